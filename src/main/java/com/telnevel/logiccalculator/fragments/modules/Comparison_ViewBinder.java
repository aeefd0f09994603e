/*
 * Entry point ButterKnife uses for Comparison; bind creates a ComparisonUnbinder, whose
 * constructor performs all the view lookups.
 */
package com.telnevel.logiccalculator.fragments.modules;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Comparison_ViewBinder implements ViewBinder<Comparison> 
{
  @Override
  public Unbinder bind(Finder finder, Comparison target, Object source) 
  {
    return new ComparisonUnbinder(target, finder, source);
  }
}
