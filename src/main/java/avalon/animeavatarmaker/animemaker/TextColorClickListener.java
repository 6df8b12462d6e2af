/*
 * Opens an AmbilWarna color picker seeded with the editor's current textColor.
 * TextColorPickListener receives the result and reaches the activity through this listener.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorClickListener implements View.OnClickListener {
    final AvatarMyTexteditActivity activity;

    TextColorClickListener(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(activity, activity.textColor, new TextColorPickListener(this));
        colorPicker.show();
    }
}
