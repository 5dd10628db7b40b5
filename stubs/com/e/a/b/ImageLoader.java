// Stand-in for Universal Image Loader's ImageLoader under its real class name with mixed member names; hands on to UIL 1.9.5.
package com.e.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.e.a.b.f.ImageLoadingListener;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.assist.FailReason;

public class ImageLoader {
    private static ImageLoader instance;
    private final com.nostra13.universalimageloader.core.ImageLoader loader;

    private ImageLoader(com.nostra13.universalimageloader.core.ImageLoader loader) {
        this.loader = loader;
    }

    /** getInstance(). */
    public static synchronized ImageLoader a() {
        if (instance == null) {
            instance = new ImageLoader(com.nostra13.universalimageloader.core.ImageLoader.getInstance());
        }
        return instance;
    }

    /** displayImage(String, ImageView, ImageLoadingListener). */
    public void a(String uri, ImageView imageView, ImageLoadingListener listener) {
        displayImage(uri, imageView, listener);
    }

    /** displayImage(String, ImageView). */
    public void a(String uri, ImageView imageView) {
        displayImage(uri, imageView);
    }

    /** getMemoryCache(). */
    public MemoryCache b() {
        return loader.getMemoryCache();
    }

    /** getDiskCache(). */
    public DiskCache d() {
        return loader.getDiskCache();
    }

    public void displayImage(String uri, ImageView imageView, final ImageLoadingListener listener) {
        loader.displayImage(uri, imageView, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.onLoadingFailed(imageUri, view, new com.e.a.b.a.FailReason());
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.onLoadingCancelled(imageUri, view);
            }
        });
    }

    public void displayImage(String uri, ImageView imageView) {
        loader.displayImage(uri, imageView);
    }

    public void cancelDisplayTask(ImageView imageView) {
        loader.cancelDisplayTask(imageView);
    }
}
