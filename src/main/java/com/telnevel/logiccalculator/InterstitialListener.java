package com.telnevel.logiccalculator;

import com.google.android.gms.ads.AdListener;

/**
 * Requests a new interstitial every time the shown one is closed.
 */
class InterstitialListener extends AdListener {

    final Home home;

    InterstitialListener(Home home) {
        this.home = home;
    }

    @Override
    public void onAdClosed() {
        home.loadInterstitialAd();
    }
}
