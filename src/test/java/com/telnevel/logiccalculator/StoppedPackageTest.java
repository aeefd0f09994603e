/*
 * Registers packages with chosen flags in Robolectric's package manager and checks b_2.a against
 * each name. The two marked FLAG_STOPPED are expected true, while one with only FLAG_SYSTEM and
 * one never registered are expected false.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.util.b_2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** B_2.a is true only for an installed package flagged stopped. */
public class StoppedPackageTest extends AppTest {

    /** Stopped (Play services too) is true; another flag and a missing package are false. */
    @Test
    public void onlyAnInstalledStoppedPackageIsStopped() {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "com.example.stopped", ApplicationInfo.FLAG_STOPPED);
        install(context, "com.google.android.gms", ApplicationInfo.FLAG_STOPPED);
        // FLAG_SYSTEM without FLAG_STOPPED checks that another flag alone does not count.
        install(context, "com.example.running", ApplicationInfo.FLAG_SYSTEM);
        assertTrue(b_2.a(context, "com.example.stopped"));
        assertTrue(b_2.a(context, "com.google.android.gms"));
        assertFalse(b_2.a(context, "com.example.running"));
        assertFalse(b_2.a(context, "com.example.missing"));
    }

    /**
     * Builds a PackageInfo whose ApplicationInfo carries the same name and the given flags. It
     * then installs it through the shadow package manager, so lookups through this context's
     * package manager find it.
     */
    private static void install(Context context, String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
