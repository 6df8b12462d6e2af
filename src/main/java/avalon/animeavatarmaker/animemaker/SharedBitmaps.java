/*
 * Static holder for the selected history image path and for bitmaps passed between screens.
 */
package avalon.animeavatarmaker.animemaker;

import android.graphics.Bitmap;

public class SharedBitmaps {
    protected static String selectedImagePath;
    protected static Bitmap manBitmap = null;
    protected static Bitmap womanBitmap = null;
    public static Bitmap sharedBitmap = null;
}
