/*
 * Binding an Equivalences target constructs an EquivalencesUnbinder, which performs every view
 * lookup in its constructor, and returns it.
 */
package com.telnevel.logiccalculator.fragments.theory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Equivalences_ViewBinder implements ViewBinder<Equivalences> {

    @Override
    public Unbinder bind(Finder finder, Equivalences target, Object source) {
        return new EquivalencesUnbinder(target, finder, source);
    }

}
