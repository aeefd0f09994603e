// Stand-in for the preference library's PreferenceManager (obfuscated name ae), backed by the
// framework android.preference.PreferenceManager (same default shared preferences file).
package android.support.v7.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class ae {

    /** Applies the default values of a preference XML. */
    public static void a(Context context, int xmlRes, boolean readAgain) {
        android.preference.PreferenceManager.setDefaultValues(context, xmlRes, readAgain);
    }

    /** The default shared preferences. */
    public static SharedPreferences a(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
