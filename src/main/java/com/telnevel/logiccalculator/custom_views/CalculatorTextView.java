/*
 * TextView that sets the lucida font from assets at construction, loaded through TypefaceCache so
 * one Typeface per path is reused.
 */
package com.telnevel.logiccalculator.custom_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnevel.logiccalculator.typeface.TypefaceCache;

/**
 * Custom TextView to use symbols
 */
public class CalculatorTextView extends TextView {

    /**
     * Stored before initialize runs, since initialize reads the assets through it.
     */
    private Context context;

    //region Constructor
    public CalculatorTextView(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public CalculatorTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initialize();
    }
    //endregion

    //region Private methods
    private void initialize(){
        Typeface tf = TypefaceCache.getTypeface(this.context, "fonts/lucida.ttf");
        this.setTypeface(tf);
    }
    //endregion
}
