// Stand-in for Facebook Audience Network's AdError (com.facebook.ads.AdError).
package com.facebook.ads;

public class c {
    static final c NO_FILL = new c("No fill");

    private final String message;

    c(String message) {
        this.message = message;
    }

    /** getErrorMessage(). */
    public String b() {
        return message;
    }
}
