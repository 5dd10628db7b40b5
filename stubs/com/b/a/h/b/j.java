// Stand-in for Glide 3.7's Target (com.bumptech.glide.request.target.Target), as the listeners see it.
package com.b.a.h.b;

public interface j<R> {
}
