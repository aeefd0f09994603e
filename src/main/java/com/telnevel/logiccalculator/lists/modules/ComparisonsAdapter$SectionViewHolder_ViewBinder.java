/*
 * Implements ButterKnife's ViewBinder for the section header holder: bind constructs a
 * SectionViewHolder_Unbinder, whose constructor assigns the holder's title view.
 */
package com.telnevel.logiccalculator.lists.modules;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComparisonsAdapter$SectionViewHolder_ViewBinder
    implements ViewBinder<ComparisonsAdapter.SectionViewHolder> {
  public Unbinder bind(final Finder finder, final ComparisonsAdapter.SectionViewHolder target, Object source) {
    return new SectionViewHolder_Unbinder(target, finder, source);
  }
}
