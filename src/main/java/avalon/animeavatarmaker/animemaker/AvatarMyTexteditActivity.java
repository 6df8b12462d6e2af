/*
 * Hosts a text-styling editor: the user types into an auto-fitting field and changes its font,
 * color, shadow, background image or color and opacity through tabbed panels. onCreate finds the
 * views and wires listeners through initViews, then fills the font grid. Helper listener classes
 * receive the activity and call back into applyColor and the shared fields. restoreArguments reads
 * the incoming extras into those fields and views. buildResultBundle writes the same keys back,
 * and the OK button returns them as the RESULT_OK intent.
 */
package avalon.animeavatarmaker.animemaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.textassticker.AssetImageAdapter;
import com.textassticker.AutoFitEditText;
import com.textassticker.FontAdapter;
import com.textassticker.HorizontalListView;
import com.textassticker.PaletteBar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the single click and seek-bar listener for its own controls, telling them apart by view
 * id in onClick and onProgressChanged.
 */
@SuppressLint("NewApi")
public class AvatarMyTexteditActivity extends Activity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    /**
     * These defaults match the initial textColor and shadowColor values below, so a missing extra
     * gives the same look as a fresh start.
     */
    private static final int DEFAULT_TEXT_COLOR  = Color.parseColor("#4149b6");
    private static final int DEFAULT_SHADOW_COLOR = Color.parseColor("#7641b6");
    private static final int DEFAULT_ALPHA = 100;

    private InputMethodManager inputMethodManager;
    TextView hintText;
    String selectedCategory = "";
    /**
     * Starts at 100 and is pushed onto the text-alpha bar in initViews; every seek bar later
     * overwrites it with its own progress.
     */
    int alphaProgress = 100;
    private Typeface impactFont;
    int shadowColor = Color.parseColor("#7641b6");
    int textColor = Color.parseColor("#4149b6");
    /**
     * Seeds the shadow radius, matching the setProgress(5) in initViews and the fallback used by
     * restoreArguments.
     */
    private int shadowProgress = 5;
    int lastProgress = 0;
    String fontName = "";
    private GridView fontGrid;
    String[] textureNames;
    String[] gradientNames;
    ImageButton gradientButton;
    ImageButton textureButton;
    ImageView textBackground;
    private ImageView keyboardIcon;
    RelativeLayout keyboardLayout;
    String[] fontNames;
    private RelativeLayout shadowRel;
    RelativeLayout belowLayout;
    /**
     * Holds the last panel tab clicked, starting at the font tab.
     */
    View activeView;
    private int textAlpha;
    private Bundle extras;
    int pendingCounter = 0;
    AutoFitEditText editText;
    /**
     * Paints the drawable resId repeated in both directions over a fresh w by h ARGB_8888 bitmap;
     * for example, a 40x40 tile fills 200x100 as 5 by 2.5 copies. w and h must be positive,
     * because Bitmap.createBitmap rejects zero sizes.
     */
    private Bitmap tiledBitmap(Context ctx, int resId, int w, int h)
    {
        Rect rect = new Rect(0, 0, w, h);

        Bitmap bmp = BitmapFactory.decodeResource(ctx.getResources(), resId, new BitmapFactory.Options());
        BitmapShader bmpShader = new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        Paint paint = new Paint();
        paint.setShader(bmpShader);

        Bitmap bmp2 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmp2);
        canvas.drawRect(rect, paint);

        return bmp2;
    }
    /**
     * Decodes an asset by path and returns null when opening it throws IOException; decodeStream
     * also yields null for data it cannot decode.
     */
    public static Bitmap loadAssetBitmap(Context context, String fileName) {
        AssetManager assets = context.getAssets();
        Bitmap bitmap = null;
        try {
            InputStream stream = assets.open(fileName);
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (IOException e) {}

        return bitmap;
    }
    /**
     * "0" is the sentinel for no background drawable; any other value is a drawable resource name
     * resolved by getIdentifier.
     */
    String bgDrawable = "0";
    /**
     * Initializing all views from layout file
     */

    private void initViews() throws IOException {

        fontGrid = (GridView) findViewById(R.id.font_gridview);
        editText = (AutoFitEditText) findViewById(R.id.auto_fit_edit_text);
        textBackground   = (ImageView) findViewById(R.id.lay_back_txt);
        backButton       = (ImageButton) findViewById(R.id.btn_back);
        okButton         = (ImageButton) findViewById(R.id.btn_ok);
        hintText         = (TextView) findViewById(R.id.hint_txt);

        belowLayout      = (RelativeLayout) findViewById(R.id.lay_below);
        keyboardLayout   = (RelativeLayout) findViewById(R.id.laykeyboard);
        fontLayout       = (RelativeLayout) findViewById(R.id.lay_txtfont);
        colorLayout      = (RelativeLayout) findViewById(R.id.lay_txtcolor);
        shadowLayout     = (RelativeLayout) findViewById(R.id.lay_txtshadow);
        bgLayout         = (RelativeLayout) findViewById(R.id.lay_txtbg);
        texturesLayout = (RelativeLayout) findViewById(R.id.lay_textures);
        gradientButton     = (ImageButton) findViewById(R.id.txt_gradient);
        textureButton     = (ImageButton) findViewById(R.id.txt_texture);
        fontGridRel      = (RelativeLayout) findViewById(R.id.font_grid_rel);
        colorRel         = (RelativeLayout) findViewById(R.id.color_rel);
        shadowRel        = (RelativeLayout) findViewById(R.id.shadow_rel);
        bgRel            = (RelativeLayout) findViewById(R.id.bg_rel);
        texturesRel = (RelativeLayout) findViewById(R.id.rltextures);
        keyboardIcon     = (ImageView) findViewById(R.id.ic_kb);
        activeView       = fontLayout;

        keyboardIcon.setOnClickListener(this);

        alphaSeekBar     = (SeekBar) findViewById(R.id.seekBar1);
        shadowSeekBar    = (SeekBar) findViewById(R.id.seekBar2);
        bgAlphaSeekBar   = (SeekBar) findViewById(R.id.seekBar3);

        // The bar is set before its listener is registered below, so this call does not run
        // onProgressChanged or change the text alpha.
        alphaSeekBar.setProgress(alphaProgress);

        // Each asset folder (txtbg, textures, gradient) is listed and shown in a horizontal list
        // whose adapter is given the same folder name. An IOException from any listing leaves
        // initViews and skips every listener registered after that point.
        editText.addTextChangedListener(new EditTextWatcher(this));
        findViewById(R.id.txt_bg_none).setOnClickListener(this);
        HorizontalListView listView = (HorizontalListView)findViewById(R.id.listview);
        String [] bgAssets = listAssets("txtbg");
        List<String> bgList = new ArrayList(Arrays.asList(bgAssets));
        AssetImageAdapter adapter = new AssetImageAdapter(this, bgList, "txtbg");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BackgroundItemClickListener(this));
        findViewById(R.id.color_picker3).setOnClickListener(new BackgroundColorClickListener(this));
        findViewById(R.id.color_picker2).setOnClickListener(new ShadowColorClickListener(this));
        findViewById(R.id.color_picker1).setOnClickListener(new TextColorClickListener(this));
        HorizontalListView listView1 = (HorizontalListView)findViewById(R.id.lvtextures);
        textureNames = listAssets("textures");
        List<String> textureList = new ArrayList(Arrays.asList(textureNames));
        AssetImageAdapter adapterTextures = new AssetImageAdapter(this, textureList, "textures");
        listView1.setAdapter(adapterTextures);
        listView1.setOnItemClickListener(new TextureItemClickListener(this, "textures"));
        HorizontalListView listView2 = (HorizontalListView)findViewById(R.id.lvgradient);
        gradientNames = listAssets("gradient");
        List<String> gradientList = new ArrayList(Arrays.asList(gradientNames));
        AssetImageAdapter adapterGradient = new AssetImageAdapter(this, gradientList, "gradient");
        listView2.setAdapter(adapterGradient);
        listView2.setOnItemClickListener(new TextureItemClickListener(this, "gradient"));
        PaletteBar bgPalette = (PaletteBar) findViewById(R.id.palate_rel);
        bgPalette.setListener(new ColorSelectedListener(this));
        PaletteBar shadowPalette = (PaletteBar)findViewById(R.id.palate_shadow);
        shadowPalette.setListener(new ShadowPaletteListener(this));
        PaletteBar textPalette = (PaletteBar)findViewById(R.id.palate_color);
        textPalette.setListener(new TextPaletteListener(this));
        backButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        keyboardLayout.setOnClickListener(this);
        fontLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        shadowLayout.setOnClickListener(this);
        bgLayout.setOnClickListener(this);
        texturesLayout.setOnClickListener(this);
        gradientButton.setOnClickListener(this);
        textureButton.setOnClickListener(this);
        alphaSeekBar.setOnSeekBarChangeListener(this);
        shadowSeekBar.setOnSeekBarChangeListener(this);
        bgAlphaSeekBar.setOnSeekBarChangeListener(this);

        // Runs after the listener is attached, so if the value changes, onProgressChanged applies
        // a radius of 5 with the fallback shadow color, since shadowColorHex is still empty here.
        shadowSeekBar.setProgress(5);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * flag 1 sets the text color and flag 2 the shadow color; any other flag does nothing. The int
     * is turned to hex and parsed back, so 0xFF4149B6 becomes "ff4149b6" and then "#ff4149b6". The
     * stored hex string is what onProgressChanged reuses later.
     */
    void applyColor(int colorResult, int flag) {

        if (flag == 1) {
            textColor = colorResult;
            textColorHex = Integer.toHexString(textColor);
            // Clears any texture or gradient shader, because a paint shader would otherwise hide
            // the plain color.
            editText.getPaint().setShader(null);
            editText.setTextColor(Color.parseColor("#" + textColorHex));
        } else if (flag == 2) {
            shadowColor = colorResult;
            // The shadow radius comes from the shadow bar, so the bars must exist (initViews run)
            // before flag 2 is used.
            int shadow = shadowSeekBar.getProgress();
            shadowColorHex = Integer.toHexString(shadowColor);
            editText.setShadowLayer(shadow, 0.0f, 0.0f,
                    Color.parseColor("#" + shadowColorHex));
        }

    }

    String textColorHex = ""; 
    String shadowColorHex = ""; 
    boolean textInputActive = true; 
    /**
     * Uses "0" as the sentinel for no texture or gradient image, like bgDrawable.
     */
    String gradientImage = "0";

    /**
     * Compares the root view's bottom with the bottom of the visible window frame. A gap over
     * 128dp counts as a keyboard: at density 2.0 the threshold is 256 px, so a 700 px gap returns
     * true and a 50 px status-area gap returns false.
     */
    boolean isKeyboardOpen(View rootView) {
        final View activityRootView = rootView;
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        int heightDiff = activityRootView.getBottom() - r.bottom;
        float dp = 128;
        float density = activityRootView.getResources().getDisplayMetrics().density;
        float maxHeightDiff = dp * density;
        return heightDiff > maxHeightDiff;
    }

    private SeekBar shadowSeekBar;

    private SeekBar bgAlphaSeekBar;

    private SeekBar alphaSeekBar;

    private RelativeLayout fontLayout;

    private RelativeLayout shadowLayout;

    private RelativeLayout bgLayout;

    private RelativeLayout texturesLayout;

    private ImageButton backButton;

    private ImageButton okButton;

    /**
     * Returns the entry names directly inside the given assets folder, as used by the adapters and
     * the font grid.
     */
    private String[] listAssets(String folder) throws IOException {
        return getAssets().list(folder);
    }

    /**
     * Lists the fonts asset folder and binds it to the grid, finding the grid again even though
     * initViews already set it. Font clicks go to FontItemClickListener with the same adapter.
     */
    private void setupFontGrid() {
        try {
            fontNames = listAssets("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<String> fontList = new ArrayList(Arrays.asList(fontNames));

        FontAdapter adapter = new FontAdapter(this, fontList);

        fontGrid = (GridView) findViewById(R.id.font_gridview);
        fontGrid.setAdapter(adapter);
        fontGrid.setOnItemClickListener(new FontItemClickListener(this, adapter));
    }

    /**
     * Holds background opacity on a 0 to 255 scale, matching the divide by 255 in
     * onProgressChanged; 255 means fully opaque.
     */
    private int bgAlpha = 255;

    private RelativeLayout colorLayout;

    private RelativeLayout colorRel;
    private RelativeLayout bgRel;
    private RelativeLayout texturesRel;

    private RelativeLayout fontGridRel;

    /**
     * Applies a previous style from the launch intent, but only when extras exist; otherwise the
     * defaults stay. Each key has a fallback, for example tAlpha 100 and shadowProg 5.
     */
    final void restoreArguments() {

        extras = getIntent().getExtras();

        if (extras != null) {
            text             = extras.getString("text", "");
            fontName         = extras.getString("fontName", "");
            textColor        = extras.getInt("tColor", DEFAULT_TEXT_COLOR);
            textAlpha        = extras.getInt("tAlpha", DEFAULT_ALPHA);
            shadowColor      = extras.getInt("shadowColor", DEFAULT_SHADOW_COLOR);
            shadowProgress   = extras.getInt("shadowProg", 5);
            bgDrawable       = extras.getString("bgDrawable", "0");
            gradientImage       = extras.getString("txtgrtimg", "0");
            bgColor          = extras.getInt("bgColor", 0);
            bgAlpha          = extras.getInt("bgAlpha", 255);
            editText.setText(text);
            alphaSeekBar.setProgress(textAlpha);
            shadowSeekBar.setProgress(shadowProgress);
            // Both seek bars are set first because applyColor(shadowColor, 2) reads the radius
            // back from the shadow bar.
            applyColor(textColor, 1);
            applyColor(shadowColor, 2);
            if (!bgDrawable.equals("0")) {
                // Tiles the named drawable to the edit field's current size, so the field must
                // already be laid out with non-zero width and height.
                textBackground.setImageBitmap(tiledBitmap(this, getResources().getIdentifier(bgDrawable, "drawable", getPackageName()), editText.getWidth(), editText.getHeight()));
                textBackground.setVisibility(View.VISIBLE);
                textBackground.postInvalidate();
                textBackground.requestLayout();
            }
            // A bgColor of 0 (Color.TRANSPARENT) is the "no color" case, so the background stays
            // unchanged.
            if (bgColor != 0) {
                textBackground.setBackgroundColor(bgColor);
                textBackground.setVisibility(View.VISIBLE);
            }
            bgAlphaSeekBar.setProgress(bgAlpha);
            // fontName is used as an asset path; if the font cannot be loaded, the exception is
            // swallowed and the current typeface stays.
            try {
                Typeface getFont = Typeface.createFromAsset(getAssets(), fontName);
                editText.setTypeface(getFont);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reuses the incoming extras bundle when there is one, so keys this screen does not write are
     * passed back unchanged. The keys mirror restoreArguments, so a returned bundle can be fed
     * back in to restore the same style.
     */
    private Bundle buildResultBundle() {
        if (extras == null) {
            extras = new Bundle();
        }

        // Trims the text and joins its lines with spaces, so "Hi\nthere " is saved as "Hi there".
        text = editText.getText().toString().trim().replace("\n", " ");
        extras.putString("text", text);
        extras.putString("fontName", fontName);
        extras.putInt("tColor", textColor);
        // Alpha values are read from the seek bars rather than the fields, so they reflect the
        // current slider positions.
        extras.putInt("tAlpha", alphaSeekBar.getProgress());
        extras.putInt("shadowColor", shadowColor);
        extras.putInt("shadowProg", shadowSeekBar.getProgress());
        extras.putString("bgDrawable", bgDrawable);
        extras.putString("txtgrtimg", gradientImage);
        extras.putInt("bgColor", bgColor);
        extras.putInt("bgAlpha", bgAlphaSeekBar.getProgress());
        return extras;
    }

    /**
     * Each tab layout's first child is its icon. The chosen tab gets its highlighted drawable and
     * the others are reset; an id matching no branch, such as R.id.ic_kb, leaves every icon as it
     * was.
     */
    public void selectTab(int id) {
        if (id == R.id.laykeyboard) {
            keyboardLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_kb1);
            fontLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_text);
            colorLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tcolor);
            shadowLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tshadow);
            bgLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg);
            texturesLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg2);
        }
        if (id == R.id.lay_txtfont) {
            keyboardLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_kb);
            fontLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_text1);
            colorLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tcolor);
            shadowLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tshadow);
            bgLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg);
            texturesLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg2);
        }
        if (id == R.id.lay_txtcolor) {
            keyboardLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_kb);
            fontLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_text);
            colorLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tcolor1);
            shadowLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tshadow);
            bgLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg);
            texturesLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg2);
        }
        if (id == R.id.lay_txtshadow) {
            keyboardLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_kb);
            fontLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_text);
            colorLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tcolor);
            shadowLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tshadow1);
            bgLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg);
            texturesLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg2);
        }
        if (id == R.id.lay_txtbg) {
            keyboardLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_kb);
            fontLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_text);
            colorLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tcolor);
            shadowLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tshadow);
            bgLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg1);
            texturesLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg2);
        }
        if (id == R.id.lay_textures) {
            keyboardLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_kb);
            fontLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_text);
            colorLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tcolor);
            shadowLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tshadow);
            bgLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg);
            texturesLayout.getChildAt(0).setBackgroundResource(R.drawable.textlib_tbg2press);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    int bgColor = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_ok:
                // OK returns only non-blank text; whitespace-only input shows a warning toast and
                // the screen stays open.
                if (editText.getText().toString().trim().length() > 0) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtras(buildResultBundle());
                    setResult(RESULT_OK, returnIntent);
                    finish();
                } 
                else 
                {
                    Toast.makeText(this,
                            getResources().getString(R.string.textlib_warn_text), Toast.LENGTH_SHORT).show();
                }
                break;
            // The keyboard tab and the keyboard icon do the same thing: mark editing active,
            // update the tabs and ask for the soft keyboard on the edit field.
            case R.id.laykeyboard:
                editing = true;
                textInputActive = true;
                selectTab(view.getId());
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.ic_kb:
                editing = true;
                textInputActive = true;
                selectTab(view.getId());
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                break;
            // Each panel tab shows exactly one of the five panels, keeps the lower area visible
            // and hides the soft keyboard so the panel is not covered.
            case R.id.lay_txtfont:
                selectTab(view.getId());
                activeView = view;
                fontGridRel.setVisibility(View.VISIBLE);
                colorRel.setVisibility(View.GONE);
                shadowRel.setVisibility(View.GONE);
                bgRel.setVisibility(View.GONE);
                texturesRel.setVisibility(View.GONE);
                belowLayout.setVisibility(View.VISIBLE);
                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                break;
            case R.id.lay_txtcolor:
                selectTab(view.getId());
                activeView = view;
                fontGridRel.setVisibility(View.GONE);
                colorRel.setVisibility(View.VISIBLE);
                shadowRel.setVisibility(View.GONE);
                bgRel.setVisibility(View.GONE);
                texturesRel.setVisibility(View.GONE);
                belowLayout.setVisibility(View.VISIBLE);
                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                break;
            case R.id.lay_txtshadow:
                selectTab(view.getId());
                activeView = view;
                fontGridRel.setVisibility(View.GONE);
                colorRel.setVisibility(View.GONE);
                shadowRel.setVisibility(View.VISIBLE);
                bgRel.setVisibility(View.GONE);
                texturesRel.setVisibility(View.GONE);
                belowLayout.setVisibility(View.VISIBLE);
                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                break;
            case R.id.lay_txtbg:
                selectTab(view.getId());
                activeView = view;
                fontGridRel.setVisibility(View.GONE);
                colorRel.setVisibility(View.GONE);
                shadowRel.setVisibility(View.GONE);
                bgRel.setVisibility(View.VISIBLE);
                texturesRel.setVisibility(View.GONE);
                belowLayout.setVisibility(View.VISIBLE);
                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                break;
            case R.id.lay_textures:
                selectTab(view.getId());
                activeView = view;
                fontGridRel.setVisibility(View.GONE);
                colorRel.setVisibility(View.GONE);
                shadowRel.setVisibility(View.GONE);
                bgRel.setVisibility(View.GONE);
                texturesRel.setVisibility(View.VISIBLE);
                belowLayout.setVisibility(View.VISIBLE);
                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                break;
            // Removes both kinds of background: it clears the bitmap, resets bgDrawable to the "0"
            // sentinel and sets bgColor to transparent, so a later result bundle carries no
            // background.
            case R.id.txt_bg_none:
                textBackground.setVisibility(View.GONE);
                textBackground.setImageBitmap(null);
                bgDrawable = "0";
                textBackground.setBackgroundColor(bgColor);
                bgDrawable = "0";
                bgColor = Color.TRANSPARENT;
                break;
            // Acts only when the gradient category is the one selected; it then clears the shader
            // and returns the text to plain white. The texture button below does the same for
            // "textures".
            case R.id.txt_gradient:
                if(selectedCategory.equals("gradient")) {
                    selectedCategory = "";
                    gradientImage = "0";
                    bgColor = Color.TRANSPARENT;
                    // Switches the edit field to a software layer before the shader is cleared.
                    editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    editText.getPaint().setShader(null);
                    applyColor(getResources().getColor(R.color.colorTextLibWhite), 1);
                }
                break;
            case R.id.txt_texture:
                if(selectedCategory.equals("textures")){
                    selectedCategory = "";
                    gradientImage = "0";
                    bgColor = Color.TRANSPARENT;
                    editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    editText.getPaint().setShader(null);
                    applyColor(getResources().getColor(R.color.colorTextLibWhite), 1);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avataractivity_my_textedit);

        // Loads the Impact font from assets for the header title.
        impactFont = Typeface.createFromAsset(getAssets(), "fonts/impact.ttf");

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        try {
            initViews();
        } catch (IOException e) {
            e.printStackTrace();
        }

        setupFontGrid();
        // Queued through the view, so the runnable runs on the UI thread after onCreate returns
        // rather than during it.
        textBackground.post(new DelayedClickRunnable(this));

        TextView headertext = (TextView)findViewById(R.id.headertext);
        headertext.setTypeface(impactFont);

        (editText.getViewTreeObserver()).addOnGlobalLayoutListener 
        (
            new KeyboardVisibilityListener(this)
        );
    }

    private String text = "";

    /**
     * Set to true again whenever a keyboard tab is clicked.
     */
    private boolean editing = true;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        alphaProgress = progress;
        lastProgress = progress;
        switch (seekBar.getId()) {
            case R.id.seekBar1:
                // Text opacity is progress over the bar maximum; for example, 50 of 100 gives 0.5.
                editText.setAlpha((float) seekBar.getProgress() / seekBar.getMax());
                break;
            case R.id.seekBar2:
                // Progress is used as the shadow blur radius. Until applyColor has set a shadow
                // color, the fixed color "fdab52" is used instead.
                if (!shadowColorHex.equals("")) { 
                    editText.setShadowLayer(progress, 0.0f, 0.0f, Color.parseColor("#" + shadowColorHex));
                } else { 
                    editText.setShadowLayer(progress, 0.0f, 0.0f, Color.parseColor("#" + "fdab52"));
                }
                break;
            case R.id.seekBar3:
                // The background bar uses a 0 to 255 scale; for example, 128 gives about 0.5
                // opacity.
                textBackground.setAlpha((float) progress / 255);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
