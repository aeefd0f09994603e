/*
 * Constructed by HistoryAdapter$MyViewHolder_ViewBinder, this unbinder assigns the history row's
 * text view to the holder and keeps the holder in target.
 */
package com.telnevel.logiccalculator.lists.modules;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorTextView;

public class HistoryViewHolder_Unbinder implements Unbinder {
  protected HistoryAdapter.MyViewHolder target;

  public HistoryViewHolder_Unbinder(HistoryAdapter.MyViewHolder target, Finder finder,
      Object source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a CalculatorTextView, naming the
    // quoted field in the message.
    target.textProposition = finder.findRequiredViewAsType(source, R.id.textProposition, "field 'textProposition'", CalculatorTextView.class);
  }
}
