// Stand-in for the support library's RecyclerView view holder (obfuscated name ff): an item view
// plus the adapter position and view type the RecyclerView keeps current.
package android.support.v7.widget;

import android.view.View;

public abstract class ff {
    public final View a;
    int position = -1;
    int type;

    public ff(View itemView) { a = itemView; }
    /** Current adapter position, -1 once the row is removed. */
    public final int g() { return position; }
    /** View type the holder was created for. */
    public final int j() { return type; }
}
