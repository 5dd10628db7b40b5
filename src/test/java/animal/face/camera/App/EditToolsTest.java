/*
 * Robolectric tests for the editor's tools: adjust sliders, lookup-table filters, borders, the
 * downloadable snow pack, stickers with the photo lock, and magic brushes. open writes a 400x300
 * photo of four coloured quarters and starts the editor on it, and every test then drives controls
 * through clicks and window-level touch events. Results are read from renders of the editor frame:
 * pixels sampled at the centres of the quarters, share of pixels differing from an expected
 * picture, or a row of samples for brush strokes. The activity field is set by open and read by
 * every helper.
 */
package animal.face.camera.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static animal.face.camera.TestHost.deleteTree;
import static animal.face.camera.TestHost.near;
import static animal.face.camera.TestHost.settle;
import static animal.face.camera.TestHost.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import animal.face.camera.AppStart;
import animal.face.camera.TestHost;
import animal.face.camera.R;
import animal.face.camera.Basic.Tills.AppHelper;
import server.ContentServer;

/**
 * The editor's own tools, each driven from its control on a photo picked from the gallery (a
 * 400x300 file with four coloured quarters), checked on the pixels the editor shows.
 */
@RunWith(RobolectricTestRunner.class)
public class EditToolsTest {

    // The photo's quarters: top-left, top-right, bottom-left, bottom-right.
    private static final int[] QUARTERS = {
            Color.rgb(230, 200, 80), Color.rgb(120, 200, 120), Color.rgb(150, 150, 150), Color.rgb(90, 60, 40)};
    /**
     * The centre of each quarter as fractions of the photo view's width and height, in QUARTERS
     * order.
     */
    private static final float[][] QUARTER_AT = {{0.25f, 0.25f}, {0.75f, 0.25f}, {0.25f, 0.75f}, {0.75f, 0.75f}};

    private Activity activity;

    @Test
    public void adjustToolsChangeThePhotoAsTheBarMovesApplyKeepsCancelDrops() throws Exception {
        open();
        click(R.id.img_adj);
        // The adjust panel must be visible once its button is tapped.
        assertEquals(View.VISIBLE, view(R.id.ll_adj).getVisibility());
        int[] tools = {R.id.ll_img_brightness, R.id.ll_img_contrast, R.id.ll_img_saturation,
                R.id.ll_img_exposure, R.id.ll_img_hue, R.id.ll_img_temp};
        for (int tool : tools) {
            click(tool);
            // Temperature has its own seek bar; the other five share one.
            View bar = view(tool == R.id.ll_img_temp ? R.id.seekbar_adjustTemp : R.id.seekbar_adjust);
            assertEquals(View.VISIBLE, bar.getVisibility());
            // Sliding from 10% to 90% of the bar pushes each tool far above its middle.
            drag(bar, 0.1f * bar.getWidth(), bar.getHeight() / 2f, 0.9f * bar.getWidth(), bar.getHeight() / 2f);
            Bitmap moved = shown();
            int yellow = photoPixel(moved, 0), grey = photoPixel(moved, 2), brown = photoPixel(moved, 3);
            if (tool == R.id.ll_img_brightness || tool == R.id.ll_img_exposure) {
                // Grey starts at 150 per channel, so each check asks for a clear move: brighter
                // above 190, contrast separating grey (above 165) from brown (red under 70, from
                // 90), yellow's red minus blue from 150 to over 200, a hue turn of over 60
                // degrees, and temperature raising red and lowering blue.
                assertTrue("brighter " + hex(grey), Color.red(grey) > 190 && Color.blue(grey) > 190);
            } else if (tool == R.id.ll_img_contrast) {
                assertTrue("grey lighter, brown darker", Color.red(grey) > 165 && Color.red(brown) < 70);
            } else if (tool == R.id.ll_img_saturation) {
                assertTrue("yellow more saturated " + hex(yellow), Color.red(yellow) - Color.blue(yellow) > 200);
            } else if (tool == R.id.ll_img_hue) {
                assertTrue("hue turned " + hex(yellow), Math.abs(hue(yellow) - hue(QUARTERS[0])) > 60);
            } else {
                assertTrue("warmer " + hex(grey), Color.red(grey) > 145 && Color.blue(grey) < 100);
            }
            AppStart.screenshot(activity, "edit-adjust-" + activity.getResources().getResourceEntryName(tool));
            click(R.id.img_cancel);
            // Cancel must restore every quarter to within 6 of the original.
            assertPhotoShown(shown(), 6);
        }
        // Brightness up, then Apply: the change stays once the tool is left.
        click(R.id.ll_img_brightness);
        View bar = view(R.id.seekbar_adjust);
        drag(bar, 0.5f * bar.getWidth(), bar.getHeight() / 2f, 0.8f * bar.getWidth(), bar.getHeight() / 2f);
        int before = photoPixel(shown(), 2);
        click(R.id.img_saveEffect);
        // Applying closes the slider panel.
        assertEquals(View.GONE, view(R.id.ll_adjustSeekbar).getVisibility());
        click(R.id.ll_img_contrast);
        int kept = photoPixel(shown(), 2);
        // Switching to another tool keeps the applied brightness: grey stays above 180 and within
        // 8 of its value before Apply.
        assertTrue("applied brightness kept " + hex(before) + " " + hex(kept), Color.red(kept) > 180 && near(before, kept, 8));
    }

    @Test
    public void filtersShowThePhotoThroughTheirLookupTables() throws Exception {
        open();
        click(R.id.img_effect);
        ViewGroup items = (ViewGroup) ((ViewGroup) view(R.id.effects_layout)).getChildAt(0);
        // The filter list has 21 entries: entry 0 is none and entry n uses drawable lookup(n-1).
        waitFor(() -> items.getChildCount() == 21);
        Bitmap last = shown();
        // Ending on 0 also checks that choosing no filter brings back the plain photo.
        for (int n : new int[]{1, 10, 20, 0}) {
            items.getChildAt(n).performClick();
            final Bitmap previous = last;
            // Each choice is awaited until the render changes, so every choice in the list must
            // change the shown picture.
            waitFor(() -> !previous.sameAs(shown()));
            last = shown();
            if (n == 0) {
                assertPhotoShown(last, 3);
                continue;
            }
            Bitmap lut = BitmapFactory.decodeResource(activity.getResources(),
                    activity.getResources().getIdentifier("lookup" + (n - 1), "drawable", activity.getPackageName()));
            int changed = 0;
            for (int q = 0; q < 4; q++) {
                int expected = lutColour(lut, QUARTERS[q]);
                int got = photoPixel(last, q);
                changed += near(got, QUARTERS[q], 6) ? 0 : 1;
                assertTrue("filter " + n + " quarter " + q + " " + hex(got) + " is its table's " + hex(expected), near(got, expected, 6));
            }
            // At least two quarters must move by more than 6, so a table that leaves the photo
            // almost as it is fails.
            assertTrue("filter " + n + " changes the photo", changed >= 2);
            AppStart.screenshot(activity, "edit-filter-" + n);
        }
    }

    @Test
    public void bordersShowOverThePhoto() throws Exception {
        open();
        click(R.id.img_frame);
        ViewGroup items = (ViewGroup) ((ViewGroup) view(R.id.frame_layout)).getChildAt(0);
        // Entry 0 is no border; entries 1 to 8 use drawable border_n.
        waitFor(() -> items.getChildCount() == 9);
        Bitmap plain = shown();
        for (int n : new int[]{4, 1, 8, 0}) {
            items.getChildAt(n).performClick();
            settle();
            if (n == 0) {
                // With no border, the left edge at 2% across shows the top-left quarter, and fewer
                // than 0.1% of photo pixels differ from the plain render.
                assertTrue("no border", near(photoPixelAt(shown(), 0.02f, 0.25f), QUARTERS[0], 6));
                assertTrue(mismatch(plain, shown(), null) < 0.001);
            } else {
                Bitmap border = BitmapFactory.decodeResource(activity.getResources(),
                        activity.getResources().getIdentifier("border_" + n, "drawable", activity.getPackageName()));
                int edge = photoPixelAt(shown(), 0.02f, 0.5f);
                // Sampled at 1% of the border's width and half its height, matching the shown
                // pixel at 2% across the photo, which lands on the border's band.
                int colour = border.getPixel(border.getWidth() / 100, border.getHeight() / 2);
                assertTrue("border " + n + " edge " + hex(edge) + " is " + hex(colour), near(edge, colour, 10));
                double m = mismatch(plain, shown(), border);
                // Under 1% of pixels may differ from the plain photo with the border stretched
                // over it, allowing for scaling at the edges.
                assertTrue("border " + n + " over the photo " + m, m < 0.01);
                AppStart.screenshot(activity, "edit-border-" + n);
            }
        }
    }

    @Test
    public void snowPackDownloadsOnAFreshInstallAndItsOverlaysShow() throws Exception {
        ContentServer server = ContentServer.start();
        try {
            // Removing the snow folder makes the pack look never downloaded, so the list shows
            // only its download entry.
            deleteTree(new File(AppHelper.appDataDir + "snow"));
            open();
            click(R.id.img_framing);
            ViewGroup items = (ViewGroup) ((ViewGroup) view(R.id.pixel_layout)).getChildAt(0);
            waitFor(() -> items.getChildCount() == 1);
            // The content host unreachable: the download fails and says so, the list keeps its download entry.
            server.stop();
            items.getChildAt(0).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            // The progress dialog closes when the download gives up, and the next dialog shows the
            // failure message.
            waitFor(() -> !progress.isShowing());
            Dialog failed = ShadowDialog.getLatestDialog();
            assertTrue(failed.isShowing());
            assertEquals(activity.getString(R.string.connection_not_available),
                    ((TextView) failed.findViewById(android.R.id.message)).getText().toString());
            failed.dismiss();
            assertEquals(1, items.getChildCount());
            // Reassigned so the finally block stops the restarted server.
            server = ContentServer.start();
            items.getChildAt(0).performClick();
            // After a download the list holds six entries, and snow04.data is on disk.
            waitFor(() -> items.getChildCount() == 6);
            assertTrue(new File(AppHelper.appDataDir + "snow/snow04.data").isFile());
            Bitmap plain = shown();
            assertEquals(View.VISIBLE, view(R.id.pixel_hor).getVisibility());
            AppStart.screenshot(activity, "edit-snow-list");
            // Entries 1, 2 and 4 overlay snow0n.data; 0 removes the overlay, checked last against
            // the plain render.
            for (int n : new int[]{1, 2, 4, 0}) {
                Bitmap before = shown();
                items.getChildAt(n).performClick();
                if (n != 0) {
                    // The overlay appears after the click, so the test waits until the render
                    // changes.
                    waitFor(() -> !before.sameAs(shown()));
                    Bitmap overlay = BitmapFactory.decodeFile(AppHelper.appDataDir + "snow/snow0" + n + ".data");
                    assertTrue("snow " + n + " changes the photo", mismatch(plain, shown(), null) > 0.01);
                    double m = mismatch(plain, shown(), overlay);
                    // Differing from the plain photo by over 1% but matching it with the overlay
                    // stretched over to within 1% proves that this overlay and nothing else was
                    // drawn.
                    assertTrue("snow " + n + " shows its overlay " + m, m < 0.01);
                    AppStart.screenshot(activity, "edit-snow-" + n);
                } else {
                    settle();
                    assertTrue("snow00 clears", mismatch(plain, shown(), null) < 0.001);
                }
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void stickerIsAddedMovedScaledRotatedDeletedAndLockSwitchesPhotoMoving() throws Exception {
        open();
        // The snow panel opened and closed again leaves the Stickers button there.
        click(R.id.img_framing);
        click(R.id.img_framing);
        click(R.id.img_emoji);
        View list = view(R.id.recyclerView_1);
        waitFor(() -> ((ViewGroup) list).getChildCount() > 1);
        View row = ((ViewGroup) list).getChildAt(1);
        float rx = row.getLeft() + row.getWidth() / 2f, ry = row.getTop() + row.getHeight() / 2f;
        // Row 1 is tapped through the window so the list handles it as a real tap.
        touch(list, MotionEvent.ACTION_DOWN, rx, ry);
        touch(list, MotionEvent.ACTION_UP, rx, ry);
        ViewGroup canvas = (ViewGroup) view(R.id.canvasView);
        waitFor(() -> canvas.getChildCount() == 1);
        int blue = Color.rgb(30, 136, 229);
        // The sticker is expected centred on the canvas with a side of 60% of the shorter canvas
        // side; all sample points below are fractions of that size.
        float w = canvas.getWidth(), h = canvas.getHeight(), size = Math.min(w, h) * 0.6f;
        float cx = w / 2, cy = h / 2;
        // The triangle points up: its base corners are blue, the box's top corners are not.
        assertTrue("added", near(canvasPixel(cx - 0.3f * size, cy + 0.38f * size), blue, 12));
        assertTrue("points up", !near(canvasPixel(cx - 0.3f * size, cy - 0.38f * size), blue, 40));

        float dx = w * 0.15f;
        // Grabs the sticker inside its lower part and moves it right by 15% of the canvas width;
        // the centre follows by dx.
        drag(canvas, cx, cy + 0.3f * size, cx + dx, cy + 0.3f * size);
        cx += dx;
        assertTrue("moved", near(canvasPixel(cx - 0.3f * size, cy + 0.38f * size), blue, 12));
        assertTrue("left the old place", !near(canvasPixel(cx - dx - 0.3f * size, cy + 0.38f * size), blue, 40));

        float half = size / 2;
        // Dragging the bottom-right corner from half the size out to 1.4 times it scales the
        // sticker by 1.4 around its centre.
        drag(canvas, cx + half, cy + half, cx + 1.4f * half, cy + 1.4f * half);
        size *= 1.4f;
        assertTrue("scaled", near(canvasPixel(cx - 0.3f * size, cy + 0.38f * size), blue, 12));
        AppStart.screenshot(activity, "edit-sticker-scaled");

        half = size / 2;
        // The corner goes bottom-right to bottom-left to top-left, half a turn around the centre,
        // so the base ends at the top.
        drag(canvas, cx + half, cy + half, cx - half, cy + half, cx - half, cy - half);
        assertTrue("rotated: base at the top", near(canvasPixel(cx - 0.3f * size, cy - 0.38f * size), blue, 12));
        assertTrue("rotated: apex at the bottom", !near(canvasPixel(cx - 0.3f * size, cy + 0.38f * size), blue, 40));
        AppStart.screenshot(activity, "edit-sticker-rotated");

        // After half a turn the delete handle sits at the bottom-right corner.
        touch(canvas, MotionEvent.ACTION_DOWN, cx + half, cy + half);
        touch(canvas, MotionEvent.ACTION_UP, cx + half, cy + half);
        assertEquals(0, canvas.getChildCount());
        assertPhotoShown(shown(), 3);

        // One tap locks: a drag leaves the photo; the next unlocks: the photo moves with the finger.
        click(R.id.img_lock);
        View photo = view(R.id.img_main_background);
        // A swipe from 25% to 75% of the photo's width along 25% of its height, used for both lock
        // states.
        float[] swipe = {photo.getWidth() * 0.25f, photo.getHeight() * 0.25f, photo.getWidth() * 0.75f, photo.getHeight() * 0.25f};
        drag(canvas, swipe);
        assertPhotoShown(shown(), 3);
        click(R.id.img_lock);
        drag(canvas, swipe);
        // Moved right by half the photo's width, the top-right sample shows what was the top-left
        // quarter.
        assertTrue("photo moved right", near(photoPixel(shown(), 1), QUARTERS[0], 6));
        AppStart.screenshot(activity, "edit-photo-moved");
    }

    @Test
    public void magicBrushesPaintAlongADragWithUndoClearAndDone() throws Exception {
        open();
        click(R.id.img_magic_brush);
        assertEquals(View.VISIBLE, view(R.id.ll_bursh).getVisibility());
        // The brush panel replaces the bottom menu while it is open.
        assertEquals(View.GONE, view(R.id.bottom_menu).getVisibility());
        ViewGroup list = (ViewGroup) view(R.id.brush_effects_layout);
        waitFor(() -> list.getChildCount() > 0);
        Bitmap plain = shown();
        View photo = view(R.id.img_main_background);
        // Each brush paints its own row, so the rows can be told apart after undo.
        float[] rows = {0.2f, 0.4f, 0.8f};
        int[] brushes = {0, 4, 9};
        for (int b = 0; b < 3; b++) {
            // Brush entries not laid out have no child view; swiping the list left pages until the
            // wanted position appears.
            while (position(list, brushes[b]) == null) {
                drag(list, list.getWidth() * 0.8f, list.getHeight() / 2f, list.getWidth() * 0.2f, list.getHeight() / 2f);
            }
            position(list, brushes[b]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            float y = photo.getHeight() * rows[b];
            drag(photo, photo.getWidth() * 0.1f, y, photo.getWidth() * 0.9f, y);
            // Brush n uses asset brush/b(n+1)_1.png; its centre colour is what the stroke should
            // show.
            Bitmap stamp = decodeAsset("brush/b" + (brushes[b] + 1) + "_1.png");
            int colour = stamp.getPixel(stamp.getWidth() / 2, stamp.getHeight() / 2);
            // Over half of the 41 sample points on the row must show the brush colour.
            assertTrue("brush " + brushes[b] + " paints along the drag", paintedAlong(shown(), rows[b], colour) > 0.5);
        }
        AppStart.screenshot(activity, "edit-brush");
        click(R.id.layMagicBrushUndo);
        Bitmap undone = shown();
        // Undo removes only the last stroke: no paint on the 80% row, while the 40% row keeps more
        // than half.
        assertTrue("undo removes the last stroke", paintedAlong(undone, rows[2], 0) == 0 && paintedAlong(undone, rows[1], 0) > 0.5);
        click(R.id.layMagicBrushDelete);
        // Clear restores the plain render to within 0.1%.
        assertTrue("clear removes all", mismatch(plain, shown(), null) < 0.001);
        click(R.id.layMagicBrushDone);
        assertEquals(View.GONE, view(R.id.ll_bursh).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.bottom_menu).getVisibility());
        View overlay = view(R.id.brushoverlay);
        drag(overlay, overlay.getWidth() * 0.1f, overlay.getHeight() * 0.5f, overlay.getWidth() * 0.9f, overlay.getHeight() * 0.5f);
        Bitmap layer = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(layer));
        // After Done the overlay takes no more strokes: a drag across its centre leaves that pixel
        // transparent.
        assertEquals("no painting after done", 0, Color.alpha(layer.getPixel(layer.getWidth() / 2, layer.getHeight() / 2)));
    }

    /** Starts the editor as Home does after a gallery pick, with storage granted, and waits for the photo. */
    private void open() throws Exception {
        TestHost.grantStorage();
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint();
        // Quarter q lies in column q % 2 and row q / 2, each 200x150; q = 3 fills (200,150) to
        // (400,300).
        for (int q = 0; q < 4; q++) {
            paint.setColor(QUARTERS[q]);
            canvas.drawRect(new Rect((q % 2) * 200, (q / 2) * 150, (q % 2) * 200 + 200, (q / 2) * 150 + 150), paint);
        }
        activity = TestHost.openEditor(TestHost.writePng(photo,
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "picked.png")));
        ImageView main = (ImageView) view(R.id.img_main_background);
        // Waiting for both the drawable and a laid-out width keeps the sample positions valid.
        waitFor(() -> main.getDrawable() != null && main.getWidth() > 0);
        assertPhotoShown(shown(), 3);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /** A tap on a control the screen shows. */
    private void click(int id) {
        // A control counts only if it is on screen and its click is handled, so a hidden button or
        // one without a listener fails here.
        assertTrue(view(id).isShown() && view(id).performClick());
        settle();
    }

    /** A finger on the screen at (x, y) of view v, delivered through the window as a touch would be. */
    private void touch(View v, int action, float x, float y) {
        int[] at = new int[2];
        // Touches are given in v's coordinates and shifted to window coordinates, because they go
        // through the decor view, which lets parent views intercept them as on a device.
        v.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        // The event is recycled right after dispatch, so a view that keeps it must copy it.
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Down at the first point, moves in small steps through the others, up at the last. */
    private void drag(View v, float... points) {
        touch(v, MotionEvent.ACTION_DOWN, points[0], points[1]);
        // Coordinates come in x,y pairs; each segment is covered in ten moves, so drag(v, 0, 0,
        // 100, 0) moves to 10, 20, up to 100.
        for (int p = 2; p < points.length; p += 2) {
            for (int s = 1; s <= 10; s++) {
                touch(v, MotionEvent.ACTION_MOVE, points[p - 2] + (points[p] - points[p - 2]) * s / 10,
                        points[p - 1] + (points[p + 1] - points[p - 1]) * s / 10);
            }
        }
        touch(v, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
        settle();
    }

    /** What the editor shows: the whole saved area (photo, brush layer, stickers, border, snow). */
    private Bitmap shown() {
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is drained first so pending redraws and posted work show in the render.
        return TestHost.render(view(R.id.layout_main_frame));
    }

    /** The shown pixel at a fraction of the photo's (untransformed) place. */
    private int photoPixelAt(Bitmap shown, float fx, float fy) {
        View photo = view(R.id.img_main_background);
        // Offsets by the photo view's left and top in the render; the view's image matrix is not
        // applied.
        return shown.getPixel(photo.getLeft() + (int) (photo.getWidth() * fx), photo.getTop() + (int) (photo.getHeight() * fy));
    }

    private int photoPixel(Bitmap shown, int quarter) {
        return photoPixelAt(shown, QUARTER_AT[quarter][0], QUARTER_AT[quarter][1]);
    }

    private int canvasPixel(float x, float y) {
        View canvas = view(R.id.canvasView);
        // Renders the frame again on every call, so each sample reflects the latest state.
        return shown().getPixel(canvas.getLeft() + (int) x, canvas.getTop() + (int) y);
    }

    private void assertPhotoShown(Bitmap shown, int tolerance) {
        for (int q = 0; q < 4; q++) {
            int got = photoPixel(shown, q);
            assertTrue("quarter " + q + " " + hex(got) + " is the photo's " + hex(QUARTERS[q]), near(got, QUARTERS[q], tolerance));
        }
    }

    /**
     * The share of the photo's pixels where the shown picture differs from the plain one with
     * overlay drawn over it, stretched to the photo's place (no overlay: from the plain one).
     */
    private double mismatch(Bitmap plain, Bitmap shown, Bitmap overlay) {
        View photo = view(R.id.img_main_background);
        // A mutable copy so the overlay can be drawn onto it, leaving plain unchanged for later
        // comparisons.
        Bitmap expected = plain.copy(Bitmap.Config.ARGB_8888, true);
        if (overlay != null) {
            new Canvas(expected).drawBitmap(overlay, null,
                    new Rect(photo.getLeft(), photo.getTop(), photo.getRight(), photo.getBottom()),
                    new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        int differ = 0;
        for (int y = photo.getTop(); y < photo.getBottom(); y++) {
            for (int x = photo.getLeft(); x < photo.getRight(); x++) {
                // Only pixels inside the photo view count, each with a tolerance of 40 per
                // channel.
                if (!near(expected.getPixel(x, y), shown.getPixel(x, y), 40)) {
                    differ++;
                }
            }
        }
        // Divided by the photo view's area, so 0.01 means 1% of its pixels.
        return differ / (double) (photo.getWidth() * photo.getHeight());
    }

    /** The share of points on the photo's row at fy (10% to 90% across) showing colour (0: any paint). */
    private double paintedAlong(Bitmap shown, float fy, int colour) {
        int painted = 0;
        for (int i = 0; i <= 40; i++) {
            float fx = 0.1f + 0.8f * i / 40;
            int got = photoPixelAt(shown, fx, fy);
            // The quarter under the sample gives the colour that counts as unpainted.
            int quarter = (fx < 0.5f ? 0 : 1) + (fy < 0.5f ? 0 : 2);
            // Points within 2% of a line between quarters are skipped when looking for any paint,
            // since colours there do not match either quarter.
            boolean onBoundary = Math.abs(fy - 0.5f) < 0.02f || Math.abs(fx - 0.5f) < 0.02f;
            if (colour == 0 ? !onBoundary && !near(got, QUARTERS[quarter], 30) : near(got, colour, 40)) {
                painted++;
            }
        }
        return painted / 41.0;
    }

    /** The table's colour for c: its blue picks the 64x64 tile, red and green the place in it. */
    private static int lutColour(Bitmap lut, int c) {
        // Blue picks one of 64 tiles, laid out 8 across in a 512x512 table. For (230,200,80): blue
        // 80 rounds to cell 20, red gives x = 4*64+57 = 313 and green y = 2*64+49 = 177.
        int cell = Math.round(Color.blue(c) / 255f * 63);
        int x = (cell % 8) * 64 + Math.round(Color.red(c) / 255f * 63);
        int y = (cell / 8) * 64 + Math.round(Color.green(c) / 255f * 63);
        // Scaled to the table's decoded size, which can differ from 512 when the drawable is
        // loaded at another density.
        return lut.getPixel(x * lut.getWidth() / 512, y * lut.getHeight() / 512);
    }

    private View position(ViewGroup recycler, int position) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Matches by adapter position, so the result is null while that item has no view on
            // screen.
            if (((android.support.v7.widget.RecyclerView) recycler).getChildAdapterPosition(recycler.getChildAt(i)) == position) {
                return recycler.getChildAt(i);
            }
        }
        return null;
    }

    private Bitmap decodeAsset(String path) throws Exception {
        return BitmapFactory.decodeStream(activity.getAssets().open(path));
    }

    /**
     * Hue in degrees, 0 to 360, for the hue tool's check.
     */
    private static float hue(int c) {
        float[] hsv = new float[3];
        Color.colorToHSV(c, hsv);
        return hsv[0];
    }

    private static String hex(int c) {
        // Drops the alpha and prints six hex digits for failure messages.
        return String.format("#%06x", c & 0xffffff);
    }
}
