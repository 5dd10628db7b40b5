// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest).
package com.google.android.gms.ads;

public class c_2 {
    /** ERROR_CODE_NO_FILL. */
    static final int NO_FILL = 3;

    private c_2() {
    }

    /** AdRequest.Builder. */
    public static class a_2 {
        /** build(). */
        public c_2 a() {
            return new c_2();
        }
    }
}
