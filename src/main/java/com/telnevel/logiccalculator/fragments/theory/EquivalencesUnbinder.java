/*
 * Assigns the four bound views of an Equivalences fragment in its constructor, finding each by
 * resource id in source and casting it to the field's type.
 */
package com.telnevel.logiccalculator.fragments.theory;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telnevel.LogicCalculatorLite.R;

public class EquivalencesUnbinder implements Unbinder {
    protected Equivalences target;

    public EquivalencesUnbinder(Equivalences target, Finder finder, Object source) {
        this.target = target;

        // The quoted field name goes into the error the Finder throws for a missing or mistyped
        // view; a failure here leaves the later fields unassigned.
        target.equivalencesList = finder.findRequiredViewAsType(source, R.id.listTheory, "field 'equivalencesList'", RecyclerView.class);
        target.textTheory = finder.findRequiredViewAsType(source, R.id.textTheory, "field 'textTheory'", TextView.class);
        target.expandableTheory = finder.findRequiredViewAsType(source, R.id.click_lyt, "field 'expandableTheory'", LinearLayout.class);
        target.theoryArrow = finder.findRequiredViewAsType(source, R.id.imgArrow, "field 'theoryArrow'", ImageView.class);
    }

}
