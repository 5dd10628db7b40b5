/*
 * Robolectric tests for the Ideas screens: IdeaMain opens an ideaGrid for each category, the grid
 * pages through photos six at a time, and IdeaWall shows one photo with previous, next, download,
 * delete, share and set-as. ContentServer is started before each test and stopped after it. Shown
 * photos are matched by comparing a view's centre colour with the centre pixel of the file the
 * server sends, and saved photos are compared byte for byte. New files are found by diffing the
 * folder listing before and after an action. Image loading and saving run off the main thread, so
 * every check goes through waitFor, which polls until it holds.
 */
package animal.face.camera.App.Ideas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static animal.face.camera.TestHost.centreColour;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import animal.face.camera.App.Abc.Home;
import animal.face.camera.AppStart;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.R;
import animal.face.camera.TestHost;
import server.ContentServer;

/**
 * The Ideas screens against the content stand-in server, which serves photos 1..12 of each category.
 */
@RunWith(RobolectricTestRunner.class)
public class IdeasTest {

    /**
     * URL prefix the grid passes to IdeaWall for love; a full photo URL is this prefix plus n and
     * ").jpg", for example n = 90 gives ...1%20(90).jpg.
     */
    private static final String LOVE = "http://images.example/idea/love/1%20(";
    /**
     * Index i of TILES and FRAMES refers to the same tile: the image shown and the frame that
     * takes the click.
     */
    private static final int[] TILES = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06};
    private static final int[] FRAMES = {R.id.frmImage01, R.id.frmImage02, R.id.frmImage03, R.id.frmImage04, R.id.frmImage05, R.id.frmImage06};

    private ContentServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start();
        app = TestHost.grantStorage();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeOpensIdeasAndEachCategoryShowsItsThumbnails() throws Exception {
        // Home is only created: its ad carousels keep the looper busy, so it is gone before the looper runs.
        ActivityController<Home> homeController = Robolectric.buildActivity(Home.class).create();
        Home home = homeController.get();
        home.findViewById(R.id.lyIdeas).performClick();
        ShadowActivity.IntentForResult toMain = shadowOf(home).getNextStartedActivityForResult();
        homeController.destroy();
        assertEquals(IdeaMain.class.getName(), toMain.intent.getComponent().getClassName());
        // The request code is expected to be 191 for both hops, Home to IdeaMain and IdeaMain to a
        // grid.
        assertEquals(191, toMain.requestCode);

        IdeaMain main = Robolectric.buildActivity(IdeaMain.class, toMain.intent).setup().get();
        AppStart.screenshot(main, "ideas-main");
        // Parallel arrays: tile i must open the grid with categories[i] as url_path; the strings
        // are the category names the grid gets, not anything derived from the view ids.
        int[] tiles = {R.id.ll_love, R.id.ll_english, R.id.ll_hindi, R.id.ll_gujrati, R.id.ll_hug, R.id.ll_gu_romance, R.id.ll_importent_thing};
        String[] categories = {"love", "English", "Hindi", "whatsup", "hug", "gujrati_romance", "importent_things"};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            ShadowActivity.IntentForResult toGrid = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(ideaGrid.class.getName(), toGrid.intent.getComponent().getClassName());
            assertEquals(categories[i], toGrid.intent.getStringExtra("url_path"));
            assertEquals(191, toGrid.requestCode);

            ideaGrid grid = Robolectric.buildActivity(ideaGrid.class, toGrid.intent).setup().get();
            assertPage(grid, categories[i], 1);
            if (i == 0) {
                AppStart.screenshot(grid, "ideas-grid-love");
            }
            // Each grid is finished before the next category opens, so only one grid is loading at
            // a time.
            grid.finish();
        }
    }

    @Test
    public void gridPagesMoveAndWrapBothWays() throws Exception {
        ideaGrid grid = openGrid();
        assertPage(grid, "love", 1);

        grid.findViewById(R.id.frm_next).performClick();
        // A page holds six photos, so next from photos 1..6 shows 7..12, and previous returns to
        // 1..6.
        assertPage(grid, "love", 7);
        grid.findViewById(R.id.frm_previous).performClick();
        assertPage(grid, "love", 1);

        // Previous on the first page wraps to the last page of love (85..90), which the server does
        // not hold: the tiles are cleared rather than keeping the first page's photos.
        grid.findViewById(R.id.frm_previous).performClick();
        // Waiting for all six progress bars to hide shows the failed loads have ended before the
        // tiles are checked for empty drawables.
        waitFor("last page loads end", () -> barsGone(grid));
        for (int id : TILES) {
            assertNull(((ImageView) grid.findViewById(id)).getDrawable());
        }
        // Love has 90 photos, so the last page starts at 90 - 5 = 85; tile 0 opens 85 and tile 5
        // opens 90.
        assertEquals(85, tap(grid, 0).getIntExtra("imgposition", -1));
        assertEquals(90, tap(grid, 5).getIntExtra("imgposition", -1));
        AppStart.screenshot(grid, "ideas-grid-wrapped-to-last");

        // Next on the last page wraps to the first.
        grid.findViewById(R.id.frm_next).performClick();
        assertPage(grid, "love", 1);
        assertEquals(1, tap(grid, 0).getIntExtra("imgposition", -1));
    }

    @Test
    public void tileOpensIdeaWallOnThatPhoto() throws Exception {
        ideaGrid grid = openGrid();
        grid.findViewById(R.id.frm_next).performClick();
        assertPage(grid, "love", 7);
        for (int i = 0; i < 6; i++) {
            Intent intent = tap(grid, i);
            assertEquals(IdeaWall.class.getName(), intent.getComponent().getClassName());
            // On the page starting at 7, tile i must open photo 7 + i with the love prefix.
            assertEquals(7 + i, intent.getIntExtra("imgposition", -1));
            assertEquals(LOVE, intent.getStringExtra("imgurl_name"));
        }

        grid.findViewById(FRAMES[1]).performClick();
        IdeaWall wall = Robolectric.buildActivity(IdeaWall.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        assertShows(wall, "love", 8);
        AppStart.screenshot(wall, "ideas-wall-love8");
    }

    @Test
    public void ideaWallPreviousAndNextWrapAtTheEnds() throws Exception {
        IdeaWall wall = openWall(2);
        assertShows(wall, "love", 2);
        wall.findViewById(R.id.img_previous).performClick();
        assertShows(wall, "love", 1);

        // From the first photo previous goes to the last one (love has 90), not to photo 0.
        wall.findViewById(R.id.img_previous).performClick();
        // imageUrl is read straight from the field because photo 90 is not on the server and would
        // never appear on screen.
        assertEquals(LOVE + "90).jpg", wall.imageUrl);
        // And next from the last one comes back to the first.
        wall.findViewById(R.id.img_next).performClick();
        assertEquals(LOVE + "1).jpg", wall.imageUrl);
        assertShows(wall, "love", 1);

        IdeaWall last = openWall(90);
        last.findViewById(R.id.img_next).performClick();
        // A wall opened on the last photo, 90, also wraps to 1 with next.
        assertShows(last, "love", 1);
        AppStart.screenshot(last, "ideas-wall-90-next");
    }

    @Test
    public void downloadWritesThePhotoAndDeleteRemovesIt() throws Exception {
        IdeaWall wall = openWall(7);
        assertShows(wall, "love", 7);
        Set<String> before = savedFiles();
        wall.findViewById(R.id.frmDownload).performClick();
        waitFor("download ends", () -> ShadowToast.shownToastCount() > 0);
        assertEquals("Downloaded successfully", ShadowToast.getTextOfLatestToast());

        File saved = newFile(before);
        // The saved name must end in the photo's position, 7 written as 07, before .jpg.
        assertTrue(saved.getName(), saved.getName().matches("animal_face_\\d{14}_07\\.jpg"));
        assertArrayEquals(Files.readAllBytes(served("love", 7).toPath()), Files.readAllBytes(saved.toPath()));
        // After a download the download button hides and delete shows; the delete click below must
        // swap them back.
        assertEquals(View.GONE, wall.findViewById(R.id.frmDownload).getVisibility());
        assertEquals(View.VISIBLE, wall.findViewById(R.id.frmdelete).getVisibility());
        AppStart.screenshot(wall, "ideas-wall-downloaded");

        wall.findViewById(R.id.frmdelete).performClick();
        assertFalse(saved.exists());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, wall.findViewById(R.id.frmDownload).getVisibility());
    }

    @Test
    @Config(shadows = MediaScanner.class)
    public void shareAndSetAsSendTheDownloadedPhoto() throws Exception {
        IdeaWall wall = openWall(5);
        Set<String> before = savedFiles();
        wall.findViewById(R.id.action_bar_icon_downloand).performClick();
        // The share button saves the photo first and then starts a chooser for result with request
        // code 108; the send intent inside it streams the saved file's Uri.
        ShadowActivity.IntentForResult share = waitForStart(wall);
        File shared = newFile(before);
        assertArrayEquals(Files.readAllBytes(served("love", 5).toPath()), Files.readAllBytes(shared.toPath()));
        assertEquals(108, share.requestCode);
        Intent send = share.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Set-as on the next photo.
        wall.findViewById(R.id.img_next).performClick();
        before = savedFiles();
        wall.findViewById(R.id.frmSetAsWallpaper).performClick();
        ShadowActivity.IntentForResult setAs = waitForStart(wall);
        File wallpaper = newFile(before);
        assertArrayEquals(Files.readAllBytes(served("love", 6).toPath()), Files.readAllBytes(wallpaper.toPath()));
        // Set-as passes the saved file to the media scanner and hands on the content Uri that the
        // scan returns, wrapped in an ATTACH_DATA chooser.
        assertEquals(wallpaper.getPath(), MediaScanner.scanned);
        Intent attach = setAs.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, setAs.intent.getAction());
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(MediaScanner.URI, attach.getData());
        assertEquals("image/*", attach.getType());
    }

    @Test
    public void failedDownloadSaysSoAndWritesNothing() throws Exception {
        // The server holds photos 1..12 only, so photo 13 is answered with 404.
        IdeaWall wall = openWall(13);
        // Photo 13 gets 404, so the test waits for the progress bar to hide and then expects no
        // drawable.
        waitFor("photo load ends", () -> wall.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertNull(((ImageView) wall.findViewById(R.id.imgFullPhoto)).getDrawable());

        Set<String> before = savedFiles();
        wall.findViewById(R.id.frmDownload).performClick();
        waitFor("download ends", () -> ShadowToast.shownToastCount() > 0);
        assertEquals("Failed to load the image", ShadowToast.getTextOfLatestToast());
        // A failed download must leave the folder listing unchanged and the buttons as they were.
        assertEquals(before, savedFiles());
        assertEquals(View.VISIBLE, wall.findViewById(R.id.frmDownload).getVisibility());
        assertEquals(View.GONE, wall.findViewById(R.id.frmdelete).getVisibility());
        AppStart.screenshot(wall, "ideas-wall-404");
    }

    /** Stands in for the system media scanner: records the path and answers with a content uri, as the device does. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        /**
         * Static, so the recorded path and the answer persist across tests in the same class
         * loader; each scan overwrites scanned.
         */
        static final Uri URI = Uri.parse("content://media/external/images/media/1");
        static String scanned;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Only the first path is recorded, and the callback runs at once on the caller's
            // thread with the fixed Uri.
            scanned = paths[0];
            if (callback != null) {
                callback.onScanCompleted(paths[0], URI);
            }
        }
    }

    private ideaGrid openGrid() {
        return Robolectric.buildActivity(ideaGrid.class, new Intent(app, ideaGrid.class).putExtra("url_path", "love")).setup().get();
    }

    private IdeaWall openWall(int position) {
        // Same extras the grid sends: a position and the love prefix, so openWall(n) shows love
        // photo n.
        Intent intent = new Intent(app, IdeaWall.class).putExtra("imgposition", position).putExtra("imgurl_name", LOVE);
        return Robolectric.buildActivity(IdeaWall.class, intent).setup().get();
    }

    private static Intent tap(ideaGrid grid, int tile) {
        grid.findViewById(FRAMES[tile]).performClick();
        // Tiles start IdeaWall with a plain start, not for result, so the plain started-activity
        // queue is read.
        return shadowOf(grid).getNextStartedActivity();
    }

    private static boolean barsGone(ideaGrid grid) {
        for (int id : new int[]{R.id.progressBar01, R.id.progressBar02, R.id.progressBar03, R.id.progressBar04, R.id.progressBar05, R.id.progressBar06}) {
            if (grid.findViewById(id).getVisibility() != View.GONE) {
                return false;
            }
        }
        return true;
    }

    /** The six tiles show photos first..first+5 of the category. */
    private static void assertPage(ideaGrid grid, String category, int first) throws Exception {
        for (int i = 0; i < 6; i++) {
            View tile = grid.findViewById(TILES[i]);
            int n = first + i;
            // The lambda decodes the served file again on every poll; the tile's colour must be
            // near that file's centre pixel.
            waitFor(category + " photo " + n + " in tile " + (i + 1), () -> sameColour(centreColour(tile), centre(served(category, n))));
        }
    }

    private static void assertShows(IdeaWall wall, String category, int n) throws Exception {
        View photo = wall.findViewById(R.id.imgFullPhoto);
        waitFor(category + " photo " + n, () -> sameColour(centreColour(photo), centre(served(category, n))));
    }

    private static File served(String category, int n) {
        // Relative path to the files the server sends, named "1 (n).jpg" in each category folder.
        return new File("stubs/content/images.example/idea/" + category + "/1 (" + n + ").jpg");
    }

    private static int centre(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Glide decodes the JPEGs to RGB_565, so channels may differ by some steps. */
    private static boolean sameColour(int a, int b) {
        // All four bytes, alpha included, must differ by at most 24; for example 0xFF10A020 and
        // 0xFF18A030 differ by 16, 0 and 8 in the colour channels and pass.
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs(((a >> shift) & 0xff) - ((b >> shift) & 0xff)) > 24) {
                return false;
            }
        }
        return true;
    }

    private static Set<String> savedFiles() {
        // Names only, so later additions can be found by set difference.
        String[] names = new File(AppUtils.getFolderPath(RuntimeEnvironment.getApplication(), true)).list();
        return new HashSet<>(Arrays.asList(names));
    }

    private static File newFile(Set<String> before) {
        Set<String> added = savedFiles();
        added.removeAll(before);
        // Exactly one new file must appear; otherwise the failure lists the names that were added.
        assertEquals(added.toString(), 1, added.size());
        return new File(AppUtils.getFolderPath(RuntimeEnvironment.getApplication(), false), added.iterator().next());
    }

    private static ShadowActivity.IntentForResult waitForStart(Activity activity) throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The one-slot array lets the lambda hand out the intent it found; each poll takes an
        // entry from the shadow's queue, and the first non-null one is returned.
        waitFor("an activity is started", () -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    /** Runs the main looper and lets Glide's and the AsyncTasks' threads work until done holds, or fails after 10 s. */
    private static void waitFor(String what, BooleanSupplier done) throws Exception {
        // TestHost.waitFor gets the description for its failure message plus 200 tries and 50 ms
        // between tries.
        TestHost.waitFor(what, 200, 50, done);
    }
}
