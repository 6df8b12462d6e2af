/*
 * Opens a tapped men's history image. The path goes into SharedBitmaps.selectedImagePath for
 * AvatarSaveActivity, which starts with a slide transition while the history activity finishes.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MenPicItemClickListener implements AdapterView.OnItemClickListener {
    final MenPicsFragment parent;

    MenPicItemClickListener(MenPicsFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads menPaths, the list HistoryImageAdapter shows for "MEN PICS", so the index
        // matches.
        SharedBitmaps.selectedImagePath = this.parent.activity.menPaths.get(position);
        // The intent's context is the static history instance, while startActivity is called on
        // the fragment's activity field.
        Intent Actv = new Intent(AvatarSaveHistoryActivity.instance, AvatarSaveActivity.class);
        this.parent.activity.startActivity(Actv);
        this.parent.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        this.parent.activity.finish();
    }
}
