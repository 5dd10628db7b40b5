// Stand-in for Facebook Audience Network's NativeAdScrollView: shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class NativeAdScrollView extends LinearLayout {
    public NativeAdScrollView(Context context, NativeAdsManager adsManager, NativeAdView.Type type) {
        super(context);
    }
}
