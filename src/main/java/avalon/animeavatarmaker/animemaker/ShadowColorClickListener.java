/*
 * Opens an AmbilWarna color picker seeded with the editor's current shadowColor.
 * ShadowColorPickListener receives the result and reaches the activity through this listener.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorClickListener implements View.OnClickListener {
    final AvatarMyTexteditActivity activity;

    ShadowColorClickListener(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(activity, activity.shadowColor, new ShadowColorPickListener(this));
        colorPicker.show();
    }
}
