/*
 * Opens an AmbilWarna color picker seeded with the text editor's current bgColor.
 * BackgroundColorPickListener receives the result and reaches the activity through this listener.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorClickListener implements View.OnClickListener {
    final AvatarMyTexteditActivity activity;

    BackgroundColorClickListener(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(activity, activity.bgColor, new BackgroundColorPickListener(this));
        colorPicker.show();
    }
}
