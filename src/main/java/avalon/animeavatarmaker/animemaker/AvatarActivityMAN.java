/*
 * Runs the male avatar editor: a pager of nineteen category tabs above a stack of layered
 * ImageViews, with a banner ad. Pictures are read from the app's assets, decoded to bitmaps and
 * sent by category name to one layer or to the container's background. Colour categories tint
 * layers with a multiply filter instead of replacing them. Two dress layers have their own loaders
 * and share the skin tint. onCreate must run first, because it sets the layout and the static
 * instance that the background branch reads.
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
public class AvatarActivityMAN extends android.support.v7.app.AppCompatActivity {
    /**
     * Points at the most recently created editor. It is set in onCreate and read when the
     * background drawable is built, so it stays null until the first onCreate.
     */
    static AvatarActivityMAN instance;
    RelativeLayout container;
    AdView adView;
    String[] leftDressNames,rightDressNames;
    StickerAdapter stickerAdapter;
    ColorAdapter colorAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;


    /**
     * Picks the layer by an exact, case-sensitive match of categoryName against fixed strings. A
     * name with no branch here, such as "SKIN COLOR", changes no view. Views are looked up on each
     * call, not cached.
     */
    private void showBitmapOnView(Bitmap bitmap, String categoryName) {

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
        } else if (categoryName.equals("LIPS")) {
            ImageView lips = (ImageView) this.findViewById(R.id.lip);
            lips.setImageBitmap(bitmap);
        } else if (categoryName.equals("HAIR")) {
            ImageView hair = (ImageView) this.findViewById(R.id.hair);
            hair.setImageBitmap(bitmap);
        } else if (categoryName.equals("HAT")) {
            ImageView hat = (ImageView) this.findViewById(R.id.hat);
            hat.setImageBitmap(bitmap);
        } else if (categoryName.equals("MUSTACH")) {
            ImageView mustach = (ImageView) this.findViewById(R.id.mustach);
            mustach.setImageBitmap(bitmap);
        } else if (categoryName.equals("BEARD")) {
            ImageView beard = (ImageView) this.findViewById(R.id.beard);
            beard.setImageBitmap(bitmap);
        } else if (categoryName.equals("DRESS")) {

            ImageView dress = (ImageView) this.findViewById(R.id.dress);
            dress.setImageBitmap(bitmap);
        } else if (categoryName.equals("GOGGLE")) {
            ImageView goggles = (ImageView) this.findViewById(R.id.goggles);
            goggles.setImageBitmap(bitmap);
        } else if (categoryName.equals("BACKGROUND")) {
            // The background is a drawable on the container rather than an ImageView, so the
            // bitmap is wrapped in a BitmapDrawable built with the resources of the static
            // instance.
            BitmapDrawable background = new BitmapDrawable(instance.getResources(), bitmap);
            RelativeLayout container = (RelativeLayout) this.findViewById(R.id.Container);
            container.setBackground(background);
        } else if (categoryName.equals("OTHERS")) {
            ImageView others = (ImageView) this.findViewById(R.id.others);
            others.setImageBitmap(bitmap);
        }
    }

    private void setupPager(ViewPager viewPager) {

        // Tabs appear in the order they are added, so moving these calls moves the tabs. Every
        // fragment gets this activity. The titles are the same strings that showBitmapOnView and
        // applyColorFilter test.
        ManPagerAdapter adapter = new ManPagerAdapter(
                this, getSupportFragmentManager());

        adapter.addFragment(new ManFaceFragment(AvatarActivityMAN.this), "FACE");
        adapter.addFragment(new ManSkinColorFragment(AvatarActivityMAN.this), "SKIN COLOR");
        adapter.addFragment(new EyeFragment(AvatarActivityMAN.this), "EYE");
        adapter.addFragment(new EyeBrowFragment(AvatarActivityMAN.this), "EYE BROW");
        adapter.addFragment(new EyeBrowColorFragment(AvatarActivityMAN.this), "EYE BROW COLOR");
        adapter.addFragment(new ManNoseFragment(AvatarActivityMAN.this), "NOSE");
        adapter.addFragment(new ManLipsFragment(AvatarActivityMAN.this), "LIPS");
        adapter.addFragment(new LipsColorFragment(AvatarActivityMAN.this), "LIPS COLOR");
        adapter.addFragment(new ManHairFragment(AvatarActivityMAN.this), "HAIR");
        adapter.addFragment(new HairColorFragment(AvatarActivityMAN.this), "HAIR COLOR");
        adapter.addFragment(new HatFragment(AvatarActivityMAN.this), "HAT");
        adapter.addFragment(new ManMustachFragment(AvatarActivityMAN.this), "MUSTACH");
        adapter.addFragment(new ManMustachColorFragment(AvatarActivityMAN.this), "MUSTACH COLOR");
        adapter.addFragment(new BeardFragment(AvatarActivityMAN.this), "BEARD");
        adapter.addFragment(new BeardColorFragment(AvatarActivityMAN.this), "BEARD COLOR");
        adapter.addFragment(new DressFragment(AvatarActivityMAN.this), "DRESS");
        adapter.addFragment(new GoggleFragment(AvatarActivityMAN.this), "GOGGLE");
        adapter.addFragment(new BackgroundFragment(AvatarActivityMAN.this), "BACKGROUND");
        adapter.addFragment(new ManOthersFragment(AvatarActivityMAN.this), "OTHERS");
        viewPager.setAdapter(adapter);
    }

    /**
     * Decodes one asset into the second dress layer, dress2, which is separate from the dress view
     * used by the DRESS category. A bad path throws IOException, which is printed and leaves the
     * layer as it was. Data that cannot be decoded makes decodeStream return null, which clears
     * the layer.
     */
    protected void loadDress2Asset(String path) {

        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(path);


            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // The stream is closed only after decoding, since decodeStream reads from it.
            inputStream.close();

            ImageView dress = (ImageView) this.findViewById(R.id.dress2);
            dress.setImageBitmap(bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tints rather than replaces. MULTIPLY scales each channel of the layer by the colour, so
     * "#FFFFFF" leaves it as it is and "#FF8080" roughly halves green and blue (0x80/0xFF ≈ 0.5).
     * The filter stays on the ImageView, so bitmaps set later are tinted too. Color.parseColor
     * throws IllegalArgumentException for a string it cannot read, and nothing here catches it. A
     * category with no branch does nothing.
     */
    protected void applyColorFilter(String color, String categoryName) {

        if (categoryName.equals("SKIN COLOR")) {
            ImageView face = (ImageView) findViewById(R.id.face);
            face.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
            // Skin colour also tints both dress layers, so they take the same shade as the face.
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
        } else if (categoryName.equals("MUSTACH COLOR")) {
            ImageView mustach = (ImageView) findViewById(R.id.mustach);
            mustach.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
        } else if (categoryName.equals("BEARD COLOR")) {
            ImageView beard = (ImageView) findViewById(R.id.beard);
            beard.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Same steps as loadDress2Asset, but the result goes to dress1, the other layer that the skin
     * colour tints.
     */
    protected void loadDress1Asset(String path) {

        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(path);


            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            ImageView dress = (ImageView) this.findViewById(R.id.dress1);
            dress.setImageBitmap(bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared path for the single-layer categories: open the asset, decode it, close the stream,
     * then pass the bitmap to showBitmapOnView for routing. On IOException the trace is printed
     * and no view changes.
     */
    protected void applyAssetBitmap(String assetPath, String categoryName) {

        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(assetPath);

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            showBitmapOnView(bitmap, categoryName);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the header action 350 ms later. The Handler binds to the calling thread's looper, which
     * is the UI thread when this runs from a click. The runnable gets this activity and the
     * clicked view.
     */
    public  void headerClick(View view) {

        Handler handler = new android.os.Handler();
        handler.postDelayed(new EditorActionRunnable(AvatarActivityMAN.this,view), 350);
    }
    @Override
    public void onBackPressed() {

        // Back does not call super, so the page stays open unless the user confirms. Yes finishes
        // the activity; No has a null listener, so it only closes the dialog.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, here and in the helpers above, or
        // those lookups return null.
        setContentView(R.layout.avataractivity_avatar_activity_man);
        // Set before the pager is built, so the background branch of showBitmapOnView has
        // resources to use.
        instance = this;
        // Admob_banner Ads code
        adView = (AdView) this.findViewById(R.id.adView);
        // Banner loading is left to AdUtils. The listener object gets this activity.
        AdUtils.loadBanner(adView);
        adView.setAdListener(new AdLoadedListener(this));
        //Ads_Code end

        tabLayout = (TabLayout) this.findViewById(R.id.tl_stickers);

        container = (RelativeLayout) this.findViewById(R.id.Container);


        viewPager = (ViewPager) this.findViewById(R.id.GvMan);
        tabLayout = (TabLayout) this.findViewById(R.id.tl_stickers);

        // setupPager attaches the adapter. setupWithViewPager then keeps the tab strip and the
        // pager in step, so tapping a tab and swiping reach the same page.
        setupPager(viewPager);


        tabLayout.setupWithViewPager(viewPager);


        // The back and next header images each get their own listener object, each holding this
        // activity.
        ImageView leftUp = (ImageView) this.findViewById(R.id.rlBack);
        ImageView userProfile = (ImageView) this.findViewById(R.id.rlNext);

        leftUp.setOnClickListener(new ManHeaderClickListener(this));
        userProfile.setOnClickListener(new HeaderClickListener(this));
    }
}
