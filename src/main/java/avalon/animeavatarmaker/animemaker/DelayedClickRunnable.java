/*
 * Deferred step for the text editor: it restores saved arguments first, then simulates a tap on
 * the keyboard tab.
 */
package avalon.animeavatarmaker.animemaker;

class DelayedClickRunnable implements Runnable {
    final AvatarMyTexteditActivity activity;

    DelayedClickRunnable(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.restoreArguments();
        activity.keyboardLayout.performClick();
    }
}
