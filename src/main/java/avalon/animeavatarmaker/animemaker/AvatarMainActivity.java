/*
 * Home screen: two image buttons open the male or female editor, a side drawer holds navigation,
 * and a saved-images button opens the history screen. onCreate gives every control a listener
 * object holding this activity. The click methods and back handling depend on fields that onCreate
 * sets.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

public class AvatarMainActivity extends android.support.v7.app.AppCompatActivity {

    ImageView savedImagesButton,openDrawerButton;
    private static  AvatarMainActivity instance;
    DrawerLayout drawerLayout;
    ImageButton manButton,womenButton;

    public void savedImagesClick(View v){

        // Uses the static instance as the Context. It is set in onCreate, so this needs onCreate
        // to have run.
        startActivity(new Intent(instance, AvatarSaveHistoryActivity.class));
    }

    public void categoryClick(View v){

        // Only the two category button ids start an editor; any other view id does nothing.
        switch (v.getId()){
            case R.id.manCategory:
                startActivity(new Intent(AvatarMainActivity.this, AvatarActivityMAN.class));
                break;
            case R.id.womenCategory:
                startActivity(new Intent(AvatarMainActivity.this, AvatarActivityWOMEN.class));
                break;
        }
    }

    public void menuBarClick(View view){
        // Opens the drawer from its start edge, the left in a left-to-right layout.
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {

        // Back closes an open drawer first. Only a press with the drawer already shut finishes the
        // activity.
        if(drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        else
        {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avataractivity_main);
        instance = this;

        manButton = (ImageButton) this.findViewById(R.id.manCategory);
        womenButton = (ImageButton) this.findViewById(R.id.womenCategory);

        manButton.setOnClickListener(new CategoryButtonListener(this));
        womenButton.setOnClickListener(new CategoryTabListener(this));


        drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);

        openDrawerButton = (ImageView)this.findViewById(R.id.openDrawer);
        openDrawerButton.setOnClickListener(new MenuBarClickListener(this));
        savedImagesButton = (ImageView) this.findViewById(R.id.saveimages);
        savedImagesButton.setOnClickListener(new SaveClickListener(this));


        final NavigationView navigationView = (NavigationView) this.findViewById(R.id.nav_view);
        // A null tint list makes the menu icons draw in their own colours rather than the theme
        // tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
    }
}
