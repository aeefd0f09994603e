// Stand-in for the autofit library's AutofitHelper: shrinks a TextView's text size (down to 8sp)
// until its text fits on one line in the view's width, and refits when the text or size changes.
package me.grantland.widget;

import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class AutofitHelper {

    private static final Map<TextView, AutofitHelper> HELPERS = new WeakHashMap<>();

    private final TextView view;
    private final float maxSize;
    private final float minSize;

    /** Makes view autofit; calling it again for the same view returns the helper it already has. */
    public static AutofitHelper create(TextView view) {
        AutofitHelper helper = HELPERS.get(view);
        if (helper == null) {
            helper = new AutofitHelper(view);
            HELPERS.put(view, helper);
        }
        helper.refit();
        return helper;
    }

    private AutofitHelper(TextView view) {
        this.view = view;
        maxSize = view.getTextSize();
        minSize = Math.min(maxSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                view.getResources().getDisplayMetrics()));
        view.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { refit(); }
        });
        view.addOnLayoutChangeListener((View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) -> {
            if (r - l != or - ol) refit();
        });
    }

    private void refit() {
        int available = view.getWidth() - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight();
        if (available <= 0) return;
        CharSequence text = view.getText();
        TextPaint paint = new TextPaint(view.getPaint());
        float size = maxSize;
        paint.setTextSize(size);
        while (size > minSize && paint.measureText(text, 0, text.length()) > available) {
            size = Math.max(minSize, size - 1);
            paint.setTextSize(size);
        }
        if (size != view.getTextSize()) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
