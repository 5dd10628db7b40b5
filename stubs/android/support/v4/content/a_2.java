// Stands for android.support.v4.content.ContextCompat (support library) under its obfuscated name a_2, on the framework Context calls.
package android.support.v4.content;

import android.content.Context;

public class a_2 {

    // checkSelfPermission
    public static int b(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
