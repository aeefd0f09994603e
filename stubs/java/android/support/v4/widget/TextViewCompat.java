// Stand-in for the support library's TextViewCompat.
package android.support.v4.widget;

import android.widget.TextView;

public class TextViewCompat {

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
