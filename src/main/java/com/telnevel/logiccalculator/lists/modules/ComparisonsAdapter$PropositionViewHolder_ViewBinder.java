package com.telnevel.logiccalculator.lists.modules;

import butterknife.Unbinder;

public final class ComparisonsAdapter$PropositionViewHolder_ViewBinder
    implements butterknife.a.g<ComparisonsAdapter$PropositionViewHolder> {
  /**
   * Building the unbinder is the step that fills target's view fields from source.
   */
  public Unbinder a(final butterknife.a.a_2 finder, final ComparisonsAdapter$PropositionViewHolder target, Object source) {
    return new PropositionViewHolder_Unbinder(target, finder, source);
  }
}
