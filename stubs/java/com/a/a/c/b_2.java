// Stand-in for the expandable RecyclerView library's parent view holder (obfuscated name
// com.a.a.c.b): remembers whether its parent is expanded; the adapter toggles it on taps.
package com.a.a.c;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class b_2 extends RecyclerView.ViewHolder {
    private boolean expanded;

    public b_2(View itemView) {
        super(itemView);
    }

    /** Sets the expanded state without any callback. */
    public void a(boolean expanded) {
        this.expanded = expanded;
    }

    /** Told of each toggle, with the state before it. */
    public void b(boolean wasExpanded) {
    }

    public boolean isExpanded() {
        return expanded;
    }
}
