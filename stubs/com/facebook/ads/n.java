// Stand-in for Facebook Audience Network's NativeAd (com.facebook.ads.NativeAd): never fills, so it has no content.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class n implements a_2 {
    private d listener;

    /** NativeAd.Image. */
    public static class Image {
    }

    /** NativeAd.MediaCacheFlag. */
    public enum b {
        /** ALL. */
        e
    }

    public n(Context context, String placementId) {
    }

    /** setAdListener(AdListener). */
    public void a(d listener) {
        this.listener = listener;
    }

    /** loadAd(). */
    public void b() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(n.this, c.NO_FILL);
                }
            }
        });
    }

    /** unregisterView(). */
    public void w() {
    }

    /** getAdTitle(): null, no ad is loaded. */
    public String h() {
        return null;
    }

    /** getAdBody(). */
    public String j() {
        return null;
    }

    /** getAdCallToAction(). */
    public String k() {
        return null;
    }

    /** getAdSocialContext(). */
    public String l() {
        return null;
    }

    /** getAdIcon(). */
    public Image e() {
        return null;
    }

    /** downloadAndDisplayImage(Image, ImageView): there is never an image to show. */
    public static void a(Image image, ImageView imageView) {
    }

    /** registerViewForInteraction(View, List). */
    public void a(View view, List<View> clickableViews) {
    }
}
