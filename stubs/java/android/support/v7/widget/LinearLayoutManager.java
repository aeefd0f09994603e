// Stand-in for the support library's LinearLayoutManager: only a marker, the stand-in
// RecyclerView always lays its rows out as a vertical list.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }
}
