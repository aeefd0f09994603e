// Stand-in for the ads SDK's ad request (obfuscated name d_2): carries nothing; no ads are fetched.
package com.google.android.gms.ads;

public class d_2 {
}
