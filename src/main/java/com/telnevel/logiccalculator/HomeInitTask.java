package com.telnevel.logiccalculator;

/**
 * Loads the banner, then sets up and loads the interstitial, one second after Home.onCreate.
 */
class HomeInitTask implements Runnable {

    final Home home;

    HomeInitTask(Home home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.loadBannerAd();
        home.initInterstitialAd();
        home.loadInterstitialAd();
    }
}
