// Stand-in for the expandable RecyclerView library's child view holder (obfuscated name
// com.a.a.c.a).
package com.a.a.c;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class a_2 extends RecyclerView.ViewHolder {
    public a_2(View itemView) {
        super(itemView);
    }
}
