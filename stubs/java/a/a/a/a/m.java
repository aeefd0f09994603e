// Stand-in for the item animator library's scaling animator (obfuscated name a.a.a.a.m): added
// rows grow in from nothing, removed rows shrink away.
package a.a.a.a;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.v7.widget.RecyclerView;

public class m extends RecyclerView.ItemAnimator {
    public m() {
        super(scale(0f, 1f), scale(1f, 0f));
    }

    private static ObjectAnimator scale(float from, float to) {
        return ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("scaleX", from, to),
                PropertyValuesHolder.ofFloat("scaleY", from, to));
    }
}
