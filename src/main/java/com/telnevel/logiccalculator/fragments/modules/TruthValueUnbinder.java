/*
 * Fills the view fields of a TruthValue when constructed: each of the seven fields is found by
 * resource id inside source through the ButterKnife Finder and cast to its field type.
 */
package com.telnevel.logiccalculator.fragments.modules;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telnevel.LogicCalculatorLite.R;

public class TruthValueUnbinder implements Unbinder {
    protected TruthValue target;

    public TruthValueUnbinder(TruthValue target, Finder finder, Object source) {
        this.target = target;

        // Lookups run in order, and a missing or mistyped view makes the Finder throw with the
        // quoted field name, so a failure leaves every later field unassigned.
        target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabHost.class);
        target.stepsList = finder.findRequiredViewAsType(source, R.id.stepsList, "field 'stepsList'", RecyclerView.class);
        target.btn_allTrue = finder.findRequiredViewAsType(source, R.id.btn_allTrue, "field 'btn_allTrue'", Button.class);
        target.btn_allFalse = finder.findRequiredViewAsType(source, R.id.btn_allFalse, "field 'btn_allFalse'", Button.class);
        target.empty_state = finder.findRequiredViewAsType(source, R.id.lyt_empty_state, "field 'empty_state'", LinearLayout.class);
        target.img_empty = finder.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
        target.text_empty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'text_empty'", TextView.class);
    }

}
