package com.telnevel.logiccalculator.lists.theory;

import butterknife.Unbinder;

/**
 * Binds the two text views of a rule row through RuleViewHolderUnbinder.
 */
public final class InferenceRulesAdapter$MyViewHolder_ViewBinder implements butterknife.a.g {

    public Unbinder a(final butterknife.a.a_2 finder, final InferenceRulesAdapter$MyViewHolder target,
                               Object source) {
        return new RuleViewHolderUnbinder(target, finder, source);
    }

    @Override
    public Unbinder a(butterknife.a.a_2 finder, Object target, Object source) {
        // Untyped entry point. The target must be an InferenceRulesAdapter$MyViewHolder, or the
        // cast throws ClassCastException.
        return a(finder, (InferenceRulesAdapter$MyViewHolder) target, source);
    }
}
