// Stand-in for Glide 3.7's GlideDrawable (com.bumptech.glide.load.resource.drawable.GlideDrawable), as the listeners see it.
package com.b.a.d.d.b;

public class b {
}
