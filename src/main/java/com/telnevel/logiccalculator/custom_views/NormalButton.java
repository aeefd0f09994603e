/*
 * Button that shows its label in the lucida font, loaded from assets through TypefaceCache so the
 * Typeface is created once per path and reused.
 */
package com.telnevel.logiccalculator.custom_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.telnevel.logiccalculator.typeface.TypefaceCache;

/**
 * Custom button with lucida font
 */

public class NormalButton extends Button {

    /**
     * Stored before applyFont runs, since applyFont reads the assets through it.
     */
    private Context context;
    //region Constructor
    public NormalButton(Context context) {
        super(context);
        this.context = context;
        applyFont();
    }

    public NormalButton(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        applyFont();
    }
    //endregion

    //region Private methods
    private void applyFont(){
        Typeface tf = TypefaceCache.getTypeface(this.context, "fonts/lucida.ttf");
        this.setTypeface(tf);
    }
    //endregion
}
