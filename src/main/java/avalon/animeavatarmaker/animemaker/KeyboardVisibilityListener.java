/*
 * Layout listener that tracks the soft keyboard in the text editor. While it is open, the bottom
 * panel hides and the keyboard tab is selected. Once it closes, the previously active tab is
 * reselected and clicked.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AvatarMyTexteditActivity activity;

    KeyboardVisibilityListener(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.isKeyboardOpen(activity.editText.getRootView())) {
            // Invisible, so the panel keeps its space while hidden.
            activity.belowLayout.setVisibility(View.INVISIBLE);
            activity.selectTab(R.id.laykeyboard);
            activity.textInputActive = false;
            return;
        }
        // textInputActive is cleared while the keyboard shows, which lets the first layout after
        // closing restore activeView.
        if (!(activity.textInputActive)) {
            activity.selectTab(activity.activeView.getId());
            activity.activeView.performClick();
        }
    }
}
