/*
 * Fills the five bound view fields of a TruthTable through the ButterKnife finder, with one
 * required lookup per id, each cast to the field's view type.
 */
package com.telnevel.logiccalculator.fragments.modules;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telnevel.LogicCalculatorLite.R;

/**
 * Binds the views of TruthTable
 */

public class TruthTableUnbinder implements Unbinder
{
	protected TruthTable target;
	
	public TruthTableUnbinder(final TruthTable target, Finder finder, Object source)
	{
		this.target = target;
		
		// A missing id or a wrong view type makes the lookup fail, and the quoted string names the
		// field in the error.
		target.table_header = finder.findRequiredViewAsType(source, R.id.table_header, "field 'table_header'", LinearLayout.class);
		target.truth_table = finder.findRequiredViewAsType(source, R.id.truth_table, "field 'truth_table'", RecyclerView.class);
		target.empty_state = finder.findRequiredViewAsType(source, R.id.lyt_empty_state, "field 'empty_state'", LinearLayout.class);
		target.img_empty = finder.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
		target.text_empty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'text_empty'", TextView.class);
	}
}
