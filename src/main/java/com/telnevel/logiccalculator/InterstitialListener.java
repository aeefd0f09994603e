package com.telnevel.logiccalculator;

/**
 * Requests a new interstitial every time callback c() fires.
 */
class InterstitialListener extends com.google.android.gms.ads.a_2 {

    final Home home;

    InterstitialListener(Home home) {
        this.home = home;
    }

    @Override
    public void c() {
        home.loadInterstitialAd();
    }
}
