/*
 * Shows a finished avatar or a saved image, and lets the user add text stickers, save, share, set
 * it as wallpaper or delete it. onCreate takes its source bitmap from SharedBitmaps or from a file
 * path and sets mode. The static path helpers read mode through the static instance, so onCreate
 * must run before them. Text stickers live in TXTlayout: openTextEditor starts the editor with
 * request code 100, and onActivityResult turns the returned extras into a TextStickerView. Saving
 * and wallpaper both go through captureBitmap, which hides sticker borders and snapshots
 * RlContainer.
 */
package avalon.animeavatarmaker.animemaker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.imagesticker.view.widget.StickerImageView;
import com.textassticker.TextInfo;
import com.textassticker.TextStickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

@SuppressLint("NewApi")
public class AvatarSaveActivity extends android.support.v7.app.AppCompatActivity {
	/**
	 * Set in onCreate to the running activity; buildImagePath, shareBitmap, confirmDelete and
	 * setAsWallpaper all read state or a context through it.
	 */
	static AvatarSaveActivity instance;
	/**
	 * Holds the source image after onCreate; each captureBitmap call replaces it with the latest
	 * snapshot of the composed view.
	 */
	Bitmap bitmap;
	ImageView previewImage;
	LinearLayout saveLayout, deleteLayout, shareLayout, setWallLayout,
			homeLayout, textLayout;
	String mode = ""; /* "WM" = Women Mode, "M" = Men Mode */
	/**
	 * When true, the next editor result rewrites the last child of TXTlayout instead of adding a
	 * new sticker; it is cleared once that update is done.
	 */
	boolean editingText = false;
	/**
	 * Cleared whenever a new text result arrives and whenever saving fails, so the current picture
	 * counts as unsaved.
	 */
	boolean alreadySaved = false;

	/**
	 * Scales by the system display density and truncates toward zero. Example: 100 dp at density
	 * 2.625 gives 262.5, stored as 262.
	 */
	public static int dpToPx(final Context context, final int dp) {
		/* Convert "dp" To "px". */
		int px = 0;
		context.getResources();
		px = (int) (dp * Resources.getSystem().getDisplayMetrics().density);
		return px;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request 100 that carries data is handled; a cancelled
		// editor leaves everything unchanged, including editingText.
		if ((requestCode == 100) && (resultCode == RESULT_OK) && (data != null)) {
			if (data != null) {
				if (requestCode == 100) {
					/* Reset alreadySaved Flag. */
					alreadySaved = false;
					/* Retrieve Text Parameters From Intent. */
					Bundle extras = data.getExtras();
					/* Create Text Object. */
					TextInfo textObj = new TextInfo();
					/* Set Text Info To Text Object. */
					textObj.setXPos(extras.getInt("X", 0));
					// Each key falls back to a default when the editor left it out, e.g. position
					// 0,0, a 200 dp square box and a background alpha of 255.
					textObj.setYPos(extras.getInt("Y", 0));
					textObj.setWidth(extras.getInt("wi", dpToPx(this, 200)));
					textObj.setHeight(extras.getInt("he", dpToPx(this, 200)));
					textObj.setText(extras.getString("text", ""));
					textObj.setFontName(extras.getString("fontName", ""));
					textObj.setTextColor(extras.getInt("tColor", Color.parseColor("#4149b6")));
					textObj.setTextAlpha(extras.getInt("tAlpha", 100));
					textObj.setShadowColor(extras.getInt("shadowColor", Color.parseColor("#7641b6")));
					textObj.setShadowProg(extras.getInt("shadowProg", 5));
					textObj.setBgColor(extras.getInt("bgColor", Color.TRANSPARENT));
					textObj.setBgDrawable(extras.getString("bgDrawable", "0"));
					textObj.setTextGradientImage(extras.getString("txtgrtimg", "0"));
					textObj.setBgAlpha(extras.getInt("bgAlpha", 255));
					textObj.setRotation(extras.getFloat("rotation", 0.0f));
					
					/* Update Selected TextView. */
					if (editingText) {
						// The sticker being edited is taken to be the last child of TXTlayout, so
						// the cast holds only while that view is a TextStickerView.
						TextStickerView activeTextView = (TextStickerView) ((RelativeLayout) findViewById(R.id.TXTlayout)).getChildAt(((RelativeLayout) findViewById(R.id.TXTlayout)).getChildCount() - 1);				
						activeTextView.setTextInfo(textObj);
						editingText = false;
					}
					/* Create New TextView. */
					else {
						// New stickers are appended last, which makes them the target of a later
						// edit, and start with their border shown until hideTextBorders clears it.
						TextStickerView newTextView = new TextStickerView(this);
						((RelativeLayout) findViewById(R.id.TXTlayout)).addView(newTextView);
						newTextView.setTextInfo(textObj);
						newTextView.setBorderVisibility(true);
					}
				}
				else if (requestCode == 100) {
					editingText = false;
				}
			}
			else if (requestCode == 100) {
				editingText = false;
			}
		}
	}

	/**
	 * Creates the folder under the external storage root when it is missing, without checking
	 * whether mkdirs succeeded, and returns its absolute path; a null name returns null without
	 * touching storage.
	 */
	public static String getFolderPath(String folderName) {
		String folderPath = null;
		if (folderName != null) {
			File imagePath = new File(Environment.getExternalStorageDirectory(),
					folderName);
			if (!imagePath.exists()) {
				imagePath.mkdirs();
			}
			folderPath = imagePath.getAbsolutePath();
		}

		return folderPath;
	}

	/**
	 * Builds folder/prefix_time.ext, e.g. mode "M" with "png" at 14:05:09 gives
	 * <root>/<folder>/MenImage_14-05-09.png. Any mode other than "M" or "WM" returns "". Names
	 * carry only the time of day, so saves at the same second on any day share one path.
	 */
	public static String buildImagePath(String folderName, String ext) {
		String imagePath = "";
		if (instance.mode.equals("M"))
			imagePath = getFolderPath(folderName) + "/" + "MenImage" + "_"
					+ getTimestamp().toString() + "." + ext;
		else if (instance.mode.equals("WM"))
			imagePath = getFolderPath(folderName) + "/" + "WomenImage" + "_"
					+ getTimestamp().toString() + "." + ext;
		return imagePath;
	}

	/**
	 * First deletes MediaStore rows whose DATA column equals the canonical path. Only if none were
	 * deleted and the absolute path differs, as through a symlink, does it try again with the
	 * absolute path. Every exception is swallowed, so a failure silently leaves the rows in place.
	 */
	@SuppressLint("NewApi")
	public static void removeFromMediaStore(ContentResolver resolver, File file) {
		try {
			String realPath;
			try {
				realPath = file.getCanonicalPath();
			} catch (IOException e) {
				realPath = file.getAbsolutePath();
			}

			int result = resolver.delete(
					MediaStore.Files.getContentUri("external"),
					MediaStore.Files.FileColumns.DATA + "=?",
					new String[] { realPath });
			if (result == 0) {
				String absPath = file.getAbsolutePath();
				if (!absPath.equals(realPath)) {
					resolver.delete(MediaStore.Files.getContentUri("external"),
							MediaStore.Files.FileColumns.DATA + "=?",
							new String[] { absPath });
				}
			}

		} catch (Exception ignored) {
		}

	}

	/**
	 * Inserts the bitmap into the MediaStore image collection, then offers the resulting content
	 * Uri in an ACTION_SEND chooser with an image type. Any exception from the insert, the parse
	 * or the launch ends in the toast.
	 */
	void shareBitmap(Bitmap bm) {
		try {
			String url = MediaStore.Images.Media.insertImage(
					instance.getContentResolver(), bm, "title", null);
			Uri bmpUri = Uri.parse(url);

			final Intent emailIntent1 = new Intent(android.content.Intent.ACTION_SEND);

			emailIntent1.setType("image/*");

			emailIntent1.putExtra(android.content.Intent.EXTRA_STREAM, bmpUri);
			startActivity(Intent.createChooser(emailIntent1, "Share via"));
		} catch (Exception e) {
			Toast.makeText(instance, "Something Went Wrong, Please Try Again!",
							Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Formats the current local time as HH-mm-ss, e.g. 09:30:07 becomes "09-30-07"; if formatting
	 * throws, a hex string of a random UUID's hash is used instead.
	 */
	public static String getTimestamp() {
		String ts = "";

		try {
			SimpleDateFormat sdf = new SimpleDateFormat("HH-mm-ss");
			Calendar calendForNow = Calendar.getInstance();
			Date currentTime = calendForNow.getTime();
			ts = sdf.format(currentTime);
		} catch (Exception e) {
			ts = Integer.toHexString(UUID.randomUUID().hashCode());
		}

		return ts;
	}

	/* Open Text Editor Activity. */
	final void openTextEditor() {
		/* Create New Intent. */
		Intent intent = new Intent(AvatarSaveActivity.this,
				AvatarMyTexteditActivity.class);
		/* Set Property Values In Bundle. */
		Bundle extras = new Bundle();
		// Centres the 200 dp default box in TXTlayout: a 1080 px wide layout at density 3 gives X
		// = 540 - 300 = 240. The layout must already be measured, or its size reads 0 and X goes
		// negative.
		extras.putInt("X", findViewById(R.id.TXTlayout).getWidth() / 2 - dpToPx(AvatarSaveActivity.this, 100));
		extras.putInt("Y", findViewById(R.id.TXTlayout).getHeight() / 2 - dpToPx(AvatarSaveActivity.this, 100));
		extras.putInt("wi", dpToPx(AvatarSaveActivity.this, 200));
		extras.putInt("he", dpToPx(AvatarSaveActivity.this, 200));
		extras.putString("text", "");
		extras.putString("fontName", "");
		extras.putInt("tColor", Color.WHITE);
		extras.putInt("tAlpha", 100);
		extras.putInt("shadowColor", Color.BLACK);
		extras.putInt("shadowProg", 5);
		extras.putInt("bgDrawable", 0);
		extras.putInt("bgColor", Color.BLACK);
		extras.putInt("bgAlpha", 0);
		extras.putFloat("rotation", 0.0f);
		extras.putString("view", "mosaic");
		/* Passing Variables Using An Intent. */
		intent.putExtras(extras);
		// Request code 100 is the only one onActivityResult handles.
		startActivityForResult(intent, 100);
	}

	/* Confirm Delete Dialog. */
	final void confirmDelete() {
		/* Show Alert - Confirm Dialog. */
		AlertDialog.Builder builder;
		builder = new AlertDialog.Builder(instance);
		builder.setMessage("Yout want to delete??");
		// Being cancelable, the dialog can be dismissed with back without running either button
		// listener.
		builder.setCancelable(true);
		builder.setPositiveButton("Yes", new DeleteConfirmListener(
				this));
		builder.setNegativeButton("No", new CancelDialogListener(
				this));
		/* Create And Show Dialog. */
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Sets the composed view as wallpaper, not the bare bitmap, so text stickers are included.
	 * An IOException is logged and toasted.
	 */
	final void setAsWallpaper() {
		WallpaperManager myWallpaperManager = WallpaperManager
				.getInstance(instance);
		try {
			// captureBitmap hides every sticker border before the snapshot, so borders left
			// visible while editing do not reach the wallpaper.
			myWallpaperManager.setBitmap(captureBitmap());
			Toast.makeText(this, "SetWall Done", Toast.LENGTH_SHORT).show();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			Toast.makeText(this, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Mode "M" gets a .png name and "WM" a .jpg name. Otherwise fullPath stays "" and opening it
	 * throws FileNotFoundException. A failure is toasted and clears alreadySaved, so Save can be
	 * tapped again.
	 */
	final void saveToFile() {
		String fullPath = "";
		if (instance.mode.equals("M"))
			fullPath = buildImagePath(
				getApplicationContext().getString(R.string.folderName), "png");
		else if (instance.mode.equals("WM"))
			fullPath = buildImagePath(
					getApplicationContext().getString(R.string.folderName), "jpg");
		try {
			OutputStream fout = new FileOutputStream(fullPath);

			// The capture is copied to a mutable ARGB_8888 bitmap and written as PNG at quality
			// 100 in both modes. Only the extension differs, and the history screen sorts men and
			// women images by that extension.
			captureBitmap().copy(Bitmap.Config.ARGB_8888, true).compress(
					Bitmap.CompressFormat.PNG, 100, fout);
			fout.flush();
			fout.close();

			// Asks the media scanner to index the new file so that gallery apps list it.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.fromFile(new File(fullPath))));

			Toast.makeText(getApplicationContext(), "Image Saved!",
					Toast.LENGTH_SHORT).show();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			alreadySaved = false;
			Toast.makeText(getApplicationContext(), "Something Went Wrong, Please Try Again!",
					Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
			alreadySaved = false;
			Toast.makeText(getApplicationContext(), "Something Went Wrong, Please Try Again!",
					Toast.LENGTH_SHORT).show();
		}
	}

	/* Hide The Borders Of All Text And Sticker Views. */
	public void hideTextBorders() {
		// Walks every child of TXTlayout; text and image stickers get their borders hidden, and
		// any other view is left alone.
		int cnt = ((RelativeLayout) findViewById(R.id.TXTlayout)).getChildCount();
		for (int i = 0; i < cnt; i++) {
			View v = ((RelativeLayout) findViewById(R.id.TXTlayout)).getChildAt(i);
			if (v instanceof TextStickerView) {
				((TextStickerView) v).setBorderVisibility(false);
			}
			if (v instanceof StickerImageView) {
				StickerImageView cv = (StickerImageView) v;
				cv.setBorderVisibility(false);
			}
		}
	}

	/**
	 * Borders are hidden first because the drawing cache renders the container as it looks when
	 * the cache is built; caching is switched off again after the copy is taken.
	 */
	final Bitmap captureBitmap() {
		hideTextBorders();
		((RelativeLayout) findViewById(R.id.RlContainer))
				.setDrawingCacheEnabled(true);

		bitmap = Bitmap.createBitmap(((RelativeLayout) findViewById(R.id.RlContainer))
				.getDrawingCache());
		((RelativeLayout) findViewById(R.id.RlContainer))
				.setDrawingCacheEnabled(false);
		return bitmap;
	}

	@Override
	public void onBackPressed() {
		// A non-empty mode means a newly made avatar, so leaving asks for confirmation through
		// ExitDialogListener. An image opened from a saved file keeps mode "" and goes straight
		// back to the history list with a slide animation and an interstitial ad.
		if (!mode.equals("")) {
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setMessage("Do you want to exit?")
					.setPositiveButton(getResources().getString(R.string.yes),
							new ExitDialogListener(this))
					.setNegativeButton(getResources().getString(R.string.no),
							null).show();
		} else {
			finish();
			instance.finish();
			Intent intent = new Intent(getApplicationContext(),
					AvatarSaveHistoryActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_right);
			AdUtils.showInterstitial();
		}
	}

	// onclick footer button
	public void footerClick(View v) {
		// Runs SaveActionRunnable with the tapped view 350 ms later on the main thread, not inside
		// the click callback.
		new Handler().postDelayed(new SaveActionRunnable(this, v), 350);
	}

	public void headerClick(View v) {
		// Header taps get the same 350 ms deferral, through BackActionRunnable.
		new Handler().postDelayed(new BackActionRunnable(this, v), 350);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.avataractivity_save);

		// Assigned before any listener or helper can run, since the static helpers and dialogs
		// read from it.
		instance = this;

		saveLayout = (LinearLayout) findViewById(R.id.rlSave);
		saveLayout.setOnClickListener(new SaveFooterSaveClickListener(this));
		deleteLayout = (LinearLayout) findViewById(R.id.rldel);
		deleteLayout.setOnClickListener(new SaveFooterDeleteClickListener(this));
		shareLayout = (LinearLayout) findViewById(R.id.rlShare);
		shareLayout.setOnClickListener(new SaveFooterShareClickListener(this));
		setWallLayout = (LinearLayout) findViewById(R.id.rlSetWall);
		setWallLayout.setOnClickListener(new SaveFooterWallpaperClickListener(this));
		homeLayout = (LinearLayout) findViewById(R.id.rlHome);
		homeLayout.setOnClickListener(new SaveFooterHomeClickListener(this));
		textLayout = (LinearLayout) findViewById(R.id.rlText);
		textLayout.setOnClickListener(new SaveFooterTextClickListener(this));
		previewImage = (ImageView) findViewById(R.id.saveImage);

		// Loads the banner into R.id.adView and prepares the interstitial that onBackPressed shows
		// on the way back to the history list.
		AdUtils.loadBanner((AdView) findViewById(R.id.adView));// Load Banner Ad.
		AdUtils.loadInterstitial(this);
		((ImageView) findViewById(R.id.rlBack)).setOnClickListener(new SaveHeaderClickListener(this));

		// Source priority is the man bitmap (mode "M"), then the woman bitmap ("WM"), then a
		// saved file path. Shared bitmaps are cleared once taken so a later open does not reuse
		// them. New avatars use weight 5 with save and text shown; saved files use weight 4 with
		// only delete.
		if (SharedBitmaps.manBitmap != null) {
			bitmap = SharedBitmaps.manBitmap;
			this.mode = "M";
			SharedBitmaps.manBitmap = null;
			((LinearLayout) findViewById(R.id.footerLayout)).setWeightSum(5f);
			findViewById(R.id.reldel).setVisibility(View.GONE);
			findViewById(R.id.relsave).setVisibility(View.VISIBLE);
			findViewById(R.id.relText).setVisibility(View.VISIBLE);
		} else if (SharedBitmaps.womanBitmap != null) {
			bitmap = SharedBitmaps.womanBitmap;
			this.mode = "WM";
			SharedBitmaps.womanBitmap = null;
			((LinearLayout) findViewById(R.id.footerLayout)).setWeightSum(5f);
			findViewById(R.id.reldel).setVisibility(View.GONE);
			findViewById(R.id.relsave).setVisibility(View.VISIBLE);
			findViewById(R.id.relText).setVisibility(View.VISIBLE);
		} else if (SharedBitmaps.selectedImagePath != null) {
			File file = new File(SharedBitmaps.selectedImagePath);
			bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
			((LinearLayout) findViewById(R.id.footerLayout)).setWeightSum(4f);
			findViewById(R.id.reldel).setVisibility(View.VISIBLE);
			findViewById(R.id.relsave).setVisibility(View.GONE);
			findViewById(R.id.relText).setVisibility(View.GONE);
		}

		// The preview gets its own mutable copy rather than the bitmap held in the field. A file
		// that is gone or cannot be decoded leaves the preview empty.
		if (bitmap != null)
			previewImage.setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		// TextLayoutCenterRunnable is posted for 100 ms later, so it runs only after onCreate has
		// returned.
		new Handler().postDelayed(new TextLayoutCenterRunnable(this), 100);
	}
}
