/*
 * Fills the fragment's bound view fields from the inflated layout: each single field gets the view
 * with the matching ID, cast to the field's type, and the operator and terminal lists are built
 * from their IDs in a fixed order. These required lookups throw instead of leaving a field null
 * when an ID is absent, so every ID used here must exist in the layout.
 */
package com.telnevel.logiccalculator.keyboard;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorEditText;
import com.telnevel.logiccalculator.custom_views.HistoryButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class KeyboardFragmentUnbinder implements Unbinder {

    protected KeyboardFragment target;

    public KeyboardFragmentUnbinder(final KeyboardFragment target, Finder finder, Object source) {

        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        target.btn_eq = finder.findRequiredViewAsType(source, R.id.btn_eq, "field 'btn_eq'", Button.class);

        target.btn_del = finder.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", Button.class);

        target.keyboardLayout = finder.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", SlidingUpPanelLayout.class);

        target.editProposition = finder.findRequiredViewAsType(source, R.id.editProposition, "field 'editProposition'", CalculatorEditText.class);

        target.editResult = finder.findRequiredViewAsType(source, R.id.editResult, "field 'editResult'", CalculatorEditText.class);

        target.btn_history = finder.findRequiredViewAsType(source, R.id.btn_history, "field 'btn_history'", HistoryButton.class);

        target.var_lyt = finder.findRequiredViewAsType(source, R.id.var_lyt, "field 'var_lyt'", LinearLayout.class);

        // List order matches the fragment's @BindViews order: implies, bicond, not, and, or.
        target.operators = Utils.listOf(
                finder.findRequiredViewAsType(source, R.id.btn_implies, "field 'operators'", Button.class),
                finder.findRequiredViewAsType(source, R.id.btn_bicond, "field 'operators'", Button.class),
                finder.findRequiredViewAsType(source, R.id.btn_not, "field 'operators'", Button.class),
                finder.findRequiredViewAsType(source, R.id.btn_and, "field 'operators'", Button.class),
                finder.findRequiredViewAsType(source, R.id.btn_or, "field 'operators'", Button.class));

        // Open before close, matching the terminals declaration.
        target.terminals = Utils.listOf(
                finder.findRequiredViewAsType(source, R.id.btn_open, "field 'terminals'", Button.class),
                finder.findRequiredViewAsType(source, R.id.btn_close, "field 'terminals'", Button.class));

    }

}
