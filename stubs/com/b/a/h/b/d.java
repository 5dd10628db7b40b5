// Stand-in for Glide 3.7's GlideDrawableImageViewTarget; it is the real target.
package com.b.a.h.b;

import android.widget.ImageView;

import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

public class d extends GlideDrawableImageViewTarget implements j<com.b.a.d.d.b.b> {
    public d(ImageView view) {
        super(view);
    }
}
