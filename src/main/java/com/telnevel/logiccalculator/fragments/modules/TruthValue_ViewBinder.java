/*
 * Entry point ButterKnife uses for TruthValue; bind returns a TruthValueUnbinder built from the
 * finder and the source view.
 */
package com.telnevel.logiccalculator.fragments.modules;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TruthValue_ViewBinder implements ViewBinder<TruthValue> 
{
  @Override
  public Unbinder bind(Finder finder, TruthValue target, Object source) 
  {
    return new TruthValueUnbinder(target, finder, source);
  }
}
