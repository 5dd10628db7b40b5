// Stand-in for Universal Image Loader's DiskCacheUtils (com.nostra13.universalimageloader.utils.DiskCacheUtils) under its obfuscated name.
package com.e.a.c;

public class a_2 extends DiskCacheUtils {
}
