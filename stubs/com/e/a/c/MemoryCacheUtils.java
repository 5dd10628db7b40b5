// Stand-in for Universal Image Loader's MemoryCacheUtils (com.nostra13.universalimageloader.utils.MemoryCacheUtils).
package com.e.a.c;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

public class MemoryCacheUtils {
    /** removeFromCache(String, MemoryCache). */
    public static void a(String imageUri, MemoryCache memoryCache) {
        com.nostra13.universalimageloader.utils.MemoryCacheUtils.removeFromCache(imageUri, memoryCache);
    }
}
