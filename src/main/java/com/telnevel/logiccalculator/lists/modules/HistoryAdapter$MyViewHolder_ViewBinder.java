package com.telnevel.logiccalculator.lists.modules;

import butterknife.Unbinder;

public final class HistoryAdapter$MyViewHolder_ViewBinder implements butterknife.a.g<HistoryAdapter$MyViewHolder> {
  /**
   * Constructing HistoryViewHolder_Unbinder fills target's textProposition from source.
   */
  public Unbinder a(final butterknife.a.a_2 finder, final HistoryAdapter$MyViewHolder target, Object source) {
    return new HistoryViewHolder_Unbinder(target, finder, source);
  }
}
