// Stand-in for Facebook Audience Network's AdChoicesView: shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class b extends LinearLayout {
    public b(Context context, n nativeAd, boolean expandable) {
        super(context);
    }
}
