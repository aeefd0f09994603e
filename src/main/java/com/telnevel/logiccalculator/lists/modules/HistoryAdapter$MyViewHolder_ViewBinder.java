/*
 * Implements ButterKnife's ViewBinder for the history row holder by constructing a
 * HistoryViewHolder_Unbinder, which assigns the row's text view.
 */
package com.telnevel.logiccalculator.lists.modules;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryAdapter$MyViewHolder_ViewBinder implements ViewBinder<HistoryAdapter.MyViewHolder> {
  public Unbinder bind(final Finder finder, final HistoryAdapter.MyViewHolder target, Object source) {
    return new HistoryViewHolder_Unbinder(target, finder, source);
  }
}
