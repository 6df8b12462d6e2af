/*
 * Handles a tap in the background-image list. The item's string is treated as a file name under
 * the txtbg asset folder, loaded as a bitmap, and shown behind the text.
 */
package avalon.animeavatarmaker.animemaker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    final AvatarMyTexteditActivity activity;

    BackgroundItemClickListener(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.textBackground.setVisibility(View.VISIBLE);
        String bgimgName = parent.getItemAtPosition(position).toString();
        activity.bgDrawable = "txtbg/" + bgimgName;
        // bgColor is reset to 0 so the recorded state follows the image rather than an earlier
        // solid color.
        activity.bgColor = 0;
        Bitmap bg = AvatarMyTexteditActivity.loadAssetBitmap(activity.getApplicationContext(), "txtbg/" + bgimgName);
        activity.textBackground.setImageBitmap(bg);
    }
}
