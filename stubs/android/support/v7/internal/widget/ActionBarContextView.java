// Stands in for the support library's action-mode context view: appcompat's
// android.support.v7.widget.ActionBarContextView, plus the short names the action mode calls.
package android.support.v7.internal.widget;

import android.content.Context;

public class ActionBarContextView extends android.support.v7.widget.ActionBarContextView
{
    public ActionBarContextView(Context context)
    {
        super(context);
    }

    /** Shows the overflow menu. */
    public boolean a()
    {
        return showOverflowMenu();
    }

    /** Drops the mode's views. */
    public void b()
    {
        killMode();
    }

    /** Whether the title may be left out. */
    public boolean d()
    {
        return isTitleOptional();
    }
}
