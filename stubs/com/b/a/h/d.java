// Stand-in for Glide 3.7's RequestListener (com.bumptech.glide.request.RequestListener).
package com.b.a.h;

import com.b.a.h.b.j;

public interface d<T, R> {
    /** onException. */
    boolean a(Exception e, T model, j<R> target, boolean isFirstResource);

    /** onResourceReady. */
    boolean a(R resource, T model, j<R> target, boolean isFromMemoryCache, boolean isFirstResource);
}
