// Stands in for the support library's action bar (the host side of the action mode ActionModeImpl);
// the views are appcompat's context view, decor toolbar and overlay layout.
package android.support.v7.internal.app;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.support.v7.widget.ActionBarOverlayLayout;
import android.support.v7.widget.DecorToolbar;
import android.view.View;

public class WindowDecorActionBar
{
    final Context context;
    final ActionBarContextView contextView;
    final DecorToolbar decorToolbar;
    final ActionBarOverlayLayout overlayLayout;
    /** The current action mode. */
    ActionModeImpl actionMode;
    /** A finished mode and its callback, parked while the bar is hidden. */
    android.support.v7.view.ActionMode deferredDestroyActionMode;
    android.support.v7.view.ActionMode.Callback deferredModeDestroyCallback;
    /** Hidden by the app, hidden by the system. */
    boolean hiddenByApp;
    boolean hiddenBySystem;
    /** Hide-on-content-scroll, given back to the overlay layout when a mode ends. */
    boolean hideOnContentScroll;

    public WindowDecorActionBar(Context context, ActionBarContextView contextView, DecorToolbar decorToolbar,
            ActionBarOverlayLayout overlayLayout)
    {
        this.context = context;
        this.contextView = contextView;
        this.decorToolbar = decorToolbar;
        this.overlayLayout = overlayLayout;
    }

    /** Whether the bar shows. */
    static boolean checkShowingFlags(boolean hiddenByApp, boolean hiddenBySystem, boolean showingForActionMode)
    {
        return showingForActionMode || !(hiddenByApp || hiddenBySystem);
    }

    /** Switches the bar to the mode's context view, or back to the toolbar. */
    void animateToMode(boolean toActionMode)
    {
        overlayLayout.setShowingForActionMode(toActionMode);
        decorToolbar.getViewGroup().setVisibility(toActionMode ? View.GONE : View.VISIBLE);
        contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }
}
