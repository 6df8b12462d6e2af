package avalon.animeavatarmaker.animemaker;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the hint while the edit text is empty and hides it once there is text.
 */
class EditTextWatcher implements TextWatcher {
    final AvatarMyTexteditActivity activity;

    EditTextWatcher(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.hintText.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
    }
}
