/*
 * Tests the launch screen. Before each test, storage is granted and the whole app data folder is
 * deleted, so each test starts as a fresh install. The test then starts Splash and runs it until
 * it opens another screen, which must be Home. On a first launch the shipped frames must be
 * unpacked and counted, and the copied zip removed. When a frames folder and count already exist,
 * Splash must go straight on without unpacking again.
 */
package animal.face.camera.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import animal.face.camera.App.Abc.Home;
import animal.face.camera.App.Abc.Splash;
import animal.face.camera.AppStart;
import animal.face.camera.TestHost;
import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
    private final Application app = RuntimeEnvironment.getApplication();
    private final File frames = new File(AppHelper.appDataDir + "frames");

    @Before
    public void grantStorage()
    {
        TestHost.grantStorage();
        TestHost.deleteTree(new File(AppHelper.appDataDir));
    }

    @Test
    public void firstLaunchUnzipsAndCountsTheFramesThenOpensHome() throws Exception
    {
        // If Splash starts nothing within 20 seconds, launch returns null and the next line fails
        // on getComponent() rather than on an assertion.
        Intent next = launch();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        // File.list returns null when the frames folder was never created, so a launch that
        // unpacked nothing fails here instead of passing with zero files.
        String[] data = frames.list((dir, name) -> name.endsWith(".data"));
        assertTrue(data.length > 0);
        // The stored count must equal the number of .data files on disk. The -1 default tells a
        // missing count apart from a count of 0.
        assertEquals(data.length, AppUtils.getInt(app, "frame_file_total_count", -1));
        assertFalse("the copied zip is removed", new File(AppHelper.appDataDir + "frames.zip").exists());
    }

    @Test
    public void secondLaunchGoesStraightToHome() throws Exception
    {
        // One frame file plus a stored count of 1 stands for a finished earlier launch.
        frames.mkdirs();
        new File(frames, "frame01.data").createNewFile();
        AppUtils.putInt(app, "frame_file_total_count", 1);

        Intent next = launch();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        // list() counts every entry in frames, so any file unpacked on this launch would push the
        // count above 1.
        assertEquals("nothing unzipped again", 1, frames.list().length);
    }

    private Intent launch() throws Exception
    {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        return AppStart.runUntilNextScreen(splash, 20);
    }
}
