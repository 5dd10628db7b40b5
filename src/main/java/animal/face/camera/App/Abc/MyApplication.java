package animal.face.camera.App.Abc;

import android.app.Application;

import animal.face.camera.Basic.Nitifyservice.AlarmReceiver;
import animal.face.camera.Basic.Tills.AppUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Runs once when the app starts: keeps the application context for AppUtils and configures the
 * image loader before any screen uses it, and books the first notification alarm.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.appContext = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        new AlarmReceiver().scheduleAlarm(this);
    }
}
