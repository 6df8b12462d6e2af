/*
 * Deferred handler for the save screen's buttons, dispatched by view id. The actions are opening
 * the text editor, saving, confirming a delete, sharing a captured bitmap, setting the wallpaper,
 * and asking whether to go home. The home question is a yes/no dialog whose yes button runs
 * HomeDialogClickListener.
 */
package avalon.animeavatarmaker.animemaker;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class SaveActionRunnable implements Runnable {
    final AvatarSaveActivity activity;
    private final View view;

    SaveActionRunnable(AvatarSaveActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        switch (view.getId()) {
            case R.id.rlText: {
                activity.openTextEditor();
                break;
            }

            // alreadySaved blocks a second save, so a repeat tap only shows a toast; a failed save clears it.
            case R.id.rlSave: {
                if (activity.alreadySaved) {
                    Toast.makeText(AvatarSaveActivity.instance, "Image Already Saved..", Toast.LENGTH_LONG).show();
                } else {
                    // The flag is raised before saveToFile is called rather than after it returns.
                    activity.alreadySaved = true;
                    activity.saveToFile();
                }
                break;
            }

            case R.id.rldel: {
                activity.confirmDelete();
                break;
            }

            case R.id.rlShare: {
                // captureBitmap is called on every share tap, so the shared image reflects the
                // screen at that moment.
                activity.shareBitmap(activity.captureBitmap());
                break;
            }

            case R.id.rlSetWall: {
                activity.setAsWallpaper();
                break;
            }

            // As the last case it needs no break.
            case R.id.rlHome: {
                // The null negative listener means "no" only closes the dialog.
                new AlertDialog.Builder(activity)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setMessage("Do you want to go to home page?")
                        .setPositiveButton(activity.getResources().getString(R.string.yes), new HomeDialogClickListener(this))
                        .setNegativeButton(activity.getResources().getString(R.string.no), null)
                        .show();
            }
        }
    }
}
