// Stands in for the support library's action bar (the host side of the action mode j), under its
// short name; the views are appcompat's context view, decor toolbar and overlay layout.
package android.support.v7.internal.a;

import android.content.Context;
import android.support.v7.internal.widget.ActionBarContextView;
import android.support.v7.internal.widget.DecorToolbar;
import android.support.v7.widget.ActionBarOverlayLayout;
import android.view.View;

public class f
{
    final Context l_2;
    final ActionBarContextView s;
    final DecorToolbar r;
    final ActionBarOverlayLayout p;
    /** The current action mode. */
    j a_3;
    /** A finished mode and its callback, parked while the bar is hidden. */
    android.support.v7.d.a b_3;
    android.support.v7.d.b c;
    /** Hidden by the app, hidden by the system. */
    boolean D;
    boolean E;
    /** Hide-on-content-scroll, given back to the overlay layout when a mode ends. */
    boolean d;

    public f(Context context, ActionBarContextView contextView, DecorToolbar toolbar,
            ActionBarOverlayLayout overlay)
    {
        this.l_2 = context;
        this.s = contextView;
        this.r = toolbar;
        this.p = overlay;
    }

    /** Whether the bar shows. */
    static boolean b(boolean hiddenByApp, boolean hiddenBySystem, boolean showingForActionMode)
    {
        return showingForActionMode || !(hiddenByApp || hiddenBySystem);
    }

    /** Switches the bar to the mode's context view, or back to the toolbar. */
    void j(boolean toActionMode)
    {
        p.setShowingForActionMode(toActionMode);
        r.a().setVisibility(toActionMode ? View.GONE : View.VISIBLE);
        s.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }
}
