// Stand-in for Google Mobile Ads' AdView: a banner that never fills and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad comes and no listener is set, so nothing happens. */
    public void loadAd(AdRequest request) {
    }
}
