package android.support.v7.internal.app;

import android.content.Context;
import android.support.v7.view.ActionMode;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.WeakReference;

/**
 * Action mode whose menu is the builder menu. The callback receives menu and finish events until
 * finish() clears it. Field actionBar is the owning bar, and actionBar.actionMode marks which mode
 * is current.
 */
public class ActionModeImpl extends ActionMode implements MenuBuilder.Callback
{
    private final Context context;
    private ActionMode.Callback callback;
    private final MenuBuilder menu;
    private WeakReference<View> customView;
    final WindowDecorActionBar actionBar;

    public ActionModeImpl(WindowDecorActionBar actionBar, Context context, ActionMode.Callback callback)
    {
        this.actionBar = actionBar;
        this.context = context;
        this.callback = callback;
        this.menu = new MenuBuilder(context).setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.menu.setCallback(this);
    }

    @Override
    public MenuInflater getMenuInflater()
    {
        return (new SupportMenuInflater(this.context));
    }

    /**
     * Resolves the string and sets it as the title through setTitle(CharSequence);
     * setSubtitle(int) does the same for the subtitle.
     */
    @Override
    public void setTitle(int resId)
    {
        setTitle(this.actionBar.context.getResources().getString(resId));
    }

    @Override
    public void setCustomView(View view)
    {
        this.actionBar.contextView.setCustomView(view);
        // Held weakly so this mode does not keep the custom view alive; getCustomView() returns
        // null once it has been collected or was never set.
        this.customView = new WeakReference<>(view);
    }

    @Override
    public void setSubtitle(CharSequence subtitle)
    {
        this.actionBar.contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional)
    {
        super.setTitleOptionalHint(titleOptional);
        this.actionBar.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public Menu getMenu()
    {
        return (this.menu);
    }

    @Override
    public void setSubtitle(int resId)
    {
        setSubtitle(this.actionBar.context.getResources().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title)
    {
        this.actionBar.contextView.setTitle(title);
    }

    @Override
    public void finish()
    {
        // Does nothing unless this is the bar's current mode, so a repeated call or a stale mode
        // is ignored.
        if (this.actionBar.actionMode != this)
            return;
        // When checkShowingFlags(...) is false the callback is not called now but parked on the
        // bar in deferredDestroyActionMode and deferredModeDestroyCallback.
        if (!WindowDecorActionBar.checkShowingFlags(this.actionBar.hiddenByApp, this.actionBar.hiddenBySystem, false))
        {
            this.actionBar.deferredDestroyActionMode = this;
            this.actionBar.deferredModeDestroyCallback = this.callback;
        }
        else
           this.callback.onDestroyActionMode(this);
        // With the callback gone, later menu events return false or do nothing.
        this.callback = null;
        this.actionBar.animateToMode(false);
        this.actionBar.contextView.killMode();
        this.actionBar.decorToolbar.getViewGroup().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        this.actionBar.overlayLayout.setHideOnContentScrollEnabled(this.actionBar.hideOnContentScroll);
        // Cleared last so the checks above still see this mode as current.
        this.actionBar.actionMode = null;
    }

    @Override
    public void invalidate()
    {
        if (this.actionBar.actionMode != this)
            return;
        // stopDispatchingItemsChanged() and startDispatchingItemsChanged() bracket the callback,
        // and the finally block restarts dispatching even when the callback throws.
        this.menu.stopDispatchingItemsChanged();
        try
        {
            this.callback.onPrepareActionMode(this, this.menu);
            return;
        }

        finally
        {
            this.menu.startDispatchingItemsChanged();
        }
    }

    public boolean dispatchOnCreate()
    {
        this.menu.stopDispatchingItemsChanged();
        try
        {
            return this.callback.onCreateActionMode(this, this.menu);
        }
        finally
        {
            this.menu.startDispatchingItemsChanged();
        }
    }

    @Override
    public CharSequence getTitle()
    {
        return (this.actionBar.contextView.getTitle());
    }

    @Override
    public CharSequence getSubtitle()
    {
        return (this.actionBar.contextView.getSubtitle());
    }

    @Override
    public boolean isTitleOptional()
    {
        return (this.actionBar.contextView.isTitleOptional());
    }

    @Override
    public View getCustomView()
    {
        WeakReference<View> wr = this.customView;
        if (wr != null)
        {
            return this.customView.get();
        }

        return null;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem itemCompat)
    {
        if (this.callback != null)
            return (this.callback.onActionItemClicked(this, itemCompat));
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu)
    {
        if (this.callback == null)
            return;
        invalidate();
        this.actionBar.contextView.showOverflowMenu();
    }
}
