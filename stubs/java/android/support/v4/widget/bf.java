// Stand-in for the support library's TextView compat helper (obfuscated name bf).
package android.support.v4.widget;

import android.widget.TextView;

public class bf {

    /** Max lines of the TextView. */
    public static int a(TextView textView) {
        return textView.getMaxLines();
    }
}
