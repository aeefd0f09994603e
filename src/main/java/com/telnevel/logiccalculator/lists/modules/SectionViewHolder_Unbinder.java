/*
 * Assigns the section holder's sectionTitle from textHeaderTitle when
 * ComparisonsAdapter$SectionViewHolder_ViewBinder constructs it, and throws if that view is absent
 * or is not a TextView.
 */
package com.telnevel.logiccalculator.lists.modules;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telnevel.LogicCalculatorLite.R;

public class SectionViewHolder_Unbinder implements Unbinder {
  protected ComparisonsAdapter.SectionViewHolder target;

  public SectionViewHolder_Unbinder(ComparisonsAdapter.SectionViewHolder target, Finder finder,
      Object source) {
    this.target = target;

    target.sectionTitle = finder.findRequiredViewAsType(source, R.id.textHeaderTitle, "field 'sectionTitle'", TextView.class);
  }
}
