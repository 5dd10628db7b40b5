// Stand-in for Facebook Audience Network's NativeAdScrollView: shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class o extends LinearLayout {
    public o(Context context, r adsManager, p.a_2 type) {
        super(context);
    }
}
