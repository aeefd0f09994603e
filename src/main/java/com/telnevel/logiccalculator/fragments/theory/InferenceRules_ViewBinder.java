/*
 * Binding an InferenceRules target constructs an InferenceRulesUnbinder, whose constructor
 * performs every view lookup, and returns it as the Unbinder.
 */
package com.telnevel.logiccalculator.fragments.theory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InferenceRules_ViewBinder implements ViewBinder<InferenceRules> {

    @Override
    public Unbinder bind(Finder finder, InferenceRules target, Object source) {
        return new InferenceRulesUnbinder(target, finder, source);
    }

}
