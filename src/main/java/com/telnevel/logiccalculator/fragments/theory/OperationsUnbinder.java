/*
 * Assigns the five bound views of an Operations fragment in its constructor, each looked up by
 * resource id in source and cast to the field's type, including the title view.
 */
package com.telnevel.logiccalculator.fragments.theory;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telnevel.LogicCalculatorLite.R;

public class OperationsUnbinder implements Unbinder {
    protected Operations target;

    public OperationsUnbinder(Operations target, Finder finder, Object source) {
        this.target = target;

        // The quoted field name appears in the error the Finder throws for a missing or mistyped
        // view, and a throw leaves the later fields unassigned.
        target.operationsListView = finder.findRequiredViewAsType(source, R.id.listTheory, "field 'operationsListView'", RecyclerView.class);
        target.textTheory = finder.findRequiredViewAsType(source, R.id.textTheory, "field 'textTheory'", TextView.class);
        target.titleTheory = finder.findRequiredViewAsType(source, R.id.title_theory, "field 'titleTheory'", TextView.class);
        target.expandableTheory = finder.findRequiredViewAsType(source, R.id.click_lyt, "field 'expandableTheory'", LinearLayout.class);
        target.theoryArrow = finder.findRequiredViewAsType(source, R.id.imgArrow, "field 'theoryArrow'", ImageView.class);
    }

}
