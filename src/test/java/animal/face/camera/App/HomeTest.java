/*
 * Robolectric tests that drive the Home activity through its clicks, back presses and activity
 * results, then check the intents it starts, the toasts it shows and the preferences it writes.
 * Test photos are solid bitmaps written through TestHost. Carousel lists come either from
 * ContentServer or from a local HttpServer that acts as the HTTP proxy. waitFor polls the main
 * looper while background fetches finish. The helpers assertMarket and assertAppShared each take
 * the next started activity from the shadow queue, so each click that starts something must be
 * checked before the next click queues another.
 */
package animal.face.camera.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import animal.face.camera.App.Abc.EditActivity;
import animal.face.camera.App.Abc.Home;
import animal.face.camera.AppStart;
import animal.face.camera.TestHost;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.R;
import server.ContentServer;

/**
 * Home: Start (gallery and camera), the more dialog, the link buttons, double Back to exit and the
 * more-apps carousels filled from the app list server, whose items open their store pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
    /**
     * Colour of every generated photo; the camera path round-trips it through JPEG, so assertColor
     * compares it with a tolerance rather than exactly.
     */
    private static final int PHOTO = Color.rgb(200, 40, 120);

    /**
     * Set before every test by reportCamera and used for the package manager, the content resolver
     * and preference reads.
     */
    private Application app;

    @Before
    public void reportCamera()
    {
        app = RuntimeEnvironment.getApplication();
        // System properties are JVM-wide, and carouselsStayEmptyWhenListIsMissing points
        // http.proxyHost at its own server, which it then stops; clearing the host keeps later
        // tests from routing their requests there.
        System.clearProperty("http.proxyHost");
        // Reports a camera on the shadowed package manager, so any check Home makes for
        // FEATURE_CAMERA_ANY finds one.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    @Test
    public void galleryPickOpensEditor() throws Exception
    {
        // Storage is granted before Home starts, so the gallery choice is expected to start the
        // pick at once, with no permission request in between.
        TestHost.grantStorage();
        Home home = startHome();
        home.findViewById(R.id.lyStart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_select_from_gallery).performClick();
        // The pick is started for result; receiveResult must be given this same intent so Home's
        // result handler sees the request code it used.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // The file sits in external storage, and the editor is expected to get its absolute path
        // as image_uri, not the file Uri.
        File photo = TestHost.writePng(TestHost.solid(60, 40, PHOTO), new File(Environment.getExternalStorageDirectory(), "picked.png"));
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), editor.getStringExtra("image_uri"));
    }

    /** Storage is asked for by the camera choice; once granted, the camera (not My Works) opens. */
    @Test
    public void cameraPhotoOpensEditor() throws Exception
    {
        Home home = startHome();
        home.findViewById(R.id.lyStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_camera).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The grant is made between the request and its answer so that permission checks Home
        // makes while handling the answer also pass; each 0 in the results array is
        // PERMISSION_GRANTED.
        TestHost.grantStorage();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});

        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The capture intent must carry an output Uri under the app's provider authority; the test
        // writes the captured JPEG into that Uri through the resolver, as a camera app would.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("animal.face.camera.provider", output.getAuthority());
        try (OutputStream out = app.getContentResolver().openOutputStream(output))
        {
            TestHost.solid(60, 40, PHOTO).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The capture result carries no data, so Home has to read the photo from the output Uri it
        // handed out.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);

        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), editor.getComponent().getClassName());
        // Pixel (10, 10) lies inside the 60 by 40 photo, and the decoded JPEG must still be near
        // PHOTO.
        assertColor(PHOTO, BitmapFactory.decodeFile(editor.getStringExtra("image_uri")).getPixel(10, 10));

        // A later gallery pick whose file cannot be found says so instead of reopening the camera photo.
        home.findViewById(R.id.lyStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // Clearing the queue first means the null below can only come from the failed pick result,
        // not from an earlier start.
        shadowOf(home).clearNextStartedActivities();
        // A content Uri that the shadow resolver cannot open stands for a gallery entry whose file
        // is gone.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.example/images/7")));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.Picture_not_exist_in_memory_card), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreDialogRatesAndSharesTheApp() throws Exception
    {
        Home home = startHome();
        home.findViewById(R.id.menu_more).performClick();
        // In the more dialog, the gallery and camera row ids carry rate and share; the rate choice
        // must open the store page and write -1 to app_open_count.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_gallery).performClick();
        assertMarket(home, "market://details?id=animal.face.camera");
        assertEquals(-1, AppUtils.getInt(app, "app_open_count", 0));

        home.findViewById(R.id.menu_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_camera).performClick();
        assertAppShared(home);
    }

    @Test
    public void linkButtonsSendTheirIntents() throws Exception
    {
        Home home = startHome();
        // clickText finds the button by its shown text, so these checks follow the string
        // resources, not view ids.
        clickText(home, R.string.lbl_feedback);
        Intent feedback = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals(home.getString(R.string.support_address), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback for " + home.getString(R.string.app_name) + " downloaded from Google Play Store",
                feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        clickText(home, R.string.lbl_more_apps);
        assertMarket(home, "market://search?q=pub:Example Studio");
        clickText(home, R.string.lbl_rate_us);
        assertMarket(home, "market://details?id=animal.face.camera");
        clickText(home, R.string.lbl_share_app);
        assertAppShared(home);
    }

    @Test
    public void secondBackWithinThreeSecondsExits() throws Exception
    {
        Home home = startHome();
        // Trace: the first press only shows exit_msg; after 3100 ms the window has passed, so the
        // second press counts as a new first press; the third comes 2500 ms after the second,
        // inside three seconds, so Home finishes.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void carouselsFillFromAppListsAndMoveOnAfterATap() throws Exception
    {
        // ContentServer answers the app list requests that fill both carousels.
        ContentServer server = ContentServer.start();
        Home home = startHome();
        ViewGroup banners = home.findViewById(R.id.list_ads);
        ViewGroup icons = home.findViewById(R.id.list_ads_icon);
        // Waits until both lists have items and the first banner's image is decoded, without
        // moving the clock.
        waitFor(() -> banners.getChildCount() > 0 && icons.getChildCount() > 0
                && ((ImageView) banners.getChildAt(0).findViewById(R.id.img_moreapps)).getDrawable() != null);
        server.stop();
        AppStart.screenshot(home, "home-carousels");
        assertEquals("Sample App 1", ((TextView) banners.getChildAt(0).findViewById(R.id.txt_moreapps)).getText().toString());
        // The fetched lists are also stored as preference strings: sample3 is expected in the
        // banner list and sample4 in the icon list.
        assertTrue(AppUtils.getStringPref(app, "updateappdata", "").contains("com.example.sample3"));
        assertTrue(AppUtils.getStringPref(app, "updateappdataIcon", "").contains("com.example.sample4"));

        // The carousel moves by itself; a tap on a moving item opens its store page, and it moves on afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue("moving", moves(banners));
        // The tap goes to the centre of the banner list, and the item under that point is the one
        // expected to open.
        float x = banners.getWidth() / 2f, y = banners.getHeight() / 2f;
        View item = ((android.support.v7.widget.RecyclerView) banners).findChildViewUnder(x, y);
        String name = ((TextView) item.findViewById(R.id.txt_moreapps)).getText().toString();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag.
        banners.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        banners.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // The store id comes from the label's number, for example "Sample App 3" gives
        // com.example.sample3.
        assertMarket(home, "market://details?id=com.example.sample" + name.substring("Sample App ".length()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("moving again", moves(banners));
    }

    /** Whether the list's first shown item shifts within 100 ms. */
    private static boolean moves(ViewGroup list)
    {
        // True when either a different view has become child 0 after 100 ms, because the first
        // item scrolled away, or the same view has a new left edge.
        View first = list.getChildAt(0);
        int left = first.getLeft();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getChildAt(0) != first || first.getLeft() != left;
    }

    /**
     * A list request answered 404 is only logged: the carousels stay empty and nothing is stored. A list answered
     * without its items leaves them empty too.
     */
    @Test
    public void carouselsStayEmptyWhenListIsMissing() throws Exception
    {
        // Counts the requests so the test can check that each Home made exactly two, one per
        // carousel.
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The first two requests get 404 with no body (-1 length); every later one gets 200
            // with the two-byte body {} that has no items.
            if (requests.incrementAndGet() > 2)
            {
                exchange.sendResponseHeaders(200, 2);
                exchange.getResponseBody().write("{}".getBytes());
            }
            else
            {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        // With this proxy set, Home's HTTP requests reach this server whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        Home home = startHome();
        // Each of the two 404 answers logs an error line under the tag Home; waiting for both
        // keeps the checks below from running before the answers arrive.
        waitFor(() -> ShadowLog.getLogsForTag("Home").stream().filter(log -> log.msg.startsWith("error:")).count() == 2);
        assertEquals(2, requests.get());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.list_ads)).getChildCount());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.list_ads_icon)).getChildCount());
        // A failed list stores nothing, so the banner list preference stays at the default "".
        assertEquals("", AppUtils.getStringPref(app, "updateappdata", ""));
        assertFalse(home.isFinishing());

        // A second Home sends requests three and four, which get {}, and each is expected to log
        // its list size with the carousels still empty.
        Home second = startHome();
        waitFor(() -> ShadowLog.getLogsForTag("Home").stream().filter(log -> log.msg.startsWith("adData SIZE")).count() == 2);
        // stop(0) shuts the server down at once, without waiting for open exchanges.
        server.stop(0);
        assertEquals(4, requests.get());
        assertEquals(0, ((ViewGroup) second.findViewById(R.id.list_ads)).getChildCount());
        assertEquals(0, ((ViewGroup) second.findViewById(R.id.list_ads_icon)).getChildCount());
    }

    /** Once Home is destroyed, nothing of its carousels' auto-scroll is left to run. */
    @Test
    public void carouselsStopWhenHomeIsDestroyed() throws Exception
    {
        ContentServer server = ContentServer.start();
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        ViewGroup banners = controller.get().findViewById(R.id.list_ads);
        ViewGroup icons = controller.get().findViewById(R.id.list_ads_icon);
        waitFor(() -> banners.getChildCount() > 0 && icons.getChildCount() > 0);
        server.stop();
        // 1500 ms of clock lets both auto-scroll loops run before the activity is torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        controller.pause().stop().destroy();
        // Long enough for one-shot view work, such as the scroll bars' fade, to run out; the loops re-post each second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        // The paused looper shadow reports Duration.ZERO when nothing is queued, so this fails if
        // any scroll loop re-posted itself after destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private Home startHome()
    {
        // setup runs create, start and resume; TestHost.settle runs before any test touches the
        // views.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        TestHost.settle();
        return home;
    }

    private static void clickText(Activity activity, int text)
    {
        ArrayList<View> views = new ArrayList<>();
        // Searches the whole window for views showing the text and clicks the first match; the
        // test fails if none is found.
        activity.getWindow().getDecorView().findViewsWithText(views, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    private static void assertMarket(Activity activity, String uri)
    {
        // Takes the next started activity from the queue, so each call checks exactly one start,
        // in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    private static void assertAppShared(Activity activity)
    {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent; only the end of its text, the store link, is
        // checked, so the message before it can change.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=animal.face.camera"));
    }

    private static void assertColor(int expected, int actual)
    {
        // The failure message shows the actual colour in hex; TestHost.near decides closeness with
        // a tolerance of 7.
        assertTrue(Integer.toHexString(actual), TestHost.near(expected, actual, 7));
    }

    /** Lets background answers reach the main thread without moving the clock, so the carousels' auto-scroll stays put. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException
    {
        // At most 500 rounds of 20 ms sleep, about 10 s; idle runs only tasks already due, and the
        // final assert fails the test if done never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
