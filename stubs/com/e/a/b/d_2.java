// Stand-in for Universal Image Loader's ImageLoader (com.nostra13.universalimageloader.core.ImageLoader); hands on to UIL 1.9.5.
package com.e.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class d_2 {
    private static d_2 instance;
    private final com.nostra13.universalimageloader.core.ImageLoader loader;

    private d_2(com.nostra13.universalimageloader.core.ImageLoader loader) {
        this.loader = loader;
    }

    /** Configures the loader once with the default configuration; later calls do nothing. */
    public static void init(Context context) {
        com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    /** getInstance(). */
    public static synchronized d_2 a() {
        if (instance == null) {
            instance = new d_2(com.nostra13.universalimageloader.core.ImageLoader.getInstance());
        }
        return instance;
    }

    /** displayImage(String, ImageView). */
    public void a(String uri, ImageView imageView) {
        loader.displayImage(uri, imageView);
    }

    /** loadImage(String, ImageLoadingListener). */
    public void a(String uri, final com.e.a.b.f.a_2 listener) {
        loader.loadImage(uri, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.a(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.a(imageUri, view, new com.e.a.b.a.b());
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.a(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.b(imageUri, view);
            }
        });
    }

    /** cancelDisplayTask(ImageView). */
    public void a(ImageView imageView) {
        loader.cancelDisplayTask(imageView);
    }

    /** getMemoryCache(). */
    public MemoryCache b() {
        return loader.getMemoryCache();
    }

    /** clearMemoryCache(). */
    public void c() {
        loader.clearMemoryCache();
    }

    /** getDiskCache(). */
    public DiskCache d() {
        return loader.getDiskCache();
    }

    /** clearDiscCache(). */
    public void e() {
        loader.clearDiscCache();
    }

    /** clearDiskCache(). */
    public void f() {
        loader.clearDiskCache();
    }
}
