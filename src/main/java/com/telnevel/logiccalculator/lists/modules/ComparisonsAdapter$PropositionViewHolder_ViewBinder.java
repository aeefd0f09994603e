/*
 * Implements ButterKnife's ViewBinder for the comparison row holder: bind just constructs a
 * PropositionViewHolder_Unbinder, whose constructor looks up and assigns the holder's three views.
 */
package com.telnevel.logiccalculator.lists.modules;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComparisonsAdapter$PropositionViewHolder_ViewBinder
    implements ViewBinder<ComparisonsAdapter.PropositionViewHolder> {
  public Unbinder bind(final Finder finder, final ComparisonsAdapter.PropositionViewHolder target, Object source) {
    return new PropositionViewHolder_Unbinder(target, finder, source);
  }
}
