// Stands in for the support library's menu callback under its short name (appcompat's
// android.support.v7.view.menu.MenuBuilder.Callback, with the menu typed as i).
package android.support.v7.internal.view.menu;

import android.view.MenuItem;

public interface j
{
    boolean onMenuItemSelected(i menu, MenuItem item);

    void onMenuModeChange(i menu);
}
