// Stand-in for Glide 3.7's DrawableRequestBuilder; hands on to com.bumptech.glide.DrawableRequestBuilder.
package com.b.a;

import android.widget.ImageView;

import com.b.a.h.b.j;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class DrawableRequestBuilder<T> {
    private final com.bumptech.glide.DrawableRequestBuilder<T> builder;
    private boolean transformationSet;

    DrawableRequestBuilder(com.bumptech.glide.DrawableRequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** centerCrop(). */
    public DrawableRequestBuilder<T> a() {
        builder.centerCrop();
        transformationSet = true;
        return this;
    }

    /** fitCenter(). */
    public DrawableRequestBuilder<T> b() {
        builder.fitCenter();
        transformationSet = true;
        return this;
    }

    /** crossFade(). */
    public DrawableRequestBuilder<T> c() {
        builder.crossFade();
        return this;
    }

    /** override(width, height). */
    public DrawableRequestBuilder<T> a(int width, int height) {
        builder.override(width, height);
        return this;
    }

    /** placeholder(int). */
    public DrawableRequestBuilder<T> a(int resourceId) {
        builder.placeholder(resourceId);
        return this;
    }

    /** error(int). */
    public DrawableRequestBuilder<T> b(int resourceId) {
        builder.error(resourceId);
        return this;
    }

    /** listener(RequestListener). */
    public DrawableRequestBuilder<T> a(final com.b.a.h.d<T, com.b.a.d.d.b.b> listener) {
        builder.listener(new RequestListener<T, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, T model, Target<GlideDrawable> target, boolean isFirstResource) {
                return listener.a(e, model, targetOf(target), isFirstResource);
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, T model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                return listener.a(new com.b.a.d.d.b.b(), model, targetOf(target), isFromMemoryCache,
                        isFirstResource);
            }
        });
        return this;
    }

    /** into(Target). */
    public void a(com.b.a.h.b.d target) {
        builder.into(target);
    }

    /** into(ImageView): the scale type picks the transformation as Glide's own into(ImageView) does. */
    public void a(ImageView view) {
        if (!transformationSet && view.getScaleType() != null) {
            switch (view.getScaleType()) {
                case CENTER_CROP:
                    builder.centerCrop();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    builder.fitCenter();
                    break;
                default:
                    break;
            }
        }
        builder.into(new com.b.a.h.b.d(view));
    }

    @SuppressWarnings("unchecked")
    private static j<com.b.a.d.d.b.b> targetOf(Target<GlideDrawable> target) {
        return target instanceof j ? (j<com.b.a.d.d.b.b>) target : null;
    }
}
