package android.support.v7.internal.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.internal.widget.ActionBarContextView;
import android.support.v7.internal.widget.DecorToolbar;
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

/** Job 9: the action mode j over the action bar of an AppCompat activity. */
@RunWith(RobolectricTestRunner.class)
public class ActionModeTest
{
    /** Records the callback's events; its menu comes from the app's menu resource. */
    static class Recorder implements android.support.v7.d.b
    {
        final List<String> events = new ArrayList<>();

        @Override
        public boolean a(android.support.v7.d.a mode, Menu menu)
        {
            events.add("create");
            mode.a().inflate(R.menu.activity_main_drawer, menu);
            return true;
        }

        @Override
        public boolean b(android.support.v7.d.a mode, Menu menu)
        {
            events.add("prepare " + menu.size());
            return true;
        }

        @Override
        public boolean a(android.support.v7.d.a mode, MenuItem item)
        {
            events.add("click " + item.getTitle());
            return true;
        }

        @Override
        public void a(android.support.v7.d.a mode)
        {
            events.add("destroy");
        }
    }

    private AppCompatActivity activity;
    private ActionBarContextView contextView;
    private ViewGroup toolbarView;
    private f bar;
    private final List<Boolean> switches = new ArrayList<>();

    @Before
    public void setUp()
    {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        activity = controller.setup().get();
        ActionBarOverlayLayout overlay = activity.findViewById(android.support.v7.appcompat.R.id.decor_content_parent);
        Toolbar toolbar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        ViewGroup container = activity.findViewById(android.support.v7.appcompat.R.id.action_bar_container);
        contextView = new ActionBarContextView(activity);
        contextView.setVisibility(View.GONE);
        container.addView(contextView);
        toolbarView = toolbar;
        bar = new f(activity, contextView, new DecorToolbar(new ToolbarWidgetWrapper(toolbar, false)), overlay)
        {
            @Override
            void j(boolean toActionMode)
            {
                switches.add(toActionMode);
                super.j(toActionMode);
            }
        };
    }

    /** The host's part: creates the mode, lets its callback make the menu and makes it current. */
    private j start(Recorder callback)
    {
        j mode = new j(bar, activity, callback);
        assertTrue(mode.e());
        bar.a_3 = mode;
        bar.j(true);
        return mode;
    }

    @Test
    public void titleSubtitleAndCustomViewGoToTheContextView()
    {
        Recorder callback = new Recorder();
        j mode = start(callback);
        assertEquals(Arrays.asList("create"), callback.events);
        assertEquals(3, mode.b().size());
        assertEquals(activity.getString(R.string.man), mode.b().getItem(0).getTitle().toString());
        assertEquals(View.VISIBLE, contextView.getVisibility());
        assertEquals(View.GONE, toolbarView.getVisibility());

        mode.b("Pick avatars");
        mode.a("2 selected");
        assertEquals("Pick avatars", contextView.getTitle().toString());
        assertEquals("2 selected", contextView.getSubtitle().toString());
        assertEquals("Pick avatars", mode.f().toString());
        assertEquals("2 selected", mode.g().toString());
        TextView shown = contextView.findViewById(android.support.v7.appcompat.R.id.action_bar_title);
        assertEquals("Pick avatars", shown.getText().toString());

        mode.a(R.string.app_name);
        mode.b(android.R.string.ok);
        assertEquals(activity.getString(R.string.app_name), contextView.getTitle().toString());
        assertEquals(activity.getString(android.R.string.ok), contextView.getSubtitle().toString());

        mode.a(true);
        assertTrue(mode.getTitleOptionalHint());
        assertTrue(mode.h());
        assertTrue(contextView.isTitleOptional());

        assertNull(mode.i());
        TextView custom = new TextView(activity);
        mode.a(custom);
        assertSame(custom, mode.i());
        assertSame(contextView, custom.getParent());
    }

    @Test
    public void menuItemsAndInvalidateReachTheCallbackOfTheCurrentModeOnly()
    {
        Recorder callback = new Recorder();
        j mode = start(callback);
        android.support.v7.internal.view.menu.i menu = (android.support.v7.internal.view.menu.i)mode.b();

        assertTrue(menu.performIdentifierAction(R.id.nav_woman, 0));
        MenuItem added = menu.add(0, 42, 0, "Share");
        assertTrue(menu.performItemAction(added, 0));
        mode.d();
        menu.changeMenuMode();
        assertEquals(Arrays.asList("create", "click " + activity.getString(R.string.woman), "click Share",
                "prepare 4", "prepare 4"), callback.events);

        // A mode that is not the bar's current one: invalidate and finish do nothing.
        Recorder staleCallback = new Recorder();
        j stale = new j(bar, activity, staleCallback);
        assertTrue(stale.e());
        stale.d();
        stale.c();
        assertEquals(Arrays.asList("create"), staleCallback.events);
        assertSame(mode, bar.a_3);
        assertEquals(Arrays.asList(true), switches);
    }

    @Test
    public void finishDestroysTheModeOrParksItWhileTheBarIsHidden()
    {
        Recorder callback = new Recorder();
        j mode = start(callback);
        mode.a(new TextView(activity));
        bar.d = true;
        mode.c();
        assertEquals(Arrays.asList("create", "destroy"), callback.events);
        assertNull(bar.a_3);
        assertNull(bar.b_3);
        assertEquals(Arrays.asList(true, false), switches);
        assertEquals(View.GONE, contextView.getVisibility());
        assertEquals(View.VISIBLE, toolbarView.getVisibility());
        assertEquals(0, contextView.getChildCount());
        assertTrue(bar.p.isHideOnContentScrollEnabled());
        // Finished: its menu and a second finish no longer reach the callback.
        assertFalse(mode.b().performIdentifierAction(R.id.nav_man, 0));
        mode.c();
        assertEquals(Arrays.asList("create", "destroy"), callback.events);

        // While the app hides the bar, the finished mode and its callback are parked on the bar.
        Recorder hiddenCallback = new Recorder();
        bar.D = true;
        j hidden = start(hiddenCallback);
        hidden.c();
        assertEquals(Arrays.asList("create"), hiddenCallback.events);
        assertSame(hidden, bar.b_3);
        assertSame(hiddenCallback, bar.c);
        assertNull(bar.a_3);
        assertEquals(Arrays.asList(true, false, true, false), switches);
    }
}
