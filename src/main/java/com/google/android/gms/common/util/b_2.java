package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.b.adr;

public class b_2 {

    /**
     * Returns true if the given package is flagged as stopped (FLAG_STOPPED). Google Play services
     * itself is skipped while {@link #a()} is set.
     * @param context the context of the calling process/instance.
     * @param packageName the package to check for.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public static boolean a(Context context, String packageName) {
        try {
            // Because a() always returns false, the Play services package gets the same flag check
            // as any other package.
            return l.b() && !("com.google.android.gms".equals(packageName) && a())
                    && (adr.b(context).a(packageName, 0).flags
                    & ApplicationInfo.FLAG_STOPPED) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed counts as not stopped.
            return false;
        }
    }

    /**
     * Always false, so the Play services exclusion above never applies.
     */
    public static boolean a() {
        return false;
    }
}
