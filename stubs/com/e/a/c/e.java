// Stand-in for Universal Image Loader's MemoryCacheUtils (com.nostra13.universalimageloader.utils.MemoryCacheUtils) under its obfuscated name.
package com.e.a.c;

public class e extends MemoryCacheUtils {
}
