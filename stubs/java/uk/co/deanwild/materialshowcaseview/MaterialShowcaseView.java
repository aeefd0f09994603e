// Stand-in for the showcase library's MaterialShowcaseView: a translucent dark overlay over the
// activity's content with an explaining text and a dismiss button, and its Builder.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseView {

    static final String PREFS = "showcase_single_use";

    View target;
    String singleUseId;
    CharSequence dismissText = "";
    CharSequence contentText = "";
    int delay;
    boolean dismissOnTouch;
    boolean dismissOnTargetTouch;
    /** Where shown single-use ids are kept: the builder's activity's preferences. */
    SharedPreferences prefs;

    private final List<IShowcaseListener> listeners = new ArrayList<>();
    private FrameLayout overlay;
    private boolean dismissing;

    MaterialShowcaseView() {}

    /** Collects the settings of one showcase. */
    public static class Builder {

        private final MaterialShowcaseView showcase = new MaterialShowcaseView();

        public Builder(Activity activity) { showcase.prefs = prefs(activity); }

        /** The view the showcase points at. */
        public Builder setTarget(View target) { showcase.target = target; return this; }

        /** Shows the showcase only once ever for this id. */
        public Builder singleUse(String singleUseId) {
            showcase.singleUseId = singleUseId;
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            showcase.dismissText = dismissText;
            return this;
        }

        public Builder setContentText(CharSequence contentText) {
            showcase.contentText = contentText;
            return this;
        }

        public Builder setDelay(int delayMillis) { showcase.delay = delayMillis; return this; }

        /** Dismiss on a touch anywhere on the overlay. */
        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            showcase.dismissOnTouch = dismissOnTouch;
            return this;
        }

        /** Dismiss when the target's area is touched. */
        public Builder setDismissOnTargetTouch(boolean dismissOnTargetTouch) {
            showcase.dismissOnTargetTouch = dismissOnTargetTouch;
            return this;
        }

        public MaterialShowcaseView build() { return showcase; }
    }

    public void addShowcaseListener(IShowcaseListener listener) { listeners.add(listener); }

    /** Shows the showcase after its delay, unless its single-use id was shown before. */
    public boolean show(final Activity activity) {
        if (singleUseId != null && prefs.getBoolean(singleUseId, false)) return false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> display(activity), delay);
        return true;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void display(Activity activity) {
        if (singleUseId != null) prefs.edit().putBoolean(singleUseId, true).apply();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0xCC000000);

        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(activity);
        text.setText(contentText);
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        box.addView(text);
        Button button = new Button(activity);
        button.setText(dismissText);
        button.setOnClickListener(v -> dismiss());
        box.addView(button, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Keep the text away from the target: below it when the target is in the upper half.
        Rect rect = targetRect(content);
        boolean targetHigh = rect == null || rect.centerY() < content.getHeight() / 2;
        overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, targetHigh ? Gravity.BOTTOM : Gravity.TOP));

        // A dismissing touch is passed on to the views below (returning false), so touching the
        // target also acts on it; other touches are kept from the app while the overlay is shown.
        overlay.setOnTouchListener((v, e) -> {
            if (e.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
            Rect r = targetRect(overlay);
            boolean onTarget = r != null && r.contains((int) e.getX(), (int) e.getY());
            if (dismissOnTouch || (dismissOnTargetTouch && onTarget)) {
                dismiss();
                return false;
            }
            return true;
        });
        content.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (IShowcaseListener listener : new ArrayList<>(listeners)) listener.onShowcaseDisplayed(this);
    }

    /** The target's bounds in the coordinates of the given view, or null without a target. */
    private Rect targetRect(View relativeTo) {
        if (target == null) return null;
        int[] t = new int[2];
        int[] o = new int[2];
        target.getLocationInWindow(t);
        relativeTo.getLocationInWindow(o);
        int x = t[0] - o[0], y = t[1] - o[1];
        return new Rect(x, y, x + target.getWidth(), y + target.getHeight());
    }

    /** Fades the overlay out (150 ms), removes it, then tells the listeners. */
    void dismiss() {
        if (overlay == null || dismissing) return;
        dismissing = true;
        final FrameLayout shown = overlay;
        shown.animate().alpha(0f).setDuration(150).withEndAction(() -> {
            if (shown.getParent() != null) ((ViewGroup) shown.getParent()).removeView(shown);
            overlay = null;
            dismissing = false;
            for (IShowcaseListener listener : new ArrayList<>(listeners)) listener.onShowcaseDismissed(this);
        });
    }
}
