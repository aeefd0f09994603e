// Stand-in for the ads SDK's ad request builder (obfuscated name f).
package com.google.android.gms.ads;

public class f {

    public d_2 a() {
        return new d_2();
    }
}
