package animal.face.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import server.ContentServer;

/**
 * The start: does the host's part (the content stand-in server and the network setting that points at it, the storage grant a user gives at the system prompt),
 * launches the manifest's launcher activity, follows each screen it starts through to Home and saves a
 * screenshot of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
    @Test
    public void start() throws Exception
    {
        ContentServer server = ContentServer.start();
        Application app = TestHost.grantStorage();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int n = 0;
        while (intent != null && n < 5)
        {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            screenshot(activity, String.format("%02d-%s", ++n, activity.getClass().getSimpleName()));
            if (activity.getClass().getSimpleName().equals("Home"))
                break;
            intent = runUntilNextScreen(activity, 30);
        }
        server.stop();
    }

    /** Runs the main looper and the background work until the activity starts another screen, or the time is up. */
    public static Intent runUntilNextScreen(Activity activity, int seconds) throws InterruptedException
    {
        for (int i = 0; i < seconds * 10; i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null)
                return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception
    {
        shadowOf(Looper.getMainLooper()).idle();
        return TestHost.writePng(TestHost.render(activity.getWindow().getDecorView()), new File("target/screens", name + ".png"));
    }
}
