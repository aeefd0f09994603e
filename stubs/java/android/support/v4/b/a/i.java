// Stand-in for the support library's resources compat helper (obfuscated name i).
package android.support.v4.b.a;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class i {

    /** Drawable of the resource. */
    public static Drawable a(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }

    /** Colour of the resource. */
    public static int b(Resources res, int id, Resources.Theme theme) {
        return res.getColor(id, theme);
    }
}
