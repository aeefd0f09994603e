// Stand-in for the support library's RecyclerView item decoration (obfuscated name en): extra
// space around each row and drawing over the list.
package android.support.v7.widget;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class en {
    /** Draws after the RecyclerView's children. */
    public void a(Canvas c, RecyclerView parent) { }
    /** Fills outRect with the space to leave around the row at itemPosition. */
    public void a(Rect outRect, int itemPosition, RecyclerView parent) { }
}
