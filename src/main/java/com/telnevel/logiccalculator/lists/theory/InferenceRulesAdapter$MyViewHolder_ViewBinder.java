/*
 * Binds an InferenceRulesAdapter.MyViewHolder by creating a RuleViewHolderUnbinder and returning
 * it as the Unbinder; that object's constructor looks up and assigns the holder's two view fields.
 */
package com.telnevel.logiccalculator.lists.theory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InferenceRulesAdapter$MyViewHolder_ViewBinder implements ViewBinder {

    public Unbinder bind(final Finder finder, final InferenceRulesAdapter.MyViewHolder target,
                               Object source) {
        // The fields are already set when this returns, because the lookups run inside the
        // unbinder's constructor.
        return new RuleViewHolderUnbinder(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // Untyped entry point. The target must be an InferenceRulesAdapter.MyViewHolder, or the
        // cast throws ClassCastException.
        return bind(finder, (InferenceRulesAdapter.MyViewHolder) target, source);
    }
}
