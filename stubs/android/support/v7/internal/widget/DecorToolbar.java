// Stands in for the support library's decor toolbar: hands on to appcompat's
// android.support.v7.widget.DecorToolbar, a() giving the bar's view group.
package android.support.v7.internal.widget;

import android.view.ViewGroup;

public class DecorToolbar
{
    private final android.support.v7.widget.DecorToolbar toolbar;

    public DecorToolbar(android.support.v7.widget.DecorToolbar toolbar)
    {
        this.toolbar = toolbar;
    }

    public ViewGroup a()
    {
        return toolbar.getViewGroup();
    }
}
