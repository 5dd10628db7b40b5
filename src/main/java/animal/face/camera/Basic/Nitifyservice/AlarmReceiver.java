/*
 * Keeps a chain of one-shot wake-up alarms going: each broadcast starts NotificationLocalService
 * under a wake lock, then arms the next alarm, which targets this same receiver. scheduleAlarm
 * cancels the pending alarm, picks a random future trigger time, stores it formatted under the
 * REPEAT_TIME preference and enables DeviceBootReceiver. cancelAlarm cancels the alarm and
 * disables that receiver. The alarmManager and pendingIntent fields are shared by both methods, so
 * a cancel targets the same PendingIntent that was set.
 */
package animal.face.camera.Basic.Nitifyservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.WakefulBroadcastReceiver;

import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AlarmReceiver extends WakefulBroadcastReceiver
{
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    private String tag = AlarmReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Intent serviceIntent = new Intent(context, NotificationLocalService.class);
        // The wake lock taken here is held until NotificationLocalService hands this intent to
        // completeWakefulIntent after posting its notification.
        startWakefulService(context, serviceIntent);
        // set() fires only once, so re-arming on every receipt is what keeps the notifications
        // repeating.
        scheduleAlarm(context);

    }

    public void scheduleAlarm(Context context)
    {
        // The previous trigger time is only logged; "N/A" shows when none was stored yet.
        String previous = AppUtils.getStringPref(context, "REPEAT_TIME", "N/A");
        Logger.logError(tag, "notification service previous repeated " + previous);
        cancelAlarm(context);
        try
        {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmReceiver.class);
            // Request code 0, flags 0 and an intent for this class match what cancelAlarm builds,
            // so both methods refer to one PendingIntent.
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            // The delay comes from AppUtils.getFutureTimeMillis, fed a random value that
            // getRandomNumber picks using the bounds 1 and 3.
            long select_time = AppUtils.getFutureTimeMillis(AppUtils.getRandomNumber(1, 3));
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS aa", Locale.getDefault());
            String repeat_time = sdf.format(new Date(select_time));
            Logger.logError(tag, "notification service is repeated " + repeat_time);
            AppUtils.putStringPref(context, "REPEAT_TIME", repeat_time);
            // RTC_WAKEUP reads select_time as wall-clock milliseconds and wakes the device when
            // that time passes.
            alarmManager.set(AlarmManager.RTC_WAKEUP, select_time, pendingIntent);
            // Keep the boot receiver enabled so the alarm is restored after a reboot
            ComponentName receiver = new ComponentName(context, DeviceBootReceiver.class);
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        }
        catch (Exception e)
        {
            // Any failure ends here with only a log entry, so no next alarm is armed and the chain
            // stops until scheduleAlarm is called again.
            Logger.logException(e);
        }
    }

    public void cancelAlarm(Context context)
    {
        try
        {
            // On an instance that has not scheduled yet, both fields are null, so an equal
            // PendingIntent is rebuilt to cancel an alarm that another instance set.
            if (alarmManager == null)
            {
                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, AlarmReceiver.class);
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            }
            if (alarmManager != null)
                alarmManager.cancel(pendingIntent);
            ComponentName receiver = new ComponentName(context, DeviceBootReceiver.class);
            PackageManager pm = context.getPackageManager();
            // This disables the boot receiver, which scheduleAlarm enables. scheduleAlarm calls this
            // first and then enables it again, so it stays disabled only after a standalone cancel.
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }
    }
}
