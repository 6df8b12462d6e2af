/*
 * Exercises ActionModeImpl against a real WindowDecorActionBar built over an AppCompat activity's
 * own overlay, toolbar and a newly added ActionBarContextView. setUp overrides animateToMode to
 * log each direction into switches, so tests can count show and hide transitions. start plays the
 * host's part, calling dispatchOnCreate, marking the mode current and animating in. finish and
 * invalidate both depend on that current marker. The tests check that text and custom views reach
 * the context view, that menu events reach only the current mode's callback, and that finish
 * either destroys the mode at once or parks it while the bar is hidden.
 */
package android.support.v7.internal.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.ActionBarContextView;
import android.support.v7.widget.ActionBarOverlayLayout;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.ToolbarWidgetWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import avalon.animeavatarmaker.animemaker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The action mode ActionModeImpl over the action bar of an AppCompat activity. */
@RunWith(RobolectricTestRunner.class)
public class ActionModeTest
{
    /** Records the callback's events; its menu comes from the app's menu resource. */
    static class Recorder implements ActionMode.Callback
    {
        /**
         * Ordered log of callback calls, compared whole with expected lists so both order and
         * count of events are checked.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu)
        {
            events.add("create");
            // Inflating the drawer menu gives the mode three items, the first titled with
            // R.string.man, as the first test asserts.
            mode.getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu)
        {
            // Logs the item count at prepare time: three inflated items plus the one a test adds
            // reads as 4.
            events.add("prepare " + menu.size());
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item)
        {
            events.add("click " + item.getTitle());
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode)
        {
            events.add("destroy");
        }
    }

    private AppCompatActivity activity;
    private ActionBarContextView contextView;
    private ViewGroup toolbarView;
    private WindowDecorActionBar bar;
    private final List<Boolean> switches = new ArrayList<>();

    @Before
    public void setUp()
    {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, because AppCompat builds its decor, and
        // the ids looked up below, from an AppCompat theme.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        activity = controller.setup().get();
        ActionBarOverlayLayout overlay = activity.findViewById(android.support.v7.appcompat.R.id.decor_content_parent);
        Toolbar toolbar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        ViewGroup container = activity.findViewById(android.support.v7.appcompat.R.id.action_bar_container);
        contextView = new ActionBarContextView(activity);
        // Starting GONE lets the tests see animateToMode(true) make the context view visible and
        // hide the toolbar.
        contextView.setVisibility(View.GONE);
        container.addView(contextView);
        toolbarView = toolbar;
        // The subclass only adds logging; it can override the package-private animateToMode
        // because this test sits in the same package.
        bar = new WindowDecorActionBar(activity, contextView, new ToolbarWidgetWrapper(toolbar, false), overlay)
        {
            @Override
            void animateToMode(boolean toActionMode)
            {
                switches.add(toActionMode);
                super.animateToMode(toActionMode);
            }
        };
    }

    /** The host's part: creates the mode, lets its callback make the menu and makes it current. */
    private ActionModeImpl start(Recorder callback)
    {
        ActionModeImpl mode = new ActionModeImpl(bar, activity, callback);
        // dispatchOnCreate has no current-mode check, so it runs before bar.actionMode is set;
        // setting the marker next is what lets finish and invalidate act later.
        assertTrue(mode.dispatchOnCreate());
        bar.actionMode = mode;
        bar.animateToMode(true);
        return mode;
    }

    @Test
    public void titleSubtitleAndCustomViewGoToTheContextView()
    {
        Recorder callback = new Recorder();
        ActionModeImpl mode = start(callback);
        assertEquals(Arrays.asList("create"), callback.events);
        assertEquals(3, mode.getMenu().size());
        assertEquals(activity.getString(R.string.man), mode.getMenu().getItem(0).getTitle().toString());
        assertEquals(View.VISIBLE, contextView.getVisibility());
        assertEquals(View.GONE, toolbarView.getVisibility());

        mode.setTitle("Pick avatars");
        mode.setSubtitle("2 selected");
        assertEquals("Pick avatars", contextView.getTitle().toString());
        assertEquals("2 selected", contextView.getSubtitle().toString());
        assertEquals("Pick avatars", mode.getTitle().toString());
        assertEquals("2 selected", mode.getSubtitle().toString());
        TextView shown = contextView.findViewById(android.support.v7.appcompat.R.id.action_bar_title);
        assertEquals("Pick avatars", shown.getText().toString());

        // The int overloads resolve through the bar's context resources, here the activity's
        // strings.
        mode.setTitle(R.string.app_name);
        mode.setSubtitle(android.R.string.ok);
        assertEquals(activity.getString(R.string.app_name), contextView.getTitle().toString());
        assertEquals(activity.getString(android.R.string.ok), contextView.getSubtitle().toString());

        // The hint is stored by the base class and also passed to the context view, so all three
        // getters return true.
        mode.setTitleOptionalHint(true);
        assertTrue(mode.getTitleOptionalHint());
        assertTrue(mode.isTitleOptional());
        assertTrue(contextView.isTitleOptional());

        // Null before any setCustomView because the weak reference field is still unset.
        assertNull(mode.getCustomView());
        TextView custom = new TextView(activity);
        mode.setCustomView(custom);
        assertSame(custom, mode.getCustomView());
        // setCustomView places the view inside the context view, which finish later empties.
        assertSame(contextView, custom.getParent());
    }

    @Test
    public void menuItemsAndInvalidateReachTheCallbackOfTheCurrentModeOnly()
    {
        Recorder callback = new Recorder();
        ActionModeImpl mode = start(callback);
        MenuBuilder menu = (MenuBuilder)mode.getMenu();

        // Goes through MenuBuilder's callback to onMenuItemSelected, which logs a click with the
        // item's title.
        assertTrue(menu.performIdentifierAction(R.id.nav_woman, 0));
        // An item added after creation also reaches the callback and raises the menu size from 3
        // to 4.
        MenuItem added = menu.add(0, 42, 0, "Share");
        assertTrue(menu.performItemAction(added, 0));
        mode.invalidate();
        // changeMenuMode calls onMenuModeChange, which runs invalidate again and gives the second
        // "prepare 4".
        menu.changeMenuMode();
        assertEquals(Arrays.asList("create", "click " + activity.getString(R.string.woman), "click Share",
                "prepare 4", "prepare 4"), callback.events);

        // A mode that is not the bar's current one: invalidate and finish do nothing.
        Recorder staleCallback = new Recorder();
        // Never assigned to bar.actionMode, so its create runs but invalidate and finish return at
        // their guards.
        ActionModeImpl stale = new ActionModeImpl(bar, activity, staleCallback);
        assertTrue(stale.dispatchOnCreate());
        stale.invalidate();
        stale.finish();
        assertEquals(Arrays.asList("create"), staleCallback.events);
        assertSame(mode, bar.actionMode);
        // Only start's own switch is logged; the stale finish never reached animateToMode.
        assertEquals(Arrays.asList(true), switches);
    }

    @Test
    public void finishDestroysTheModeOrParksItWhileTheBarIsHidden()
    {
        Recorder callback = new Recorder();
        ActionModeImpl mode = start(callback);
        mode.setCustomView(new TextView(activity));
        // finish copies this flag onto the overlay layout, which the overlay assertion below
        // checks.
        bar.hideOnContentScroll = true;
        mode.finish();
        assertEquals(Arrays.asList("create", "destroy"), callback.events);
        assertNull(bar.actionMode);
        assertNull(bar.deferredDestroyActionMode);
        // true from start, false from finish.
        assertEquals(Arrays.asList(true, false), switches);
        assertEquals(View.GONE, contextView.getVisibility());
        assertEquals(View.VISIBLE, toolbarView.getVisibility());
        // killMode empties the context view, which removes the custom view added above.
        assertEquals(0, contextView.getChildCount());
        assertTrue(bar.overlayLayout.isHideOnContentScrollEnabled());
        // Finished: its menu and a second finish no longer reach the callback.
        assertFalse(mode.getMenu().performIdentifierAction(R.id.nav_man, 0));
        // Ignored because bar.actionMode is already null, so no second destroy is logged.
        mode.finish();
        assertEquals(Arrays.asList("create", "destroy"), callback.events);

        // While the app hides the bar, the finished mode and its callback are parked on the bar.
        Recorder hiddenCallback = new Recorder();
        // With hiddenByApp set, finish takes the parking branch instead of calling
        // onDestroyActionMode.
        bar.hiddenByApp = true;
        ActionModeImpl hidden = start(hiddenCallback);
        hidden.finish();
        assertEquals(Arrays.asList("create"), hiddenCallback.events);
        assertSame(hidden, bar.deferredDestroyActionMode);
        assertSame(hiddenCallback, bar.deferredModeDestroyCallback);
        assertNull(bar.actionMode);
        // The hidden mode still animated in and out, appending true then false.
        assertEquals(Arrays.asList(true, false, true, false), switches);
    }
}
