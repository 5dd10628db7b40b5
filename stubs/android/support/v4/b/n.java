// Stands for android.support.v4.app.FragmentActivity (support library) under its obfuscated name n, on the framework Activity.
package android.support.v4.b;

import android.app.Activity;

public class n extends Activity {
}
