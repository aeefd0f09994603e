/*
 * Entry point ButterKnife uses for TruthTable; bind creates a TruthTableUnbinder, whose
 * constructor performs all the view lookups.
 */
package com.telnevel.logiccalculator.fragments.modules;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TruthTable_ViewBinder implements ViewBinder<TruthTable> 
{
  @Override
  public Unbinder bind(Finder finder, TruthTable target, Object source) 
  {
    return new TruthTableUnbinder(target, finder, source);
  }
}
