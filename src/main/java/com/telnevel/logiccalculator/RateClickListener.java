/*
 * Answers a click in the rate dialog by opening the store page for the host activity's package
 * through a view intent.
 */
package com.telnevel.logiccalculator;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * RATE button of the rate dialog: opens this app's own store page.
 */
class RateClickListener implements DialogInterface.OnClickListener {

    final Home home;

    RateClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Uri link = Uri.parse("http://play.google.com/store/apps/details?id=" + home.getPackageName());
            home.startActivity(new Intent(Intent.ACTION_VIEW, link));
        } catch (ActivityNotFoundException anfe) {
            // When no installed app can open the link, the click is swallowed and only the stack
            // trace is printed.
            anfe.printStackTrace();
        }
    }
}
