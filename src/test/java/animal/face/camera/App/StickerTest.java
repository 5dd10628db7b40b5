package animal.face.camera.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static animal.face.camera.TestHost.deleteTree;
import static animal.face.camera.TestHost.grantStorage;
import static animal.face.camera.TestHost.near;
import static animal.face.camera.TestHost.settle;
import static animal.face.camera.TestHost.waitFor;
import static animal.face.camera.TestHost.writePng;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import animal.face.camera.AppStart;
import animal.face.camera.TestHost;
import animal.face.camera.R;
import animal.face.camera.App.Abc.Splash;
import animal.face.camera.App.Abc.Sticker;
import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.AppUtils;
import server.ContentServer;

/**
 * The frame picker as the editor starts it (request 222 from img_framings): categories read from
 * the stickers folder, next/previous through pages and categories, a slot or grid pick, the
 * frame shown over the photo once the result comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    private static final int PHOTO = Color.rgb(200, 200, 120);
    private static final File STICKERS = new File(AppHelper.appDataDir + "stickers");
    private static final int[] SLOTS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05,
            R.id.image06, R.id.image07, R.id.image08, R.id.image09, R.id.image10, R.id.image11, R.id.image12};

    private Activity editor;
    private Activity picker;
    private ActivityController<Sticker> pickerController;

    @Test
    public void picksAFrameAfterSteppingThroughTwoCategoriesAndTheEditorShowsIt() throws Exception {
        deleteTree(STICKERS);
        int[] cats = new int[10];
        for (int n = 0; n < 10; n++) {
            cats[n] = Color.HSVToColor(new float[]{n * 30f, 1f, 0.5f + n * 0.05f});
        }
        writeCategory("01_cats", names("cat", 10), cats);
        writeCategory("02_dogs", names("dog", 2), Color.BLUE, Color.MAGENTA);
        openEditor();
        openPicker();
        assertEquals("Cats", text(R.id.sticker_txt_category_1));
        assertEquals("Dogs", text(R.id.sticker_txt_category_2));
        assertEquals(View.GONE, find(R.id.sticker_frm_category_3).getVisibility());
        // Page 0 of Cats: slot n shows frame n.
        waitForSlots(cats[0], cats[1], cats[2], cats[3], cats[4], cats[5], cats[6], cats[7], cats[8]);
        look(picker, "picker-cats-page0");
        click(R.id.sticker_frm_next);
        // Page 1 shows frame 10 in slot 1 and nothing after it; an empty slot picks nothing.
        waitForSlots(cats[9], 0);
        click(R.id.image02);
        assertFalse(picker.isFinishing());
        click(R.id.sticker_frm_next);
        waitForSlots(Color.BLUE, Color.MAGENTA, 0);
        assertEquals(View.VISIBLE, find(R.id.sticker_indicator_category_2).getVisibility());
        assertEquals(2, ((RecyclerView) find(R.id.recyclerView_1)).getChildCount());
        look(picker, "picker-dogs");
        // Previous on Dogs' first page goes back to the last page of Cats, then to its first.
        click(R.id.sticker_frm_previous);
        waitForSlots(cats[9], 0);
        assertEquals(View.VISIBLE, find(R.id.sticker_indicator_category_1).getVisibility());
        click(R.id.sticker_frm_previous);
        waitForSlots(cats[0], cats[1]);
        click(R.id.sticker_frm_next);
        click(R.id.sticker_frm_next);
        waitForSlots(Color.BLUE, Color.MAGENTA);
        click(R.id.image02);
        Bitmap returned = returnToEditor();
        assertTrue("the picked frame's own pixels come back",
                returned.sameAs(BitmapFactory.decodeFile(STICKERS + "/02_dogs/dog02.data")));
        assertFrameShown(Color.MAGENTA);
        look(editor, "picker-editor-frame");
    }

    @Test
    public void nextAndPreviousStepThroughAllFiftyCategories() throws Exception {
        deleteTree(STICKERS);
        int[] colours = new int[51];
        for (int n = 1; n <= 50; n++) {
            colours[n] = Color.HSVToColor(new float[]{n * 7.1f, 1f, 0.4f + (n % 5) * 0.15f});
            writeCategory(String.format("%02d_set%02d", n, n), names("f", 1), colours[n]);
        }
        openEditor();
        openPicker();
        waitForSlots(colours[1]);
        for (int n = 2; n <= 51; n++) {
            click(R.id.sticker_frm_next);
            waitForSlots(colours[n > 50 ? 1 : n]);
        }
        for (int n = 50; n >= 1; n--) {
            click(R.id.sticker_frm_previous);
            waitForSlots(colours[n]);
        }
        // A tab goes straight to its category.
        click(R.id.sticker_frm_category_46);
        waitForSlots(colours[46]);
        click(R.id.sticker_frm_next);
        waitForSlots(colours[47]);
        look(picker, "picker-fifty");
    }

    @Test
    public void gridPickFetchesTheFrameAMissingOneIsNotAvailableAndNoneClearsIt() throws Exception {
        ContentServer server = ContentServer.start();
        try {
            deleteTree(STICKERS);
            writeCategory("00_frames", new String[]{"00"}, Color.GRAY);
            // frame02 is on the frames server, gone01 is not.
            writeCategory("01_more", new String[]{"frame02", "gone01"}, Color.RED, Color.GREEN);
            openEditor();
            openPicker();
            // Each category load rebuilds the grid; one tap must still act once.
            click(R.id.sticker_frm_category_2);
            click(R.id.sticker_frm_category_1);
            click(R.id.sticker_frm_category_2);
            int toasts = ShadowToast.shownToastCount();
            tapGrid(1);
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
            for (int i = 0; i < 10; i++) {
                settle();
                Thread.sleep(50);
            }
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("Frame Not Available", ShadowToast.getTextOfLatestToast());
            assertFalse(picker.isFinishing());
            tapGrid(0);
            Bitmap served = BitmapFactory.decodeFile("stubs/content/frames.example/allframe/frame02.data");
            assertTrue("the served frame comes back", returnToEditor().sameAs(served));
            assertFrameShown(served.getPixel(2, served.getHeight() / 2));
            look(editor, "picker-grid-frame");
            // The "00" entry picks no frame: the photo shows to its edge again.
            openPicker();
            tapGrid(0);
            assertNull(returnToEditor());
            assertFrameShown(PHOTO);
        } finally {
            server.stop();
        }
    }

    @Test
    public void downloadMoreFetchesAFramePackTheNextIsComingSoonAndNoneClearsTheFrame() throws Exception {
        ContentServer server = ContentServer.start();
        try {
            // A fresh install: Splash lays out the shipped frame files before the editor opens the picker.
            deleteTree(new File(AppHelper.appDataDir));
            grantStorage();
            assertNotNull(AppStart.runUntilNextScreen(Robolectric.buildActivity(Splash.class).setup().get(), 30));
            openEditor();
            openPicker();
            assertEquals("Frames", text(R.id.sticker_txt_category_1));
            assertEquals(View.GONE, find(R.id.sticker_frm_category_2).getVisibility());
            look(picker, "picker-seed");
            // The seed's "more" tiles sort last: slot 5 holds the first, for the fogg packs.
            click(R.id.image05);
            waitFor(() -> pickerController.get() != picker);
            picker = pickerController.get();
            settle();
            assertEquals(2, AppUtils.getInt(picker, "FRAME_FILE_1", 1));
            assertEquals("Fogg", text(R.id.sticker_txt_category_2));
            assertEquals(View.VISIBLE, find(R.id.sticker_frm_category_2).getVisibility());
            click(R.id.sticker_frm_category_2);
            look(picker, "picker-fogg");
            // The server has no second fogg pack yet.
            click(R.id.sticker_frm_category_1);
            click(R.id.image05);
            waitFor(() -> "Cooming Soon New Frames".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(2, AppUtils.getInt(picker, "FRAME_FILE_1", 1));
            // A pack whose download breaks off halfway is no new pack either.
            try (ServerSocket cut = cutOffHalfway(Files.readAllBytes(new File("stubs/content/stickerhost.example/frames/more/01_fogg.zip").toPath()))) {
                int toasts = ShadowToast.shownToastCount();
                click(R.id.image05);
                waitFor(() -> ShadowToast.shownToastCount() > toasts);
                assertEquals("Cooming Soon New Frames", ShadowToast.getTextOfLatestToast());
                assertEquals(2, AppUtils.getInt(picker, "FRAME_FILE_1", 1));
            } finally {
                System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
            }
            // Frames' 9 items are one page with one dot: Next goes on to the new pack, whose frame is picked.
            assertEquals(View.GONE, find(R.id.dot2).getVisibility());
            click(R.id.sticker_frm_next);
            click(R.id.image01);
            Bitmap fogg = BitmapFactory.decodeFile(STICKERS + "/01_fogg/fogg01.data");
            assertTrue(returnToEditor().sameAs(fogg));
            assertFrameShown(fogg.getPixel(2, fogg.getHeight() / 2));
            // Previous from the pack lands on Frames' only page, where the "none" slot clears the frame.
            openPicker();
            click(R.id.sticker_frm_category_2);
            click(R.id.sticker_frm_previous);
            click(R.id.image01);
            assertNull(returnToEditor());
            assertFrameShown(PHOTO);
        } finally {
            server.stop();
        }
    }

    /** Points the app's network at a proxy that answers 200 for the whole body but drops each connection halfway. */
    private static ServerSocket cutOffHalfway(byte[] body) throws Exception {
        ServerSocket proxy = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!proxy.isClosed()) {
                try (Socket socket = proxy.accept()) {
                    socket.getInputStream().read(new byte[8192]);
                    OutputStream out = socket.getOutputStream();
                    out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes());
                    out.write(body, 0, body.length / 2);
                    out.flush();
                    Thread.sleep(200);
                    // A reset, as when the network goes away.
                    socket.setSoLinger(true, 0);
                } catch (Exception e) {
                    // the proxy is closed
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        System.setProperty("http.proxyPort", String.valueOf(proxy.getLocalPort()));
        return proxy;
    }

    /** Starts the editor with a picked photo file, storage granted, and waits for the photo. */
    private void openEditor() throws Exception {
        grantStorage();
        editor = TestHost.openEditor(writePng(TestHost.solid(300, 300, PHOTO),
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "picked.png")));
        ImageView main = (ImageView) editor.findViewById(R.id.img_main_background);
        waitFor(() -> main.getDrawable() != null && main.getWidth() > 0);
    }

    /** Taps the editor's frames button and starts the picker with the intent it sends. */
    private void openPicker() {
        assertTrue(editor.findViewById(R.id.img_framings).performClick());
        ShadowActivity.IntentForResult started = shadowOf(editor).peekNextStartedActivityForResult();
        assertEquals(222, started.requestCode);
        assertEquals(Sticker.class.getName(), started.intent.getComponent().getClassName());
        pickerController = Robolectric.buildActivity(Sticker.class, started.intent).setup();
        picker = pickerController.get();
        settle();
    }

    /** Waits for the picker's OK result and hands it to the editor; returns the frame it carries, if any. */
    private Bitmap returnToEditor() throws InterruptedException {
        waitFor(() -> picker.isFinishing());
        ShadowActivity result = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        byte[] bytes = result.getResultIntent().getByteArrayExtra("sticker_path");
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent,
                result.getResultCode(), result.getResultIntent());
        settle();
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The frame lies over the photo: its ring colour at the photo's edge, the photo in the middle (no frame: ring = PHOTO). */
    private void assertFrameShown(int ring) {
        View frame = editor.findViewById(R.id.frame);
        View area = editor.findViewById(R.id.layout_main_frame);
        Bitmap shown = TestHost.render(area);
        int edge = shown.getPixel(frame.getLeft() + 2, (frame.getTop() + frame.getBottom()) / 2);
        int middle = shown.getPixel((frame.getLeft() + frame.getRight()) / 2, (frame.getTop() + frame.getBottom()) / 2);
        assertTrue("ring " + Integer.toHexString(edge), near(edge, ring, 12));
        assertTrue("photo " + Integer.toHexString(middle), near(middle, PHOTO, 12));
    }

    /** A category folder: a thumb and one ring frame NAME.data per name, in the colours given. */
    private static void writeCategory(String category, String[] names, int... colours) throws Exception {
        File dir = new File(STICKERS, category);
        dir.mkdirs();
        writePng(TestHost.solid(32, 32, colours[0]), new File(dir, "thumb.data"));
        for (int n = 0; n < names.length; n++) {
            Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColor(colours[n]);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(12);
            new Canvas(frame).drawRect(0, 0, 64, 64, paint);
            writePng(frame, new File(dir, names[n] + ".data"));
        }
    }

    private static String[] names(String prefix, int count) {
        String[] names = new String[count];
        for (int n = 0; n < count; n++) {
            names[n] = String.format("%s%02d", prefix, n + 1);
        }
        return names;
    }

    /** Waits until slot n (from 1) shows the ring colour given (0: nothing). */
    private void waitForSlots(int... colours) throws InterruptedException {
        waitFor(() -> {
            for (int n = 0; n < colours.length; n++) {
                if (slotColour(n) != colours[n]) {
                    return false;
                }
            }
            return true;
        });
    }

    private int slotColour(int n) {
        Drawable d = ((ImageView) find(SLOTS[n])).getDrawable();
        if (!(d instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        int c = b.getPixel(1, b.getHeight() / 2);
        return Color.alpha(c) == 0 ? 0 : c;
    }

    /** Taps grid item n of the picker's frame list as a finger would. */
    private void tapGrid(int n) {
        View item = ((RecyclerView) find(R.id.recyclerView_1)).getChildAt(n);
        int[] at = new int[2];
        item.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + item.getWidth() / 2f, at[1] + item.getHeight() / 2f, 0);
            picker.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** A screenshot once Glide's cross-fades, started by a first draw, have run. */
    private void look(Activity activity, String name) throws Exception {
        AppStart.screenshot(activity, name);
        for (int i = 0; i < 5; i++) {
            settle();
            Thread.sleep(50);
        }
        AppStart.screenshot(activity, name);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    private View find(int id) {
        return picker.findViewById(id);
    }

    private void click(int id) {
        assertTrue(find(id).performClick());
        settle();
    }
}
