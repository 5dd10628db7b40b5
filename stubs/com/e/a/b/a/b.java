// Stand-in for Universal Image Loader's FailReason (com.nostra13.universalimageloader.core.assist.FailReason).
package com.e.a.b.a;

public class b {
    private final com.nostra13.universalimageloader.core.assist.FailReason reason;

    public b(com.nostra13.universalimageloader.core.assist.FailReason reason) {
        this.reason = reason;
    }
}
