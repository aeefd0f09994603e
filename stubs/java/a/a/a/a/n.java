// Stand-in for the item animator library's fading animator (obfuscated name a.a.a.a.n): added
// rows fade in, removed rows fade out.
package a.a.a.a;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;

public class n extends RecyclerView.ItemAnimator {
    public n() {
        super(ObjectAnimator.ofFloat(null, "alpha", 0f, 1f), ObjectAnimator.ofFloat(null, "alpha", 1f, 0f));
    }
}
