// Stand-in for the text sticker library's AutoFitEditText (com.textassticker.AutoFitEditText), written
// from its callers in this app: AvatarMyTexteditActivity and its listeners use only EditText's own members.
package com.textassticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The edit text of the text editor; a plain EditText.
 */
public class AutoFitEditText extends EditText {

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
