// Stand-in for Facebook Audience Network's AdSize (com.facebook.ads.AdSize).
package com.facebook.ads;

public class f {
    /** BANNER_HEIGHT_50. */
    public static final f c = new f();

    private f() {
    }
}
