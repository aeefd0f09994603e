// Stand-in for the ads SDK's ad listener (obfuscated name a_2); c() = the ad was closed.
package com.google.android.gms.ads;

public abstract class a_2 {

    public void c() {}
}
