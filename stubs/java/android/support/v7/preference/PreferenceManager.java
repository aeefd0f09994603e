// Stand-in for the preference library's PreferenceManager, backed by the framework
// android.preference.PreferenceManager (same default shared preferences file).
package android.support.v7.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    /** Applies the default values of a preference XML. */
    public static void setDefaultValues(Context context, int xmlRes, boolean readAgain) {
        android.preference.PreferenceManager.setDefaultValues(context, xmlRes, readAgain);
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
