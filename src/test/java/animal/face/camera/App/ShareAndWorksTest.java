/*
 * Covers browsing and sharing finished works, using images written into the works folder at test
 * time with chosen colours and file times. The folder is emptied before each test. Works are solid
 * 60x40 PNGs whose modification time is set back a given number of minutes, and the lists and
 * viewers are expected to order them newest first. Screens load images in the background, so
 * checks wait until an ImageView's centre pixel is near the expected colour. Share buttons are
 * checked through the chooser Intent they start, with installed packages deciding which targets
 * show, and a shadowed media scanner supplies the Uri the set-as action uses.
 */
package animal.face.camera.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static animal.face.camera.TestHost.centreColour;
import static animal.face.camera.TestHost.fingers;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;

import java.io.File;
import java.util.function.BooleanSupplier;

import animal.face.camera.App.Abc.MyWorks;
import animal.face.camera.App.Abc.MyWorksViews;
import animal.face.camera.App.Abc.SharePhoto;
import animal.face.camera.App.Abc.Splash;
import animal.face.camera.AppStart;
import animal.face.camera.TestHost;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.model.Record;
import animal.face.camera.R;

/**
 * SharePhoto's share targets and Home button, My Works' pages of nine and the viewer of one saved
 * work (previous/next, zoom, delete, set as, share dialog), on works saved at test time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareAndWorksTest.MediaScannerAnswers.class)
public class ShareAndWorksTest
{
    /**
     * Colours far enough apart that isColor's tolerance of 7 per channel tells them apart.
     */
    private static final int RED = Color.rgb(220, 30, 30);
    private static final int GREEN = Color.rgb(30, 200, 60);
    private static final int BLUE = Color.rgb(30, 60, 220);
    private static final int GRAY = Color.rgb(128, 128, 128);
    /**
     * Media Uri with id 7 that every scan answers with; the set-as test expects it as the Intent's
     * data.
     */
    private static final Uri SCANNED = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7);

    /** The system media scanner: answers each scan with the work's media Uri from its own thread. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScannerAnswers
    {
        /**
         * Replaces scanFile: only the first path is reported, from a new thread, so the answer
         * arrives after the call returns; a null callback gets no answer.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback)
        {
            if (callback != null)
            {
                new Thread(() -> callback.onScanCompleted(paths[0], SCANNED)).start();
            }
        }
    }

    private Application app;

    /**
     * Deletes every file in the works folder, so each test sees only the works it saves.
     */
    @Before
    public void emptyWorks()
    {
        app = TestHost.grantStorage();
        for (File file : new File(AppUtils.getFolderPath(app, true)).listFiles())
        {
            file.delete();
        }
    }

    @Test
    public void sharePhotoSendsImageToEachTarget() throws Exception
    {
        // Installs the package the share_facebook target needs; share_twitter's package is not
        // installed, so that button stays gone.
        install("com.facebook.katana");
        String path = work("shared", GREEN, 0);
        // SharePhoto gets the saved file's path under image_uri.
        SharePhoto share = Robolectric.buildActivity(SharePhoto.class, new Intent(app, SharePhoto.class).putExtra("image_uri", path)).setup().get();
        ImageView shown = share.findViewById(R.id.img_share);
        waitFor(() -> isColor(GREEN, centreColour(shown)));
        AppStart.screenshot(share, "home-share-photo");
        assertEquals(View.VISIBLE, share.findViewById(R.id.share_facebook).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.share_twitter).getVisibility());

        // The targeted button's chooser names the installed package, while share_other leaves the
        // package unset.
        share.findViewById(R.id.share_facebook).performClick();
        assertEquals("com.facebook.katana", sharedImage(share, path).getPackage());
        share.findViewById(R.id.share_other).performClick();
        assertNull(sharedImage(share, path).getPackage());

        // Home must start Splash with CLEAR_TOP and close this screen.
        share.findViewById(R.id.imgHome).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(Splash.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(share.isFinishing());
    }

    @Test
    public void myWorksShowsPagesOfNineAndOpensViewer() throws Exception
    {
        // Ten works aged 0 to 9 minutes: work0 is newest and RED, work9 is oldest and BLUE, the
        // rest are GRAY.
        String[] paths = new String[10];
        for (int i = 0; i < paths.length; i++)
        {
            paths[i] = work("work" + i, i == 0 ? RED : i == 9 ? BLUE : GRAY, i);
        }
        MyWorks works = Robolectric.buildActivity(MyWorks.class).setup().get();
        ImageView first = works.findViewById(R.id.image01);
        TextView page = works.findViewById(R.id.txt_page);
        // Page 1 begins with the newest work, and its ninth slot carries work8's path in its
        // Record tag.
        waitFor(() -> isColor(RED, centreColour(first)));
        AppStart.screenshot(works, "home-my-works");
        assertEquals("1", page.getText().toString());
        assertEquals(paths[8], ((Record) works.findViewById(R.id.image09).getTag()).text);

        // Page 2 holds only work9, so slot 2 has no tag.
        works.findViewById(R.id.frm_next).performClick();
        waitFor(() -> isColor(BLUE, centreColour(first)));
        assertEquals("2", page.getText().toString());
        assertNull(works.findViewById(R.id.image02).getTag());
        works.findViewById(R.id.frm_previous).performClick();
        assertEquals("1", page.getText().toString());

        // Slot 3 on page 1 is work2; the viewer gets its zero-based position 2, the total 10, and
        // the Record as JSON under FrameCategory.
        works.findViewById(R.id.image03).performClick();
        ShadowActivity.IntentForResult viewer = shadowOf(works).getNextStartedActivityForResult();
        assertEquals(MyWorksViews.class.getName(), viewer.intent.getComponent().getClassName());
        assertEquals("2", viewer.intent.getStringExtra("start"));
        assertEquals("10", viewer.intent.getStringExtra("total"));
        assertEquals(paths[2], new Gson().fromJson(viewer.intent.getStringExtra("FrameCategory"), Record.class).text);
    }

    /** Opened with only a position, the viewer shows the work there; deleting the first work shows the work after it. */
    @Test
    public void viewerMovesZoomsAndDeletes() throws Exception
    {
        // Three works, newest first: first RED, second GREEN, third BLUE.
        String first = work("first", RED, 0);
        work("second", GREEN, 1);
        work("third", BLUE, 2);
        // Opened at a position with no work passed along, the viewer shows the work at that position.
        Intent atSecond = new Intent(app, MyWorksViews.class).putExtra("start", "1").putExtra("total", "3");
        // Position 1 counts from 0, so the GREEN work is expected.
        ImageView second = Robolectric.buildActivity(MyWorksViews.class, atSecond).setup().get().findViewById(R.id.imgFullPhoto);
        waitFor(() -> isColor(GREEN, centreColour(second)));

        MyWorksViews viewer = openViewer(first);
        ImageView photo = viewer.findViewById(R.id.imgFullPhoto);
        AppStart.screenshot(viewer, "home-viewer");
        viewer.findViewById(R.id.frm_next).performClick();
        waitFor(() -> isColor(GREEN, centreColour(photo)));
        viewer.findViewById(R.id.frm_previous).performClick();
        waitFor(() -> isColor(RED, centreColour(photo)));

        // pinch spreads the fingers from 180 to 300 px, a 1.67 ratio; only a scale above 1.3 times
        // the start is required.
        float before = scaleOf(photo);
        pinch(photo, 180, 300);
        assertTrue(scaleOf(photo) > before * 1.3f);

        // frmDownload deletes the shown file, and the viewer moves on to the next work, GREEN.
        viewer.findViewById(R.id.frmDownload).performClick();
        assertFalse(new File(first).exists());
        waitFor(() -> isColor(GREEN, centreColour(photo)));
    }

    @Test
    public void viewerSetsAsAndShares() throws Exception
    {
        // With only this package installed, the share dialog shows share_whatup and hides
        // share_facebook.
        install("com.whatsapp");
        String path = work("only", RED, 0);
        MyWorksViews viewer = openViewer(path);

        viewer.findViewById(R.id.frmSetAsWallpaper).performClick();
        // Set-as waits on the shadowed scanner, which answers from another thread, so the chooser
        // starts later; peek waits without taking it.
        waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // Its data is the Uri the scanner answered with, not a file Uri.
        assertEquals(SCANNED, setAs.getData());
        assertEquals("image/*", setAs.getType());

        viewer.findViewById(R.id.frmShare).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView preview = dialog.findViewById(R.id.crop_photo);
        waitFor(() -> isColor(RED, centreColour(preview)));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.share_whatup).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.share_facebook).getVisibility());
        // Tapping a target closes the dialog and starts the chooser for that package.
        dialog.findViewById(R.id.share_whatup).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("com.whatsapp", sharedImage(viewer, path).getPackage());

        // A second dialog is opened for share_other.
        viewer.findViewById(R.id.frmShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_other).performClick();
        assertNull(sharedImage(viewer, path).getPackage());
    }

    /**
     * Opens the viewer at position 0 with the path as a JSON Record and the total set to the saved
     * works count, then waits until the photo's centre matches the file's own top-left pixel.
     */
    private MyWorksViews openViewer(String path) throws Exception
    {
        Record record = new Record();
        record.text = path;
        Intent intent = new Intent(app, MyWorksViews.class).putExtra("start", "0")
                .putExtra("total", "" + AppUtils.getSavedWorks().size())
                .putExtra("FrameCategory", new Gson().toJson(record));
        MyWorksViews viewer = Robolectric.buildActivity(MyWorksViews.class, intent).setup().get();
        ImageView photo = viewer.findViewById(R.id.imgFullPhoto);
        waitFor(() -> isColor(colorOf(path), centreColour(photo)));
        return viewer;
    }

    /** Saves a plain 60x40 work, older by the given number of minutes. */
    private String work(String name, int color, int age) throws Exception
    {
        String path = AppUtils.saveBitmap(app, TestHost.solid(60, 40, color), name, 100, "png");
        // Sets the file time back by age minutes; age 9 gives 540,000 ms earlier.
        new File(path).setLastModified(System.currentTimeMillis() - age * 60000L);
        return path;
    }

    private static int colorOf(String path)
    {
        // The works are solid, so pixel (0,0) stands for the whole image.
        return android.graphics.BitmapFactory.decodeFile(path).getPixel(0, 0);
    }

    private void install(String packageName)
    {
        // Registers a bare PackageInfo with Robolectric's package manager so the app finds the
        // package installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The share chooser just started: an image/* send of the file, returned for its target package. */
    private static Intent sharedImage(Activity activity, String path)
    {
        // Takes the next started activity, so each call consumes one start.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The stream is the plain file Uri of the saved path.
        assertEquals(Uri.fromFile(new File(path)), share.getParcelableExtra(Intent.EXTRA_STREAM));
        return share;
    }

    private static boolean isColor(int expected, int actual)
    {
        // True only for an opaque pixel within 7 of the expected value on each of red, green and
        // blue; the expected colour's alpha is not compared.
        return Color.alpha(actual) == 255 && Math.abs(Color.red(expected) - Color.red(actual)) < 8
                && Math.abs(Color.green(expected) - Color.green(actual)) < 8 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8;
    }

    private static float scaleOf(ImageView view)
    {
        // Reads the horizontal scale of the ImageView's image matrix.
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers on the view's middle line, spread from one span to the other. */
    private static void pinch(View view, int fromSpan, int toSpan)
    {
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(fingers(down, down, MotionEvent.ACTION_DOWN, cx, cy, fromSpan, 1));
        // The second finger goes down as pointer index 1, shifted into the action's pointer-index
        // bits.
        view.dispatchTouchEvent(fingers(down, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, fromSpan, 2));
        // Six moves grow the span in integer steps 16 ms apart; 180 to 300 gives 200, 220, 240,
        // 260, 280, 300.
        for (int step = 1; step <= 6; step++)
        {
            view.dispatchTouchEvent(fingers(down, down + step * 16, MotionEvent.ACTION_MOVE, cx, cy, fromSpan + (toSpan - fromSpan) * step / 6, 2));
        }
        // Pointer 1 lifts first, then the last finger goes up.
        view.dispatchTouchEvent(fingers(down, down + 120, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, toSpan, 2));
        view.dispatchTouchEvent(fingers(down, down + 130, MotionEvent.ACTION_UP, cx, cy, toSpan, 1));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        // 150 rounds of 50 ms, shorter than ScreensTest's wait, with a null message.
        TestHost.waitFor(null, 150, 50, done);
    }
}
