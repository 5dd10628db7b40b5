// Part of the Facebook Audience Network stand-ins: answers every ad request with "no fill", posted on the main looper as a network answer would be.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
