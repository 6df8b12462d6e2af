/*
 * Maps three drawer menu ids onto the main activity's button handlers, passing the matching button
 * as the clicked view; any other id runs no handler but still closes the drawer and is reported as
 * handled.
 */
package avalon.animeavatarmaker.animemaker;

import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.view.MenuItem;

/**
 * Opens the drawer item's place through the main screen's own click handlers, then closes the
 * drawer.
 */
class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    final AvatarMainActivity activity;

    NavigationItemListener(AvatarMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_man:
                activity.categoryClick(activity.manButton);
                break;
            case R.id.nav_woman:
                activity.categoryClick(activity.womenButton);
                break;
            case R.id.nav_saved:
                activity.savedImagesClick(activity.savedImagesButton);
                break;
        }
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView the selection was handled, so it shows the item as
        // selected.
        return true;
    }
}
