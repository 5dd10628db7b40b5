// Stand-in for Universal Image Loader's ImageLoadingListener (com.nostra13.universalimageloader.core.listener.ImageLoadingListener).
package com.e.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.e.a.b.a.b;

public interface a_2 {
    /** onLoadingStarted. */
    void a(String imageUri, View view);

    /** onLoadingFailed. */
    void a(String imageUri, View view, b failReason);

    /** onLoadingComplete. */
    void a(String imageUri, View view, Bitmap loadedImage);

    /** onLoadingCancelled. */
    void b(String imageUri, View view);
}
