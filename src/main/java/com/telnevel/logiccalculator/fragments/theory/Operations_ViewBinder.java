/*
 * Binding an Operations target builds an OperationsUnbinder, whose constructor does all five view
 * lookups, and returns it.
 */
package com.telnevel.logiccalculator.fragments.theory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Operations_ViewBinder implements ViewBinder<Operations> {

    @Override
    public Unbinder bind(Finder finder, Operations target, Object source) {
        return new OperationsUnbinder(target, finder, source);
    }

}
