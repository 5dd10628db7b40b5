// Stand-in for Facebook Audience Network's NativeAd: never fills, so it has no content.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private AdListener listener;

    public static class Image {
    }

    public enum MediaCacheFlag {
        ALL
    }

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Requests no ad; onError always gets NO_FILL on the main looper, so the getters stay null.
     */
    public void loadAd() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NativeAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public void unregisterView() {
    }

    /** Null: no ad is loaded. */
    public String getAdTitle() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public Image getAdIcon() {
        return null;
    }

    /** There is never an image to show. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    /**
     * Unlike the SDK, this sets up no click or impression handling on the views.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }
}
