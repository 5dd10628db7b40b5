package animal.face.camera.Basic.Nitifyservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Books the notification alarm again after a reboot, which clears every pending alarm.
 */
public class DeviceBootReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()))
            new AlarmReceiver().scheduleAlarm(context);
    }
}
