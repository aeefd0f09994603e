// Stand-in for the support library's RecyclerView adapter (obfuscated name ee): supplies item
// count, view types, holders and binding, and tells the attached RecyclerView of data changes.
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class ee {
    RecyclerView recyclerView;

    public abstract int a();
    public abstract void a(ff holder, int position);
    public int b(int position) { return 0; }
    public abstract ff b(ViewGroup parent, int viewType);

    /** Rows start..start+count-1 were inserted. */
    public final void a(int start, int count) { changed(start, count, 0, 0); }
    /** Rows start..start+count-1 were removed. */
    public final void b(int start, int count) { changed(0, 0, start, count); }
    public final void d(int position) { changed(position, 1, 0, 0); }
    public final void e(int position) { changed(0, 0, position, 1); }
    public final void notifyDataSetChanged() { changed(0, 0, 0, 0); }

    private void changed(int insertStart, int insertCount, int removeStart, int removeCount) {
        if (recyclerView != null) recyclerView.update(insertStart, insertCount, removeStart, removeCount);
    }
}
