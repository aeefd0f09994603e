// Stand-in for the analytics SDK's entry point (obfuscated name a_2): events are only written to
// the log under the tag "Analytics"; nothing is sent anywhere.
package com.google.firebase.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class a_2 {

    private static a_2 instance;

    private a_2() {}

    public static synchronized a_2 a(Context context) {
        if (instance == null) instance = new a_2();
        return instance;
    }

    public void a(String eventName, Bundle params) {
        Log.i("Analytics", eventName + " " + params);
    }
}
