package avalon.animeavatarmaker.animemaker;

import android.graphics.Bitmap;

/**
 * Static state shared between screens. selectedImagePath is set by history taps and cleared after
 * a delete.
 */
public class SharedBitmaps {
    protected static String selectedImagePath;
    protected static Bitmap editedBitmap = null;
    protected static Bitmap spareBitmap = null;
    public static Bitmap sharedBitmap = null;
}
