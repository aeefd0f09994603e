// Stand-in for the support library's compat activity (obfuscated name ae): a plain framework
// Activity whose fragment manager is wrapped and whose toolbar becomes the framework action bar.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class ae extends Activity {

    /** The fragment manager (wrapping getFragmentManager()). */
    public FragmentManager e() {
        return new FragmentManager(getFragmentManager());
    }

    /** Makes the toolbar this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
