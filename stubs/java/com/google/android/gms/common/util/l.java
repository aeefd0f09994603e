// Stand-in for the Play services platform-version helper (obfuscated name l).
package com.google.android.gms.common.util;

import android.os.Build;

public final class l {

    private l() {}

    /** True from API level 12 on. */
    public static boolean b() { return Build.VERSION.SDK_INT >= 12; }
}
