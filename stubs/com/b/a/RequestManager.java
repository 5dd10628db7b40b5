// Stand-in for Glide 3.7's RequestManager; hands on to com.bumptech.glide.RequestManager.
package com.b.a;

public class RequestManager {
    private final com.bumptech.glide.RequestManager manager;

    RequestManager(com.bumptech.glide.RequestManager manager) {
        this.manager = manager;
    }

    /** load(String). */
    public DrawableRequestBuilder<String> a(String model) {
        return new DrawableRequestBuilder<>(manager.load(model));
    }

    /** load(Integer), a resource id. */
    public DrawableRequestBuilder<Integer> a(Integer resourceId) {
        return new DrawableRequestBuilder<>(manager.load(resourceId));
    }
}
