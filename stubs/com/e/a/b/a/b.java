// Stand-in for Universal Image Loader's FailReason (com.nostra13.universalimageloader.core.assist.FailReason).
package com.e.a.b.a;

public class b {
}
