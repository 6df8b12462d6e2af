/*
 * Confirms deletion of the image at SharedBitmaps.selectedImagePath. If the file exists it is
 * deleted, and it is dropped from the media store on success or a toast is shown on failure. Then
 * the shared path is cleared, this screen and the history screen close, and history reopens so its
 * grid is rebuilt from the files.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final AvatarSaveActivity activity;

    DeleteConfirmListener(AvatarSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File imgFile = new File(SharedBitmaps.selectedImagePath);
        String filePath = imgFile.getAbsolutePath();
        File imgfile = new File(filePath);
        if (imgfile.exists()) {
            boolean deleted = imgfile.delete();
            if (deleted) {
                AvatarSaveActivity.removeFromMediaStore(activity.getContentResolver(), imgfile);
            } else {
                Toast.makeText(activity.getApplication(), "not......", Toast.LENGTH_LONG).show();
            }
        }
        dialog.dismiss();
        SharedBitmaps.selectedImagePath = null;
        activity.finish();
        // The running history instance is finished before a new one starts, so the stale grid does
        // not stay behind the new one.
        AvatarSaveHistoryActivity.instance.finish();
        Intent iHistory = new Intent(activity.getApplicationContext(), AvatarSaveHistoryActivity.class);
        activity.startActivity(iHistory);
        AdUtils.showInterstitial();
    }
}
