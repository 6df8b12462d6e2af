// Stands in for the support library's abstract action mode under its short name: j overrides
// these methods; the long names of appcompat's android.support.v7.view.ActionMode hand on to them.
package android.support.v7.d;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class a extends ActionMode
{
    public abstract MenuInflater a();

    public abstract void a(int resId);

    public abstract void a(View view);

    public abstract void a(CharSequence subtitle);

    /** Keeps the title-optional hint (appcompat's ActionMode holds it). */
    public void a(boolean titleOptional)
    {
        super.setTitleOptionalHint(titleOptional);
    }

    public abstract Menu b();

    public abstract void b(int resId);

    public abstract void b(CharSequence title);

    public abstract void c();

    public abstract void d();

    public abstract CharSequence f();

    public abstract CharSequence g();

    public abstract boolean h();

    public abstract View i();

    @Override public MenuInflater getMenuInflater() { return a(); }
    @Override public void setTitle(int resId) { b(resId); }
    @Override public void setSubtitle(int resId) { a(resId); }
    @Override public void setCustomView(View view) { a(view); }
    @Override public void setSubtitle(CharSequence subtitle) { a(subtitle); }
    @Override public void setTitleOptionalHint(boolean titleOptional) { a(titleOptional); }
    @Override public Menu getMenu() { return b(); }
    @Override public void setTitle(CharSequence title) { b(title); }
    @Override public void finish() { c(); }
    @Override public void invalidate() { d(); }
    @Override public CharSequence getTitle() { return f(); }
    @Override public CharSequence getSubtitle() { return g(); }
    @Override public boolean isTitleOptional() { return h(); }
    @Override public View getCustomView() { return i(); }
}
