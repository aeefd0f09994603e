/*
 * Assigns the comparison row holder's proposition text view and its delete and edit buttons on
 * construction, which ComparisonsAdapter$PropositionViewHolder_ViewBinder performs on bind. The
 * holder is kept in target.
 */
package com.telnevel.logiccalculator.lists.modules;

import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorTextView;

public class PropositionViewHolder_Unbinder implements Unbinder {
  protected ComparisonsAdapter.PropositionViewHolder target;

  public PropositionViewHolder_Unbinder(ComparisonsAdapter.PropositionViewHolder target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong class, and the quoted
    // field name goes into that error message.
    target.text_proposition = finder.findRequiredViewAsType(source, R.id.text_proposition, "field 'text_proposition'", CalculatorTextView.class);
    target.btn_deleteProp = finder.findRequiredViewAsType(source, R.id.btn_deleteProp, "field 'btn_deleteProp'", ImageButton.class);
    target.btn_editProp = finder.findRequiredViewAsType(source, R.id.btn_editProp, "field 'btn_editProp'", ImageButton.class);
  }
}
