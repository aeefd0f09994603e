// Stand-in for the design library's navigation item selected listener (obfuscated name av).
package android.support.design.widget;

import android.view.MenuItem;

public interface av {
    boolean a(MenuItem item);
}
