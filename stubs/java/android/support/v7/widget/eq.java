// Stand-in for the support library's RecyclerView.LayoutParams (obfuscated name eq): the margin
// layout params every row of a RecyclerView carries.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class eq extends ViewGroup.MarginLayoutParams {
    public eq(Context c, AttributeSet attrs) { super(c, attrs); }
    public eq(int width, int height) { super(width, height); }
    public eq(ViewGroup.MarginLayoutParams source) { super(source); }
    public eq(ViewGroup.LayoutParams source) { super(source); }
}
