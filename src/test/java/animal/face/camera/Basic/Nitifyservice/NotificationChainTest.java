/*
 * Checks the app's notification alarm chain under Robolectric by firing the alarm the app booked
 * at start and then running NotificationLocalService by hand. The first test checks three things:
 * the fired alarm starts that service, exactly one follow-up alarm is pending, and the posted
 * notification opens Home. The second test empties the schedule to mimic a reboot, sends
 * BOOT_COMPLETED and expects a new booking. Both tests use assertBookedAhead to check the alarm's
 * wake-up type and how far ahead it is.
 */
package animal.face.camera.Basic.Nitifyservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import animal.face.camera.App.Abc.Home;
import animal.face.camera.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationChainTest
{
    /**
     * One day in milliseconds, 86,400,000, the unit of the booking window in assertBookedAhead.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /** The alarm booked at start fires: the service posts the notification that opens Home, and the next alarm is booked. */
    @Test
    public void alarmPostsNotificationAndBooksTheNext() throws Exception
    {
        assertEquals("the app books the first alarm when it starts", 1, alarms.getScheduledAlarms().size());
        // peekNextScheduledAlarm leaves the alarm in the shadow's list, while
        // getNextScheduledAlarm, used later, returns it and removes it.
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();

        alarms.fireAlarm(first);
        // Runs whatever the fired PendingIntent queued on the main looper before the
        // started-service record is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started services instead of running them, which is why the service
        // is built and driven by hand below.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(NotificationLocalService.class.getName(), serviceIntent.getComponent().getClassName());
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertBookedAhead(alarms.getNextScheduledAlarm());

        NotificationLocalService service = Robolectric.buildService(NotificationLocalService.class, serviceIntent).create().get();
        service.onHandleIntent(serviceIntent);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Polls up to 100 times, sleeping 20 ms and idling the main looper each time, about two
        // seconds in all, so that a notification posted from another thread is still seen.
        for (int i = 0; i < 100 && posted.isEmpty(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            posted = shadowOf(manager).getAllNotifications();
        }
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
        assertEquals(app.getString(R.string.notification_text), shadowOf(notification).getContentText().toString());
        // getSavedIntent unwraps the Intent held by the notification's content PendingIntent,
        // which is the one a tap would launch.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Home.class.getName(), opens.getComponent().getClassName());
        assertEquals("notify_open", opens.getStringExtra("notify_open"));
    }

    /** A reboot drops every alarm; BOOT_COMPLETED books it again. */
    @Test
    public void bootBooksTheAlarmAgain()
    {
        // Removing the only booked alarm and then finding none left mimics a reboot that wipes
        // alarms, so any booking seen afterwards must come from the broadcast.
        assertNotNull(alarms.getNextScheduledAlarm());
        assertNull(alarms.peekNextScheduledAlarm());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertBookedAhead(alarms.getNextScheduledAlarm());
    }

    private static void assertBookedAhead(ShadowAlarmManager.ScheduledAlarm alarm)
    {
        assertNotNull(alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        long ahead = alarm.triggerAtTime - System.currentTimeMillis();
        // The window runs from one day less a minute, 86,340,000 ms, up to three days, 259,200,000
        // ms; a booking at now plus one day still passes if up to a minute elapsed before this
        // check.
        assertTrue("booked " + ahead + " ms ahead", ahead > DAY - 60000 && ahead <= 3 * DAY);
    }
}
