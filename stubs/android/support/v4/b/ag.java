// Stands for android.support.v4.app.NotificationCompat (support library) under its obfuscated name ag: its Builder (d) and styles (c, b) build framework Notifications.
package android.support.v4.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class ag {

    public abstract static class Style {

        abstract Notification.Style frameworkStyle();
    }

    // BigTextStyle
    public static class c extends Style {

        private final Notification.BigTextStyle style = new Notification.BigTextStyle();

        // setBigContentTitle
        public c a(CharSequence title) {
            style.setBigContentTitle(title);
            return this;
        }

        // bigText
        public c b(CharSequence text) {
            style.bigText(text);
            return this;
        }

        @Override
        Notification.Style frameworkStyle() {
            return style;
        }
    }

    // BigPictureStyle
    public static class b extends Style {

        private final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

        // bigPicture
        public b a(Bitmap picture) {
            style.bigPicture(picture);
            return this;
        }

        // setSummaryText
        public b a(CharSequence text) {
            style.setSummaryText(text);
            return this;
        }

        @Override
        Notification.Style frameworkStyle() {
            return style;
        }
    }

    // Builder
    public static class d {

        private final Notification.Builder builder;

        @SuppressWarnings("deprecation")
        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        // setSmallIcon
        public d a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        // setContentTitle
        public d a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        // setContentText
        public d b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        // setTicker
        public d c(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        // setLargeIcon
        public d a(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        // setStyle
        public d a(Style style) {
            builder.setStyle(style == null ? null : style.frameworkStyle());
            return this;
        }

        // setContentIntent
        public d a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        // setAutoCancel
        public d a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        // build
        public Notification a() {
            return builder.build();
        }
    }
}
