// Stand-in for the Play services package manager wrapper (obfuscated name adr).
package com.google.android.gms.b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Wraps the context's package manager to fetch application info.
 */
public class adr {

    private final Context context;

    private adr(Context context) { this.context = context; }

    public static adr b(Context context) { return new adr(context); }

    public ApplicationInfo a(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
