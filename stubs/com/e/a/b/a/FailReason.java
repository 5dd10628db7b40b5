// Stand-in for Universal Image Loader's FailReason under its real class name in the obfuscated package.
package com.e.a.b.a;

public class FailReason {
}
