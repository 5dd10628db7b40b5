// Stand-in for Facebook Audience Network's NativeAdView (com.facebook.ads.NativeAdView), for its Type.
package com.facebook.ads;

public class p {
    /** NativeAdView.Type. */
    public enum a_2 {
        HEIGHT_120
    }
}
