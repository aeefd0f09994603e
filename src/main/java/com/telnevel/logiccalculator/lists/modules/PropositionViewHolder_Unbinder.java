package com.telnevel.logiccalculator.lists.modules;

import android.widget.ImageButton;

import butterknife.Unbinder;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorTextView;

public class PropositionViewHolder_Unbinder implements Unbinder {
  protected ComparisonsAdapter$PropositionViewHolder target;

  public PropositionViewHolder_Unbinder(ComparisonsAdapter$PropositionViewHolder target, butterknife.a.a_2 finder,
      Object source) {
    this.target = target;

    // Each view is looked up in source by its resource id and cast to the field's type. The string
    // names the field being assigned.
    target.text_proposition = (CalculatorTextView) finder.a(source, R.id.text_proposition, "field 'text_proposition'", CalculatorTextView.class);
    target.btn_deleteProp = (ImageButton) finder.a(source, R.id.btn_deleteProp, "field 'btn_deleteProp'", ImageButton.class);
    target.btn_editProp = (ImageButton) finder.a(source, R.id.btn_editProp, "field 'btn_editProp'", ImageButton.class);
  }
}
