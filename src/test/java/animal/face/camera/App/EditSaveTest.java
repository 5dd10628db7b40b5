/*
 * Robolectric tests of the photo editor's paint tool, Save and Back. Each test writes a two-colour
 * photo, opens EditActivity on it, drives controls with clicks and synthetic touch events and then
 * checks either the returned intents or pixels: the rendered editor frame, the decoded PNG that
 * Save writes, and the files under the pictures folder. The helpers at the bottom build the photo,
 * pick a border, list saved files, advance the main looper and compare colours with a small
 * per-channel tolerance.
 */
package animal.face.camera.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static animal.face.camera.TestHost.render;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import animal.face.camera.App.Abc.EditActivity;
import animal.face.camera.App.Abc.PaintBrush;
import animal.face.camera.App.Abc.SharePhoto;
import animal.face.camera.AppStart;
import animal.face.camera.TestHost;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.PictureConfig;
import animal.face.camera.Basic.hlistview.widget.HListView;
import animal.face.camera.Basic.sticker.StickerView;
import animal.face.camera.R;
import animal.face.camera.Basic.model.Record;

/**
 * The editor's paint result, Save (PNG, SharePhoto, My Works) and Back with unsaved changes, driven
 * through EditActivity opened on a photo file as Home's gallery pick opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditSaveTest
{
    /**
     * The photo's left half; Save must keep it 40 px inside the left edge.
     */
    private static final int LEFT = Color.rgb(40, 60, 110);
    private static final int RIGHT = Color.rgb(110, 100, 30);
    /**
     * The paint colour chosen from the colour list by its entry in colorArray.
     */
    private static final int TEAL = Color.parseColor("#009688");
    /**
     * Colours the tests expect in the saved PNG: the sticker at the centre and border 2 at the
     * corners.
     */
    private static final int GREEN_STICKER = Color.rgb(67, 160, 71);
    private static final int ORANGE_BORDER = Color.rgb(251, 140, 0);

    /**
     * Set in grantStorage before each test; getNextStartedActivity on its shadow sees activities
     * started from the editor.
     */
    private Application app;

    @Before
    public void grantStorage()
    {
        app = TestHost.grantStorage();
    }

    @Test
    public void paintResultComesBackAsSticker() throws Exception
    {
        EditActivity edit = openEditor();
        edit.findViewById(R.id.img_add_paint).performClick();
        // The paint tool must start PaintBrush for a result, with request code 777, which
        // receiveResult below answers.
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(PaintBrush.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(777, started.requestCode);

        // The editor's intent is passed on unchanged, so PaintBrush runs as it would when started
        // by the editor.
        PaintBrush paint = Robolectric.buildActivity(PaintBrush.class, started.intent).setup().get();
        paint.findViewById(R.id.btn_textColor).performClick();
        idle(300);
        HListView colors = (HListView) paint.findViewById(R.id.colorGallery);
        String[] colorArray = paint.getResources().getStringArray(R.array.colorArray);
        ((ViewGroup) colors.getChildAt(0)).getChildAt(Arrays.asList(colorArray).indexOf("#009688")).performClick();
        View drawView = paint.findViewById(R.id.drawView);
        long t = SystemClock.uptimeMillis();
        // One stroke along y=80 from x=40 to x=260; the checks below sample x=120 on that line and
        // y=150, which the stroke does not reach.
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 80, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 80, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 200, 80, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 260, 80, 0));
        AppStart.screenshot(paint, "edit-paintbrush");

        paint.findViewById(R.id.btn_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(paint).getResultCode());
        Intent result = shadowOf(paint).getResultIntent();
        Bitmap painted = BitmapFactory.decodeFile(result.getStringExtra("paint_path"));
        assertTrue(close(painted.getPixel(120, 80), TEAL));
        // Everything the stroke did not cover is transparent, so the painting can be laid over the
        // photo as a sticker.
        assertEquals(0, Color.alpha(painted.getPixel(120, 150)));

        View frame = edit.findViewById(R.id.layout_main_frame);
        // Nothing teal is shown before the result arrives; the count afterwards proves the stroke
        // came from this result.
        assertEquals(0, count(render(frame), TEAL));
        shadowOf(edit).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle(200);
        ViewGroup canvas = (ViewGroup) edit.findViewById(R.id.canvasView);
        // The painting arrives as exactly one StickerView on the canvas, drawing more than 100
        // teal pixels.
        assertEquals(1, canvas.getChildCount());
        assertTrue(canvas.getChildAt(0) instanceof StickerView);
        assertTrue(count(render(frame), TEAL) > 100);
        AppStart.screenshot(edit, "edit-editor-after-paint");
    }

    @Test
    public void saveWritesPhotoWithStickerAndBorderAndOpensShare() throws Exception
    {
        final EditActivity edit = openEditor();
        addBorder(edit, 2);
        edit.findViewById(R.id.img_emoji).performClick();
        idle(300);
        ViewGroup list = (ViewGroup) edit.findViewById(R.id.recyclerView_1);
        // Rows appear in the order of the stickers asset folder, so the position of sticker3.png
        // names the row to tap.
        View row = list.getChildAt(Arrays.asList(edit.getAssets().list("stickers")).indexOf("sticker3.png"));
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and UP 50 ms apart at the row's centre act as a tap; the sticker is then added to
        // the canvas, possibly later, hence the wait.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        final ViewGroup canvas = (ViewGroup) edit.findViewById(R.id.canvasView);
        waitFor(() -> canvas.getChildCount() == 1);
        AppStart.screenshot(edit, "edit-editor-before-save");

        edit.findViewById(R.id.img_save).performClick();
        final Intent[] share = new Intent[1];
        // Save finishes the editor and starts SharePhoto; the loop polls until an intent is
        // recorded, keeping it for the checks.
        waitFor(() -> (share[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SharePhoto.class.getName(), share[0].getComponent().getClassName());
        assertTrue(edit.isFinishing());
        // The extra holds a file path that BitmapFactory can decode directly.
        String path = share[0].getStringExtra("image_uri");
        Bitmap saved = BitmapFactory.decodeFile(path);
        AppStart.screenshot(edit, "edit-editor-after-save");
        TestHost.writePng(saved, new File("target/screens/edit-saved.png"));

        int w = saved.getWidth();
        int h = saved.getHeight();
        // The saved picture keeps the photo's own 300x200 size, not the size of the view it was
        // shown in.
        assertEquals(300, w);
        assertEquals(200, h);
        // Two pixels in from opposite corners show border 2, so the border is drawn over the whole
        // saved area.
        assertTrue(close(saved.getPixel(2, 2), ORANGE_BORDER));
        assertTrue(close(saved.getPixel(w - 3, h - 3), ORANGE_BORDER));
        assertTrue(close(saved.getPixel(w / 2, h / 2), GREEN_STICKER));
        assertTrue(close(saved.getPixel(40, h / 2), LEFT));
        assertTrue(close(saved.getPixel(w - 40, h / 2), RIGHT));
        // Neither of these colours nor white appears in any pixel of the saved picture.
        assertEquals(0, count(saved, Color.rgb(229, 57, 53)));
        assertEquals(0, count(saved, Color.rgb(30, 136, 229)));
        assertEquals(0, count(saved, Color.WHITE));

        ArrayList<String> works = new ArrayList<String>();
        for (Record record : AppUtils.getSavedWorks())
        {
            works.add(record.text);
        }
        // The new file is also listed among My Works, whose records hold the file path in text.
        assertTrue(works.contains(path));
    }

    @Test
    public void backWithChangesOffersSaveOrDiscard() throws Exception
    {
        // All saved works before the test; since 0 takes every file.
        Set<String> before = works(0);
        EditActivity discarded = openEditor();
        addBorder(discarded, 1);
        discarded.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The Back dialog must offer Save as its positive and Discard as its negative button.
        assertEquals(app.getString(R.string.save), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(R.string.discard), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(500);
        assertTrue(discarded.isFinishing());
        // Discard writes no file: the set of works is the same as before.
        assertEquals(before, works(0));

        final EditActivity kept = openEditor();
        addBorder(kept, 1);
        kept.onBackPressed();
        // Files modified from this moment on count as written by this save.
        long clicked = System.currentTimeMillis();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> kept.isFinishing());
        Set<String> written = works(clicked);
        assertEquals(1, written.size());
        Bitmap saved = BitmapFactory.decodeFile(new File(PictureConfig.picturesPath, "AnimalFaceCamera/" + written.iterator().next()).getPath());
        // Border 1 leaves a red corner, proving the file is this edit's save.
        assertTrue(close(saved.getPixel(2, 2), Color.rgb(229, 57, 53)));
        // Saving from the Back dialog only stores the file; unlike the Save button, it opens no
        // share screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Writes a 300x200 photo (left half LEFT, right half RIGHT) and opens the editor on it. */
    private EditActivity openEditor() throws Exception
    {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // The whole photo is first filled with LEFT, then columns 150 to 299 are overwritten with
        // RIGHT.
        new Canvas(photo).drawColor(LEFT);
        for (int x = 150; x < 300; x++)
        {
            for (int y = 0; y < 200; y++)
            {
                photo.setPixel(x, y, RIGHT);
            }
        }
        final EditActivity edit = TestHost.openEditor(TestHost.writePng(photo, new File(app.getCacheDir(), "photo.png")));
        // The photo is decoded before it is shown, so the test waits for the drawable, then lets
        // the layout settle.
        waitFor(() -> ((ImageView) edit.findViewById(R.id.img_main_background)).getDrawable() != null);
        idle(200);
        return edit;
    }

    /** Opens the borders panel and taps border N. */
    private void addBorder(EditActivity edit, int n) throws Exception
    {
        edit.findViewById(R.id.img_frame).performClick();
        final HListView borders = (HListView) edit.findViewById(R.id.frame_layout);
        // The list's first child fills with the nine border entries only after the panel opens;
        // clicking earlier would miss.
        waitFor(() -> ((ViewGroup) borders.getChildAt(0)).getChildCount() == 9);
        ((ViewGroup) borders.getChildAt(0)).getChildAt(n).performClick();
        idle(200);
    }

    /** The saved works written at or after the given time (file names carry only the second, so a save may overwrite). */
    private Set<String> works(long since)
    {
        Set<String> names = new HashSet<String>();
        File[] files = new File(PictureConfig.picturesPath, "AnimalFaceCamera").listFiles();
        for (File file : files == null ? new File[0] : files)
        {
            if (file.lastModified() >= since)
                names.add(file.getName());
        }
        return names;
    }

    private static void idle(int millis)
    {
        // Advances the Robolectric main looper's clock by millis, running what is posted or
        // delayed up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        TestHost.waitFor(null, 100, 100, done);
    }

    private static boolean close(int pixel, int color)
    {
        // Each channel within 12 and nearly opaque; e.g. (50,70,100) is close to LEFT (40,60,110),
        // while a transparent pixel never matches any colour.
        return Math.abs(Color.red(pixel) - Color.red(color)) <= 12 && Math.abs(Color.green(pixel) - Color.green(color)) <= 12
                && Math.abs(Color.blue(pixel) - Color.blue(color)) <= 12 && Color.alpha(pixel) > 240;
    }

    private static int count(Bitmap bitmap, int color)
    {
        // Counts the close pixels over the whole bitmap, row by row.
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++)
        {
            for (int y = 0; y < bitmap.getHeight(); y++)
            {
                if (close(bitmap.getPixel(x, y), color))
                {
                    n++;
                }
            }
        }
        return n;
    }
}
