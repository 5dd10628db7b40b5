/*
 * Drives the photo editor under Robolectric. Each test taps an editor button and checks the
 * request it started. It then builds the started screen from that request, acts on it, and hands
 * the screen's result back to the editor with receiveResult before checking the editor's main
 * image or sticker canvas. The editor is rebuilt on a freshly written photo before every test, so
 * app, photo and editor are shared only within one test. The pack tests start a local
 * ContentServer for downloads and stop it in finally, so a failed assertion still stops it.
 * photoColor both paints the photo and predicts the colours a crop must keep.
 */
package animal.face.camera.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import animal.face.camera.App.Abc.Crop;
import animal.face.camera.App.Abc.EditActivity;
import animal.face.camera.App.Abc.EmojiActivity;
import animal.face.camera.App.Abc.StikerEdit;
import animal.face.camera.App.Abc.TextArt;
import animal.face.camera.App.Abc.WweActivity;
import animal.face.camera.AppStart;
import animal.face.camera.TestHost;
import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.sticker.StickerView;
import animal.face.camera.R;
import server.ContentServer;

/**
 * The editor's four screens (crop, text, emoji packs, animal-face packs) and the sticker tint screen, each driven
 * from the editor's button through to the photo or sticker the editor gets back.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
    /**
     * The photo's size; together with photoColor it fixes the crop test's expected 250x200 cut and
     * its corner colours.
     */
    private static final int PHOTO_W = 400, PHOTO_H = 300;
    private Application app;
    private File photo;
    /**
     * Rebuilt by openEditor before each test; every helper that reads the main image or the
     * sticker canvas looks it up here.
     */
    private EditActivity editor;

    /** The editor opened on a 400x300 photo: a 50 px yellow border round four coloured quarters. */
    @Before
    public void openEditor() throws Exception
    {
        // The Application returned here is used for resources and strings in the asserts.
        app = TestHost.grantStorage();
        Bitmap bitmap = Bitmap.createBitmap(PHOTO_W, PHOTO_H, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < PHOTO_H; y++)
            for (int x = 0; x < PHOTO_W; x++)
                bitmap.setPixel(x, y, photoColor(x, y));
        photo = TestHost.writePng(bitmap, new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png"));
        // The editor loads the photo in the background, so setup waits until the main ImageView
        // holds a bitmap; tests may rely on mainBitmap being non-null from the start.
        editor = TestHost.openEditor(photo);
        waitFor(() -> mainBitmap() != null);
    }

    /**
     * Yellow within 50 px of any edge, else one of four quarters split at x 200 and y 150; the
     * inner area runs x 50..349, y 50..249. For example (10,10) is YELLOW, (100,100) is RED and
     * (300,200) is MAGENTA.
     */
    private static int photoColor(int x, int y)
    {
        if (x < 50 || y < 50 || x >= PHOTO_W - 50 || y >= PHOTO_H - 50)
            return Color.YELLOW;
        if (y < PHOTO_H / 2)
            return x < PHOTO_W / 2 ? Color.RED : Color.GREEN;
        return x < PHOTO_W / 2 ? Color.BLUE : Color.MAGENTA;
    }

    /** Crop: the rectangle's corners are dragged in and the rectangle moved; Done returns the cut, which becomes the photo. */
    @Test
    public void cropCutsThePhoto() throws Exception
    {
        // The editor must start Crop with request code 393, or startFromEditor fails the test.
        Intent request = startFromEditor(R.id.img_crop, 393, Crop.class);
        assertEquals(photo.getAbsolutePath(), request.getStringExtra("image-path"));
        // setup() takes the screen through create, start, resume and visible before its views are
        // read.
        Crop crop = Robolectric.buildActivity(Crop.class, request).setup().get();
        View cropView = crop.findViewById(R.id.crop_view);
        // The photo is fitted inside the view and centred; for example an 800x450 view gives scale
        // min(2, 1.5) = 1.5, a 600x450 image, left 100 and top 0, so photo point (px,py) sits at
        // (left + px*scale, top + py*scale).
        float scale = Math.min(cropView.getWidth() / (float) PHOTO_W, cropView.getHeight() / (float) PHOTO_H);
        float left = (cropView.getWidth() - PHOTO_W * scale) / 2, top = (cropView.getHeight() - PHOTO_H * scale) / 2;
        // top-left corner to (100,50), bottom-right corner to (350,250), then the whole rectangle 50 px left
        drag(cropView, left, top, left + 100 * scale, top + 50 * scale);
        drag(cropView, left + PHOTO_W * scale, top + PHOTO_H * scale, left + 350 * scale, top + 250 * scale);
        // After the first two drags the rectangle spans photo x 100..350, y 50..250 with centre
        // (225,150); dragging that centre to (175,150) shifts it to x 50..300, so the cut is
        // 250x200 starting at photo (50,50).
        drag(cropView, left + 225 * scale, top + 150 * scale, left + 175 * scale, top + 150 * scale);
        AppStart.screenshot(crop, "screens-crop");

        crop.findViewById(R.id.btn_done).performClick();
        Intent result = finishedWith(crop);
        Bitmap cut = BitmapFactory.decodeFile(result.getStringExtra("cropp_path"));
        assertEquals(250, cut.getWidth());
        assertEquals(200, cut.getHeight());
        // Cut (0,0) is photo (50,50), just inside the border, so RED; cut (249,199) is photo
        // (299,249), the last inner row, so MAGENTA.
        assertEquals(photoColor(50, 50), cut.getPixel(0, 0));
        assertEquals(photoColor(299, 249), cut.getPixel(249, 199));

        Bitmap before = mainBitmap();
        // Delivers the Crop result to the editor as the answer to request 393.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result);
        // A reference comparison: it waits until the editor installs a different bitmap object.
        waitFor(() -> mainBitmap() != before);
        Bitmap shown = mainBitmap();
        // The shown bitmap may be scaled, so only its aspect is checked, 200/250 = 0.8 within
        // 0.01, and the corner colours are read a few pixels inside the edges.
        assertEquals("scaled to the cut's shape", 200f / 250, shown.getHeight() / (float) shown.getWidth(), 0.01);
        assertEquals(Color.RED, shown.getPixel(2, 2));
        assertEquals(Color.MAGENTA, shown.getPixel(shown.getWidth() - 3, shown.getHeight() - 3));
        AppStart.screenshot(editor, "screens-crop-editor");
    }

    /** Text: typed text in a picked font and colour comes back as a PNG that the editor adds as a sticker. */
    @Test
    public void textBecomesSticker() throws Exception
    {
        // Request code 444 for the text screen.
        Intent request = startFromEditor(R.id.img_textplus, 444, TextArt.class);
        TextArt text = Robolectric.buildActivity(TextArt.class, request).setup().get();
        ((EditText) text.findViewById(R.id.edt_text)).setText("Hi");
        // Picks the third font row and the fourth colour row.
        pickRow(text, R.id.font_list, 2);
        pickRow(text, R.id.color_list, 3);
        // Row 3 of the colour list is expected to use the fourth entry of the colorArray resource.
        int red = Color.parseColor(app.getResources().getStringArray(R.array.colorArray)[3]);
        AppStart.screenshot(text, "screens-text");

        text.findViewById(R.id.btn_done).performClick();
        Intent result = finishedWith(text);
        // More than 100 pixels of exactly that colour must be in the PNG saved at text_path.
        assertTrue(countColor(BitmapFactory.decodeFile(result.getStringExtra("text_path")), red) > 100);

        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result);
        // The canvas starts empty in this test, so the new sticker is child 0.
        StickerView sticker = waitForNewSticker(0);
        // The colour must also survive the sticker's own drawing on the canvas.
        assertTrue(countColor(draw(sticker), red) > 100);
        AppStart.screenshot(editor, "screens-text-editor");
    }

    /** Emoji: a pack is downloaded from the server and listed; a tapped image is tinted in StikerEdit, whose OK adds it. */
    @Test
    public void emojiPackImageTintedBecomesSticker() throws Exception
    {
        ContentServer server = ContentServer.start();
        try
        {
            Intent request = startFromEditor(R.id.img_love, 333, EmojiActivity.class);
            EmojiActivity emoji = Robolectric.buildActivity(EmojiActivity.class, request).setup().get();
            // Downloads pack 0 and waits until its six images show.
            AbsListView grid = openPack(emoji, 0);
            AppStart.screenshot(emoji, "screens-emoji-pack");

            // Tapping the first image closes the emoji screen and starts StikerEdit with a plain
            // start, not for a result.
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            assertTrue(emoji.isFinishing());
            Intent tintRequest = shadowOf(emoji).getNextStartedActivity();
            assertEquals(StikerEdit.class.getName(), tintRequest.getComponent().getClassName());
            assertEquals("file://" + AppHelper.appDataDir + "emojis/sticker1_01.data", tintRequest.getStringExtra("sticker_path"));

            // A sticker that cannot be loaded: the swatches and the opacity bar leave the screen as it is.
            StikerEdit unloaded = Robolectric.buildActivity(StikerEdit.class, new Intent(tintRequest).putExtra("sticker_path", "file:///missing.data")).setup().get();
            unloaded.findViewById(R.id.c6).performClick();
            ((SeekBar) unloaded.findViewById(R.id.seekbar_color)).setProgress(100);
            // An exception from either handler above would already have failed the test; the
            // screen must also stay open.
            assertFalse(unloaded.isFinishing());

            StikerEdit tint = Robolectric.buildActivity(StikerEdit.class, tintRequest).setup().get();
            ImageView preview = tint.findViewById(R.id.img_stiker);
            // The preview loads asynchronously, so the swatch is tapped only once it has a
            // drawable.
            waitFor(() -> preview.getDrawable() != null);
            tint.findViewById(R.id.c6).performClick();
            // The colour swatch c6 is expected to apply; the preview must hold more than 100
            // pixels of it.
            int skin = Color.parseColor("#8d5524");
            assertTrue(countColor(((BitmapDrawable) preview.getDrawable()).getBitmap(), skin) > 100);
            AppStart.screenshot(tint, "screens-emoji-tint");

            // Counted before OK so the wait below looks for exactly one more child.
            int stickers = canvas().getChildCount();
            tint.findViewById(R.id.btn_ok).performClick();
            assertTrue(tint.isFinishing());
            // No result is handed to the editor here, yet the canvas must gain the tinted sticker
            // after OK alone.
            StickerView sticker = waitForNewSticker(stickers);
            assertTrue(countColor(draw(sticker), skin) > 100);
            AppStart.screenshot(editor, "screens-emoji-editor");
        }
        finally
        {
            server.stop();
        }
    }

    /** Animal faces: a pack is downloaded and listed; a long press returns the image as "emoji_path", which the editor adds. */
    @Test
    public void animalPackImageLongPressBecomesSticker() throws Exception
    {
        ContentServer server = ContentServer.start();
        try
        {
            // Request code 666 for the animal-face screen.
            Intent request = startFromEditor(R.id.img_wwe, 666, WweActivity.class);
            WweActivity wwe = Robolectric.buildActivity(WweActivity.class, request).setup().get();
            AbsListView grid = openPack(wwe, 0);
            AppStart.screenshot(wwe, "screens-wwe-pack");

            // The second image of the downloaded pack.
            View item = grid.getChildAt(1);
            long t = SystemClock.uptimeMillis();
            float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
            // Only ACTION_DOWN is sent; advancing the main looper 2 s with no ACTION_UP lets the
            // platform's long-press timeout fire on the grid item.
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent result = finishedWith(wwe);
            String path = result.getStringExtra("emoji_path");
            assertEquals("file://" + AppHelper.appDataDir + "wwe/animal02_02.data", path);

            Bitmap image = BitmapFactory.decodeFile(path.substring("file://".length()));
            // The image's centre pixel becomes the colour the sticker must show more than 100
            // times.
            int face = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
            shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result);
            StickerView sticker = waitForNewSticker(0);
            assertTrue(countColor(draw(sticker), face) > 100);
            AppStart.screenshot(editor, "screens-wwe-editor");
        }
        finally
        {
            server.stop();
        }
    }

    /**
     * A pack the server answers 404 for, on the emoji and the animal-face screen: the download dialog closes, the
     * connection message shows and the pack stays listed to download.
     */
    @Test
    public void packMissingOnServerStaysToDownload() throws Exception
    {
        ContentServer server = ContentServer.start();
        try
        {
            Intent request = startFromEditor(R.id.img_love, 333, EmojiActivity.class);
            EmojiActivity emoji = Robolectric.buildActivity(EmojiActivity.class, request).setup().get();
            AbsListView packs = emoji.findViewById(R.id.list_packs);
            // Position 2 is the pack the server answers 404 for.
            packs.performItemClick(packs.getChildAt(2), 2, 2);
            // The progress dialog must show at once and close once the download fails.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            waitFor(() -> !progress.isShowing());
            // Runs work posted to the main thread after the dialog closed, such as the message
            // checked below.
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.screenshot(emoji, "screens-emoji-404");

            assertEquals(View.VISIBLE, packs.getVisibility());
            assertEquals(View.GONE, emoji.findViewById(R.id.grid_images).getVisibility());
            // The row still reads pack_download, with the list shown and the grid hidden.
            assertEquals(app.getString(R.string.pack_download), packState(packs, 2));
            // No zip for the third pack is left under appDataDir.
            assertFalse(new File(AppHelper.appDataDir + "emojis/sticker3.zip").exists());
            assertFalse(emoji.isFinishing());
            // The latest dialog is now the failure message, not the closed progress dialog.
            Dialog failed = ShadowDialog.getLatestDialog();
            assertTrue(failed.isShowing());
            assertEquals(app.getString(R.string.connection_not_available),
                    ((TextView) failed.findViewById(android.R.id.message)).getText().toString());
            // Closed before the animal-face half repeats the same steps.
            failed.dismiss();

            // The editor button is tapped again, so a second request, code 666, is taken.
            WweActivity wwe = Robolectric.buildActivity(WweActivity.class, startFromEditor(R.id.img_wwe, 666, WweActivity.class)).setup().get();
            AbsListView wwePacks = wwe.findViewById(R.id.list_packs);
            wwePacks.performItemClick(wwePacks.getChildAt(2), 2, 2);
            Dialog wweProgress = ShadowDialog.getLatestDialog();
            waitFor(() -> !wweProgress.isShowing());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(app.getString(R.string.connection_not_available),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
            assertEquals(app.getString(R.string.pack_download), packState(wwePacks, 2));
        }
        finally
        {
            server.stop();
        }
    }

    /** Taps the editor's button and returns the request it started, checked for screen and request code. */
    private Intent startFromEditor(int buttonId, int requestCode, Class<? extends Activity> screen)
    {
        editor.findViewById(buttonId).performClick();
        // Each call consumes the next start-for-result, so calls must follow the editor's taps in
        // order.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    /** Taps a pack still to download, waits for the download and returns the grid of its six images, drawn. */
    private AbsListView openPack(Activity screen, int position) throws Exception
    {
        AbsListView packs = screen.findViewById(R.id.list_packs);
        // Precondition: the pack row still reads pack_download.
        assertEquals(app.getString(R.string.pack_download), packState(packs, position));
        packs.performItemClick(packs.getChildAt(position), position, position);
        AbsListView grid = screen.findViewById(R.id.grid_images);
        // Done once the grid is shown with six children and the sixth has its drawable; the
        // earlier five are not checked.
        waitFor(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() == 6
                && ((ImageView) grid.getChildAt(5)).getDrawable() != null);
        // Opening a pack hides the pack list.
        assertEquals(View.GONE, packs.getVisibility());
        return grid;
    }

    /**
     * getChildAt counts laid-out rows, so position equals the adapter position only while the list
     * is scrolled to the top.
     */
    private static String packState(AbsListView packs, int position)
    {
        return ((TextView) packs.getChildAt(position).findViewById(R.id.txt_pack_state)).getText().toString();
    }

    /**
     * The choices are the children of the list view's first child; position indexes them, and the
     * click goes to that child view itself.
     */
    private static void pickRow(Activity screen, int listId, int position)
    {
        ((ViewGroup) ((ViewGroup) screen.findViewById(listId)).getChildAt(0)).getChildAt(position).performClick();
    }

    /**
     * Sends down, a move to the midpoint, a move to the end, then up, 50 ms apart, in the view's
     * own coordinates; from (0,0) to (100,50) the middle move lands at (50,25).
     */
    private static void drag(View view, float x0, float y0, float x1, float y1)
    {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * Fails unless the screen finished itself with RESULT_OK; the returned intent carries the
     * screen's output path.
     */
    private static Intent finishedWith(Activity screen)
    {
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    /**
     * Null while the background view has no drawable, which the wait in openEditor relies on; a
     * drawable that is not a BitmapDrawable throws on the cast.
     */
    private Bitmap mainBitmap()
    {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) editor.findViewById(R.id.img_main_background)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    private ViewGroup canvas()
    {
        return editor.findViewById(R.id.canvasView);
    }

    /**
     * before is the child count seen earlier; the new sticker is read at that index, just after
     * the existing ones.
     */
    private StickerView waitForNewSticker(int before) throws Exception
    {
        waitFor(() -> canvas().getChildCount() == before + 1);
        return (StickerView) canvas().getChildAt(before);
    }

    private static Bitmap draw(View view)
    {
        // Advances the main looper clock 100 ms so work posted up to then runs before the view is
        // rendered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return TestHost.render(view);
    }

    /**
     * Counts pixels by exact ARGB equality, alpha included, so near colours add nothing.
     */
    private static int countColor(Bitmap bitmap, int color)
    {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) == color)
                    n++;
        return n;
    }

    /** Runs the main looper while background work goes on, until the condition holds (at most 20 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // 400 rounds of 50 ms give the 20 s limit.
        TestHost.waitFor("timed out", 400, 50, condition);
    }
}
