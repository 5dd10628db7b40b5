// Stands for android.support.v4.app.TaskStackBuilder (support library) under its obfuscated name ax, on the framework TaskStackBuilder.
package android.support.v4.b;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

public class ax {

    private final TaskStackBuilder stack;

    private ax(TaskStackBuilder stack) {
        this.stack = stack;
    }

    // create
    public static ax a(Context context) {
        return new ax(TaskStackBuilder.create(context));
    }

    // addParentStack
    public ax a(Class<?> sourceActivityClass) {
        stack.addParentStack(sourceActivityClass);
        return this;
    }

    // addNextIntent
    public ax a(Intent nextIntent) {
        stack.addNextIntent(nextIntent);
        return this;
    }

    // getPendingIntent
    public PendingIntent a(int requestCode, int flags) {
        return stack.getPendingIntent(requestCode, flags);
    }
}
