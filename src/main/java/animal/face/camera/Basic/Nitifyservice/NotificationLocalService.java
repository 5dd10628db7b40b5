/*
 * Posts one local notification per start, then stops itself. AlarmReceiver starts the service with
 * a wakeful intent. onHandleIntent keeps that intent, sets the notify flag and calls
 * showNotification, which builds the title and text and runs NotificationTask. The task may fetch
 * a picture in the background, then posts notification 0 that opens Home and stores the post time
 * under APP_NOTIFY_DATA_GENERATED. It then releases the wake lock through completeWakefulIntent
 * and posts stopRunnable on the handler made in onCreate, which calls stopSelf 5 seconds later.
 */
package animal.face.camera.Basic.Nitifyservice;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import animal.face.camera.App.Abc.Home;
import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.R;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@SuppressLint("DefaultLocale")
public class NotificationLocalService extends IntentService
{
    private String tag = NotificationLocalService.class.getSimpleName();
    private Handler handler;
    /**
     * 5 * 1000 = 5000 ms between posting the notification and calling stopSelf.
     */
    private int delayMillis = 5 * 1000;
    private Intent wakefulIntent;

    public NotificationLocalService()
    {
        // Name given to the IntentService worker thread.
        super("SchedulingService");
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {

        Logger.logError(tag, "onHandleIntent() called...");

        try
        {
            // Keeps the wake lock from AlarmReceiver until NotificationTask has posted the
            // notification.
            wakefulIntent = intent;
            AppUtils.setNotifyFlag(true, getApplicationContext());
            showNotification();
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }

    }

    public void showNotification()
    {
        // The stored time is only logged here; the default applies before the first notification
        // has been posted.
        String notify_date = AppUtils.getStringPref(getApplicationContext(), "APP_NOTIFY_DATA_GENERATED", "01-Mar-2016 06:00");
        Calendar c = Calendar.getInstance();
        // Locale.US keeps the month abbreviation in English, and hh is the 12-hour field with no
        // AM/PM marker, so 18:30 on 5 March 2016 formats as "05-Mar-2016 06:30".
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm", Locale.US);
        String formattedDate = df.format(c.getTime());
        Logger.logError(tag, "notify_date::" + notify_date);
        Logger.logError(tag, "notify_formattedDate::" + formattedDate);
        String name = "";
        String msg = "";
        String imageUrl = null;
        name = name + getString(R.string.app_name);
        msg = msg + AppHelper.getNotificationText(getApplicationContext());

        // imageUrl is null here, so the task skips the download and posts a text-only
        // notification.
        NotificationTask notificationTask = new NotificationTask(getApplicationContext(), name, msg, imageUrl);
        notificationTask.execute();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // The handler belongs to the thread that runs onCreate, which is the main thread for a
        // service, so stopRunnable runs there.
        handler = new Handler();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Logger.logError(tag, "onDestroy() called...");
    }

    /**
     * Fetches the optional picture off the main thread, then builds and posts the notification in
     * onPostExecute.
     */
    private class NotificationTask extends AsyncTask<String, Void, Void>
    {
        Context context;
        String title, imageUrl, text;
        Bitmap bitmap = null;

        public NotificationTask(Context context, String title, String text, String imageUrl)
        {
            this.context = context;
            this.imageUrl = imageUrl;
            this.title = title;
            this.text = text;
        }

        @Override
        protected Void doInBackground(String... params)
        {
            try
            {
                // A URL and a network connection are both required; any download or decode failure
                // is logged and leaves bitmap null.
                if (imageUrl != null && AppUtils.isNetworkAvailable(context))
                    this.bitmap = BitmapFactory.decodeStream(new URL(imageUrl).openConnection().getInputStream());
            }
            catch (Exception e)
            {
                Logger.logException(e);
            }
            return null;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);

            NotificationCompat.Builder builder = null;

            try
            {
                // If construction throws, builder stays null and the later null checks skip
                // posting, but the wake lock is still released at the end.
                builder = new NotificationCompat.Builder(context);
                builder.setSmallIcon(R.mipmap.ic_launcher);
                // Concatenating with "" turns a null title into the text "null" instead of passing
                // null to the builder.
                builder.setContentTitle("" + title);
                builder.setContentText("" + this.text);
                builder.setTicker("" + title);
                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle("" + this.title).bigText("" + this.text);
                builder.setStyle(bigTextStyle);
            }
            catch (Exception e)
            {
                Logger.logException(e);
            }

            // A loaded picture replaces the big text style, and the text is kept as the summary
            // line.
            if (this.bitmap != null)
            {
                Logger.logInfo(tag, "bitmap != null");
                try
                {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
                    bigPictureStyle.setSummaryText(this.text);
                    if (builder != null)
                        builder.setStyle(bigPictureStyle);

                }
                catch (Exception e)
                {
                    Logger.logException(e);
                }
            }

            try
            {
                int mRequestCode = 0;

                // Create intent for the notification
                Intent redirectIntent = new Intent(context, Home.class);
                redirectIntent.putExtra("notify_open", "notify_open");

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                // The back stack is built from Home's declared parent activities, so leaving Home
                // goes to them and not straight out of the app.
                stackBuilder.addParentStack(Home.class);
                stackBuilder.addNextIntent(redirectIntent);
                // A fixed request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                // updates its extras each time.
                PendingIntent pending_intent = stackBuilder.getPendingIntent(mRequestCode, PendingIntent.FLAG_UPDATE_CURRENT);

                if (builder != null)
                {
                    builder.setContentIntent(pending_intent);
                    builder.setAutoCancel(true);
                    NotificationManager notificationManager = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);

                    Notification notification = builder.build();

                    // Sound and vibration defaults and maximum priority are applied to the built
                    // Notification, on top of the builder settings.
                    notification.defaults |= Notification.DEFAULT_SOUND;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.priority = Notification.PRIORITY_MAX;
                    // The fixed id 0 means each new notification replaces the previous one if it
                    // is still showing.
                    notificationManager.notify(0, notification);

                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm", Locale.US);
                    String formattedDate = df.format(c.getTime());
                    Logger.logError(tag, "formattedDate::" + formattedDate);
                    // Saved in the same format that showNotification reads back under this key.
                    AppUtils.putStringPref(getApplicationContext(), "APP_NOTIFY_DATA_GENERATED", formattedDate);

                    AppUtils.onNotificationShown(getApplicationContext());
                }
            }
            catch (Exception e)
            {
                Logger.logException(e);
            }
            // Runs even when building failed, so the wake lock is released and the service is
            // always scheduled to stop.
            AlarmReceiver.completeWakefulIntent(wakefulIntent);
            handler.postDelayed(stopRunnable, delayMillis);
        }
    }

    /**
     * Removes any other queued copy of itself, then stops the service; a failure in stopSelf is
     * only logged.
     */
    Runnable stopRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            handler.removeCallbacks(stopRunnable);
            try
            {
                stopSelf();
            }
            catch (Exception e)
            {
                Logger.logException(e);
            }
        }
    };
}
