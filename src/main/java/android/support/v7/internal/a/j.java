package android.support.v7.internal.a;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Action mode whose menu is the builder c. The callback d receives menu and finish events until
 * c() clears it. Field a is the owning bar, and a.a_3 marks which mode is current.
 */
public class j extends android.support.v7.d.a implements android.support.v7.internal.view.menu.j
{
    private final android.content.Context b;
    private android.support.v7.d.b d;
    private final android.support.v7.internal.view.menu.i c;
    private WeakReference<View> e;
    final f a;

    public j(f actionBar, Context context, android.support.v7.d.b callback)
    {
        this.a = actionBar;
        this.b = context;
        this.d = callback;
        this.c = new android.support.v7.internal.view.menu.i(context).a(1);
        this.c.a(this);
    }

    @Override
    public MenuInflater a()
    {
        return (new android.support.v7.internal.view.f(this.b));
    }

    /**
     * Resolves the string and sets it as the title through b(CharSequence); b(int) does the
     * reverse and sets the subtitle.
     */
    @Override
    public void a(int resId)
    {
        b(this.a.l_2.getResources().getString(resId));
    }

    @Override
    public void a(View view)
    {
        this.a.s.setCustomView(view);
        // Held weakly so this mode does not keep the custom view alive; i() returns null once it
        // has been collected or was never set.
        this.e = new WeakReference<>(view);
    }

    @Override
    public void a(CharSequence subtitle)
    {
        this.a.s.setSubtitle(subtitle);
    }

    @Override
    public void a(boolean titleOptional)
    {
        super.a(titleOptional);
        this.a.s.setTitleOptional(titleOptional);
    }

    @Override
    public Menu b()
    {
        return (this.c);
    }

    @Override
    public void b(int resId)
    {
        a(this.a.l_2.getResources().getString(resId));
    }

    @Override
    public void b(CharSequence title)
    {
        this.a.s.setTitle(title);
    }

    @Override
    public void c()
    {
        // Does nothing unless this is the bar's current mode, so a repeated call or a stale mode
        // is ignored.
        if (this.a.a_3 != this)
            return;
        // When f.b(...) is false the callback is not called now but parked on the bar in b_3 and
        // c.
        if (!f.b(this.a.D, this.a.E, false))
        {
            this.a.b_3 = this;
            this.a.c = this.d;
        }
        else
           this.d.a(this);
        // With the callback gone, later menu events return false or do nothing.
        this.d = null;
        this.a.j(false);
        this.a.s.b();
        this.a.r.a().sendAccessibilityEvent(32);
        this.a.p.setHideOnContentScrollEnabled(this.a.d);
        // Cleared last so the checks above still see this mode as current.
        this.a.a_3 = null;
    }

    @Override
    public void d()
    {
        if (this.a.a_3 != this)
            return;
        // g() and h() bracket the callback, and the finally block runs h() even when the callback
        // throws.
        this.c.g();
        try
        {
            this.d.b(this, this.c);
            return;
        }

        finally
        {
            this.c.h();
        }
    }

    public boolean e()
    {
        this.c.g();
        try
        {
            boolean bool = this.d.a(this, this.c);
            return bool;
        }
        finally
        {
            this.c.h();
        }
    }

    @Override
    public CharSequence f()
    {
        return (this.a.s.getTitle());
    }

    @Override
    public CharSequence g()
    {
        return (this.a.s.getSubtitle());
    }

    @Override
    public boolean h()
    {
        return (this.a.s.d());
    }

    @Override
    public View i()
    {
        WeakReference wr = this.e;
        if (wr != null)
        {
            return (View)this.e.get();
        }

        return null;
    }

    @Override
    public boolean onMenuItemSelected(android.support.v7.internal.view.menu.i menu, MenuItem itemCompat)
    {
        if (this.d != null)
            return (this.d.a(this, itemCompat));
        return false;
    }

    @Override
    public void onMenuModeChange(android.support.v7.internal.view.menu.i menu)
    {
        if (this.d == null)
            return;
        d();
        this.a.s.a();
    }
}
