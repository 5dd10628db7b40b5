// Stand-in for Universal Image Loader's ImageLoadingListener under its real class name; callers override the real or the obfuscated names of start and cancel.
package com.e.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.e.a.b.a.FailReason;

public interface ImageLoadingListener {
    default void onLoadingStarted(String imageUri, View view) {
        a(imageUri, view);
    }

    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    default void onLoadingCancelled(String imageUri, View view) {
        b(imageUri, view);
    }

    /** onLoadingStarted. */
    default void a(String imageUri, View view) {
    }

    /** onLoadingCancelled. */
    default void b(String imageUri, View view) {
    }
}
