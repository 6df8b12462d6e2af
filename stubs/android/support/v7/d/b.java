// Stands in for the support library's action-mode callback under its short name (the same four
// events as appcompat's android.support.v7.view.ActionMode.Callback).
package android.support.v7.d;

import android.view.Menu;
import android.view.MenuItem;

public interface b
{
    /** Creates the mode's menu; false cancels the mode. */
    boolean a(a mode, Menu menu);

    /** Prepares the menu again after an invalidate. */
    boolean b(a mode, Menu menu);

    /** An item of the mode's menu was clicked. */
    boolean a(a mode, MenuItem item);

    /** The mode is destroyed. */
    void a(a mode);
}
