// Stand-in for the showcase library's sequence (obfuscated name i): shows its showcases one after
// another, each one after the previous one was dismissed and the configured pause.
package b.a.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class i {

    private final Activity activity;
    private final List<l> items = new ArrayList<>();
    private v config = new v();
    private int next;

    public i(Activity activity) { this.activity = activity; }

    public void a(v config) { this.config = config; }

    public i a(l showcase) {
        items.add(showcase);
        showcase.a(new h() {
            @Override public void a(l shown) {}

            @Override public void b(l dismissed) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> showNext(), config.delay);
            }
        });
        return this;
    }

    /** Starts the sequence with its first showcase. */
    public void b() {
        next = 0;
        showNext();
    }

    private void showNext() {
        // A single-use showcase seen before is skipped.
        while (next < items.size()) {
            if (items.get(next++).a(activity)) return;
        }
    }
}
