// Stands in for the support library's menu inflater under its short name: appcompat's
// android.support.v7.view.SupportMenuInflater does the work.
package android.support.v7.internal.view;

import android.content.Context;
import android.support.v7.view.SupportMenuInflater;

public class f extends SupportMenuInflater
{
    public f(Context context)
    {
        super(context);
    }
}
