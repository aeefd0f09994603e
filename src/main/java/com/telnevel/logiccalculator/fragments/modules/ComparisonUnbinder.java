/*
 * Fills the bound view fields of a Comparison by looking up each view by id in the source through
 * the ButterKnife finder, cast to the field's type.
 */
package com.telnevel.logiccalculator.fragments.modules;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telnevel.LogicCalculatorLite.R;

/**
 * Binds the views of Comparison
 */

public class ComparisonUnbinder implements Unbinder
{
	protected Comparison target;

    public ComparisonUnbinder(Comparison target, Finder finder, Object source)
	{
		this.target = target;
		
		// Each lookup is required: a missing id or a view of another type makes it fail, and the
		// quoted string names the field in the error.
		target.comparisonList = finder.findRequiredViewAsType(source, R.id.comparisonList, "field 'comparisonList'", RecyclerView.class);
		target.btn_compare = finder.findRequiredViewAsType(source, R.id.btn_compare, "field 'btn_compare'", Button.class);
		target.empty_state = finder.findRequiredViewAsType(source, R.id.lyt_empty_state, "field 'empty_state'", LinearLayout.class);
		target.img_empty = finder.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
		target.text_empty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'text_empty'", TextView.class);
		target.btn_buildTable = finder.findRequiredViewAsType(source, R.id.btn_buildTable, "field 'btn_buildTable'", Button.class);
	}
}
