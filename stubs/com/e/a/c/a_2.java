// Stand-in for Universal Image Loader's DiskCacheUtils (com.nostra13.universalimageloader.utils.DiskCacheUtils).
package com.e.a.c;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

public class a_2 {
    /** removeFromCache(String, DiskCache). */
    public static boolean a(String imageUri, DiskCache diskCache) {
        return com.nostra13.universalimageloader.utils.DiskCacheUtils.removeFromCache(imageUri, diskCache);
    }
}
