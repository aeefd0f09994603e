package com.telnevel.logiccalculator.lists.modules;

import butterknife.Unbinder;

public final class ComparisonsAdapter$SectionViewHolder_ViewBinder
    implements butterknife.a.g<ComparisonsAdapter$SectionViewHolder> {
  /**
   * Constructing SectionViewHolder_Unbinder assigns target's sectionTitle from source.
   */
  public Unbinder a(final butterknife.a.a_2 finder, final ComparisonsAdapter$SectionViewHolder target, Object source) {
    return new SectionViewHolder_Unbinder(target, finder, source);
  }
}
