// Stands in for the support library's menu builder under its short name: appcompat's
// android.support.v7.view.menu.MenuBuilder does the work, its callback handed on to a j.
package android.support.v7.internal.view.menu;

import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

public class i extends MenuBuilder
{
    public i(Context context)
    {
        super(context);
    }

    /** Default show-as-action of the items added from now on. */
    public i a(int showAsAction)
    {
        setDefaultShowAsAction(showAsAction);
        return this;
    }

    public void a(final j callback)
    {
        setCallback(new MenuBuilder.Callback()
        {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item)
            {
                return callback.onMenuItemSelected(i.this, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu)
            {
                callback.onMenuModeChange(i.this);
            }
        });
    }

    /** Stops dispatching item changes. */
    public void g()
    {
        stopDispatchingItemsChanged();
    }

    /** Starts dispatching item changes again. */
    public void h()
    {
        startDispatchingItemsChanged();
    }
}
