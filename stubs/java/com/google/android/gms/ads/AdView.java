// Stand-in for the ads SDK's banner view: no ad network here; once "loaded" it shows a plain grey
// placeholder with the text "Ad", and nothing before that.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context) { this(context, null); }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("");
        setGravity(Gravity.CENTER);
    }

    /** Loads the banner: shows the placeholder. */
    public void loadAd(AdRequest request) {
        setText("Ad");
        setBackgroundColor(Color.LTGRAY);
    }
}
