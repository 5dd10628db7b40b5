// Stand-in for Universal Image Loader's FailReason under its real class name in the obfuscated package.
package com.e.a.b.a;

public class FailReason {
    private final com.nostra13.universalimageloader.core.assist.FailReason reason;

    public FailReason(com.nostra13.universalimageloader.core.assist.FailReason reason) {
        this.reason = reason;
    }
}
