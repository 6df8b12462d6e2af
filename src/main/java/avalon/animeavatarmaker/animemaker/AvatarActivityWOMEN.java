/*
 * Runs the female avatar editor in the same way as AvatarActivityMAN, but with fourteen category
 * tabs and no hat, moustache or beard layers. Asset pictures are decoded and sent by category name
 * to a layer or to the container background. Colour categories tint layers with a multiply filter,
 * and the two dress layers have their own loaders. onCreate sets the layout and the static
 * instance, and the methods below depend on both.
 */
package avalon.animeavatarmaker.animemaker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

@SuppressLint("NewApi")
public class AvatarActivityWOMEN extends android.support.v7.app.AppCompatActivity
{
    RelativeLayout container;
    String[] leftDressNames,rightDressNames;
    StickerAdapter stickerAdapter;
    ColorAdapter colorAdapter;
    AdView adView;

    /**
     * Latest created editor, set in onCreate. The background branch reads its resources, so it is
     * null before the first onCreate.
     */
    static  AvatarActivityWOMEN instance;
    private ViewPager viewPager;
    private TabLayout tabLayout;






       /**
        * Exact string match on categoryName picks one layer. Names with no branch, including the
        * colour categories, change nothing.
        */
       private void showBitmapOnView(Bitmap bitmap, String categoryName){

           if (categoryName.equals("FACE")) {
               ImageView face = (ImageView) this.findViewById(R.id.face);
               face.setImageBitmap(bitmap);
           } else if (categoryName.equals("EYE")) {
               ImageView eye = (ImageView) this.findViewById(R.id.eye);
               eye.setImageBitmap(bitmap);
           } else if (categoryName.equals("EYE BROW")) {
               ImageView eyebrow = (ImageView) this.findViewById(R.id.eyeBrow);
               eyebrow.setImageBitmap(bitmap);
           } else if (categoryName.equals("NOSE")) {
               ImageView nose = (ImageView) this.findViewById(R.id.nose);
               nose.setImageBitmap(bitmap);
           }else if (categoryName.equals("LIPS")) {
               ImageView lips = (ImageView) this.findViewById(R.id.lip);
               lips.setImageBitmap(bitmap);
           }else if (categoryName.equals("HAIR")) {
               ImageView hair = (ImageView) this.findViewById(R.id.hair);
               hair.setImageBitmap(bitmap);
           } else if (categoryName.equals("DRESS")) {

               ImageView dress = (ImageView) this.findViewById(R.id.dress);
               dress.setImageBitmap(bitmap);
           } else if (categoryName.equals("GOGGLE")) {
               ImageView goggles = (ImageView) this.findViewById(R.id.goggles);
               goggles.setImageBitmap(bitmap);
           } else if (categoryName.equals("BACKGROUND")) {

               // The background goes on the container as a BitmapDrawable, not into an ImageView.
               BitmapDrawable background = new BitmapDrawable(instance.getResources(), bitmap);

               RelativeLayout container = (RelativeLayout) this.findViewById(R.id.Container);
               container.setBackground(background);
           }else if (categoryName.equals("OTHERS")) {
               ImageView others = (ImageView) this.findViewById(R.id.others);
               others.setImageBitmap(bitmap);
           }
       }

    private void setupPager(ViewPager viewPager)
    {

        // The order of these calls is the tab order. Each title matches a category string tested
        // in showBitmapOnView or applyColorFilter, and each fragment gets this activity.
        WomanPagerAdapter adapter = new WomanPagerAdapter(
                this, getSupportFragmentManager());

        adapter.addFragment(new FaceFragment(AvatarActivityWOMEN.this), "FACE");
        adapter.addFragment(new SkinColorFragment(AvatarActivityWOMEN.this), "SKIN COLOR");
        adapter.addFragment(new WomanEyeFragment(AvatarActivityWOMEN.this), "EYE");
        adapter.addFragment(new WomanEyeBrowFragment(AvatarActivityWOMEN.this), "EYE BROW");
        adapter.addFragment(new WomanEyeBrowColorFragment(AvatarActivityWOMEN.this), "EYE BROW COLOR");
        adapter.addFragment(new NoseFragment(AvatarActivityWOMEN.this), "NOSE");
        adapter.addFragment(new LipsFragment(AvatarActivityWOMEN.this), "LIPS");
        adapter.addFragment(new WomanLipsColorFragment(AvatarActivityWOMEN.this), "LIPS COLOR");
        adapter.addFragment(new HairFragment(AvatarActivityWOMEN.this), "HAIR");
        adapter.addFragment(new WomanHairColorFragment(AvatarActivityWOMEN.this), "HAIR COLOR");
        adapter.addFragment(new WomanDressFragment(AvatarActivityWOMEN.this), "DRESS");
        adapter.addFragment(new GogglesFragment(AvatarActivityWOMEN.this), "GOGGLE");
        adapter.addFragment(new WomanBackgroundFragment(AvatarActivityWOMEN.this), "BACKGROUND");
        adapter.addFragment(new OthersFragment(AvatarActivityWOMEN.this), "OTHERS");
        viewPager.setAdapter(adapter);
    }

    /**
     * Loads an asset into dress2, a layer apart from the DRESS view. An IOException is printed and
     * leaves the layer unchanged; a null result from decodeStream clears it.
     */
    protected void loadDress2Asset(String path){

        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(path);

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            ImageView dress = (ImageView) this.findViewById(R.id.dress2);
            dress.setImageBitmap(bitmap);


        } catch (IOException e) {e.printStackTrace();}
    }


    /**
     * Applies a MULTIPLY tint that stays on the ImageView across later bitmap changes. For
     * example, "#FFFFFF" has no effect and "#808080" roughly halves every channel. An unreadable
     * colour string makes Color.parseColor throw, uncaught here. Only four categories have
     * branches.
     */
    protected void applyColorFilter(String color,String categoryName){

        if (categoryName.equals("SKIN COLOR")) {
            ImageView face = (ImageView) findViewById(R.id.face);
            face.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
            // Skin colour tints both dress layers as well as the face.
            ImageView dresscolor = (ImageView) findViewById(R.id.dress1);
            dresscolor.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
            ImageView dresscolor2 = (ImageView) findViewById(R.id.dress2);
            dresscolor2.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
        } else if (categoryName.equals("EYE BROW COLOR")) {
            ImageView eyebrow = (ImageView) findViewById(R.id.eyeBrow);
            eyebrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
        } else if (categoryName.equals("LIPS COLOR")) {
            ImageView lip = (ImageView) findViewById(R.id.lip);
            lip.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
        } else if (categoryName.equals("HAIR COLOR")) {
            ImageView hair = (ImageView) findViewById(R.id.hair);
            hair.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Same steps as loadDress2Asset, writing to dress1 instead.
     */
    protected void loadDress1Asset(String path){
        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(path);

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            ImageView dress = (ImageView) this.findViewById(R.id.dress1);
            dress.setImageBitmap(bitmap);


        } catch (IOException e) {e.printStackTrace();}
    }

    /**
     * Opens, decodes and closes the asset, then routes the bitmap through showBitmapOnView. On
     * IOException no view is touched.
     */
    protected void applyAssetBitmap(String assetPath, String categoryName){

        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(assetPath);

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            showBitmapOnView(bitmap,categoryName);

        } catch (IOException e) {e.printStackTrace();}

    }

    /**
     * Posts the header action to run 350 ms later on the calling thread's looper, passing this
     * activity and the clicked view.
     */
    public  void headerClick(View view)
    {

        Handler handler = new android.os.Handler();
        handler.postDelayed(new WomanNavigationRunnable(AvatarActivityWOMEN.this,view), 350);
    }
    @Override
    public void onBackPressed(){

        // Skips super, so leaving needs the Yes button, which calls finish(). No only closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage("Do you want to close this page?")
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), null)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below.
        setContentView(R.layout.avataractivity_avatar_activity_women);

        // Assigned before the pager is built, so the background branch has resources.
        instance = this;
        // Admob_banner Ads code
        adView = (AdView) this.findViewById(R.id.adView);
        AdUtils.loadBanner(adView);
        adView.setAdListener(new WomanAdListener(this));
        //Ads_Code end



        tabLayout = (TabLayout) this.findViewById(R.id.tl_stickers);

        container = (RelativeLayout) this.findViewById(R.id.Container);


        // This layout's pager id is GvWoman. setupPager fills it before the tabs are linked, and
        // the link keeps tab taps and swipes on the same page.
        viewPager = (ViewPager) this.findViewById(R.id.GvWoman);
        tabLayout = (TabLayout) this.findViewById(R.id.tl_stickers);

        setupPager(viewPager);


        tabLayout.setupWithViewPager(viewPager);


        // Each header button gets its own listener object holding this activity.
        ImageView leftUp = (ImageView) this.findViewById(R.id.rlBack);
        ImageView userProfile = (ImageView) this.findViewById(R.id.rlNext);

        leftUp.setOnClickListener(new WomanHeaderClickListener(this));
        userProfile.setOnClickListener(new WomanHeaderTapListener(this));
    }
}
