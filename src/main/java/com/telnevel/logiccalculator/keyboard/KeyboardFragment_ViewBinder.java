/*
 * ButterKnife's entry point for KeyboardFragment: bind hands the finder, fragment and root view to
 * KeyboardFragmentUnbinder, which assigns every bound field.
 */
package com.telnevel.logiccalculator.keyboard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class KeyboardFragment_ViewBinder implements ViewBinder<KeyboardFragment> {
  @Override public Unbinder bind(Finder finder, KeyboardFragment target, Object source) {
    return new KeyboardFragmentUnbinder(target, finder, source);
  }
}
