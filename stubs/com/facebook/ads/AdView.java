// Stand-in for Facebook Audience Network's AdView under its real name, with an obfuscated load: never fills and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, f adSize) {
        super(context);
    }

    /** loadAd(): no ad comes and no listener is set, so nothing happens. */
    public void a() {
    }
}
