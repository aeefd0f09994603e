// Stand-in for the showcase library's MaterialShowcaseSequence: shows its showcases one after
// another, each one after the previous one was dismissed and the configured pause.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {

    private final Activity activity;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private int next;

    public MaterialShowcaseSequence(Activity activity) { this.activity = activity; }

    public void setConfig(ShowcaseConfig config) { this.config = config; }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView showcase) {
        items.add(showcase);
        showcase.addShowcaseListener(new IShowcaseListener() {
            @Override public void onShowcaseDisplayed(MaterialShowcaseView shown) {}

            @Override public void onShowcaseDismissed(MaterialShowcaseView dismissed) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> showNext(), config.delay);
            }
        });
        return this;
    }

    /** Starts the sequence with its first showcase. */
    public void start() {
        next = 0;
        showNext();
    }

    private void showNext() {
        // A single-use showcase seen before is skipped.
        while (next < items.size()) {
            if (items.get(next++).show(activity)) return;
        }
    }
}
