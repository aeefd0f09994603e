/*
 * Assigns the four bound views of an InferenceRules fragment in its constructor, each found by
 * resource id in source and cast to its field's type.
 */
package com.telnevel.logiccalculator.fragments.theory;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telnevel.LogicCalculatorLite.R;

public class InferenceRulesUnbinder implements Unbinder {
    protected InferenceRules target;

    public InferenceRulesUnbinder(InferenceRules target, Finder finder, Object source) {
        this.target = target;

        // A missing or mistyped view makes the Finder throw with the quoted field name, stopping
        // before the later assignments.
        target.rulesListView = finder.findRequiredViewAsType(source, R.id.listTheory, "field 'rulesListView'", RecyclerView.class);
        target.theory = finder.findRequiredViewAsType(source, R.id.textTheory, "field 'theory'", TextView.class);
        target.expandableTheory = finder.findRequiredViewAsType(source, R.id.click_lyt, "field 'expandableTheory'", LinearLayout.class);
        target.theoryArrow = finder.findRequiredViewAsType(source, R.id.imgArrow, "field 'theoryArrow'", ImageView.class);
    }

}
