// Stands for android.support.v4.app.ActivityCompat (support library) under its obfuscated name a_2, on the framework Activity calls.
package android.support.v4.b;

import android.app.Activity;

public class a_2 {

    // shouldShowRequestPermissionRationale
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    // requestPermissions
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
