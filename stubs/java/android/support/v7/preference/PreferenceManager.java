// Stand-in for the preference library's PreferenceManager class name; the same as the stand-in ae.
package android.support.v7.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager extends ae {

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return a(context);
    }
}
