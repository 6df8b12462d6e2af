/*
 * Fills the editor's text with an image pattern. The category given at construction picks the
 * textures or gradient asset folder, the tapped item's name is loaded from it, and a BitmapShader
 * on the text paint draws the glyphs with that bitmap. Any other category ignores taps.
 */
package avalon.animeavatarmaker.animemaker;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class TextureItemClickListener implements AdapterView.OnItemClickListener {
    final AvatarMyTexteditActivity activity;
    /**
     * Fixed per list. Only "textures" and "gradient" lead to any action.
     */
    String category;

    TextureItemClickListener(AvatarMyTexteditActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (category.equals("textures")) {
            activity.selectedCategory = category;
            String imgPD = parent.getItemAtPosition(position).toString();
            Bitmap images = AvatarMyTexteditActivity.loadAssetBitmap(activity.getApplicationContext(), "textures/" + imgPD);
            // gradientImage keeps the asset path of the pattern now in use, and bgColor is reset
            // to 0.
            activity.gradientImage = "textures/" + imgPD;
            activity.bgColor = 0;
            // Textures repeat in both directions, so a small tile covers text of any size.
            BitmapShader shader = new BitmapShader(images, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            activity.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            activity.editText.getPaint().setShader(shader);
            // Returning here keeps the gradient check from running after a textures match.
            return;
        }

        if (category.equals("gradient")) {
            activity.selectedCategory = category;
            String imgPD = parent.getItemAtPosition(position).toString();
            Bitmap images = AvatarMyTexteditActivity.loadAssetBitmap(activity.getApplicationContext(), "gradient/" + imgPD);
            activity.gradientImage = "gradient/" + imgPD;
            activity.bgColor = 0;
            // Gradients repeat horizontally but clamp vertically, so text taller than the image
            // extends its edge rows instead of restarting the gradient.
            BitmapShader shader = new BitmapShader(images, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            activity.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            activity.editText.getPaint().setShader(shader);
        }
    }
}
