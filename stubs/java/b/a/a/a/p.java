// Stand-in for the showcase library's builder (obfuscated name p): collects the settings of one showcase.
package b.a.a.a;

import android.app.Activity;
import android.view.View;

public class p {

    private final l showcase = new l();

    public p(Activity activity) { showcase.prefs = l.prefs(activity); }

    /** The view the showcase points at. */
    public p a(View target) { showcase.target = target; return this; }

    /** Shows the showcase only once ever for this id. */
    public p a(String singleUseId) { showcase.singleUseId = singleUseId; return this; }

    public p a(CharSequence dismissText) { showcase.dismissText = dismissText; return this; }

    public p b(CharSequence contentText) { showcase.contentText = contentText; return this; }

    public p a(int delayMillis) { showcase.delay = delayMillis; return this; }

    /** Dismiss on a touch anywhere on the overlay. */
    public p a(boolean dismissOnTouch) { showcase.dismissOnTouch = dismissOnTouch; return this; }

    /** Dismiss when the target's area is touched. */
    public p b(boolean dismissOnTargetTouch) { showcase.dismissOnTargetTouch = dismissOnTargetTouch; return this; }

    public l a() { return showcase; }
}
