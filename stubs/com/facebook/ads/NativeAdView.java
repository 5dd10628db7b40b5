// Stand-in for Facebook Audience Network's NativeAdView, for its Type.
package com.facebook.ads;

public class NativeAdView {
    public enum Type {
        HEIGHT_120
    }
}
