/*
 * Drives editor widgets placed in a FrameLayout that fills a plain Activity's window, using their
 * setters or synthetic MotionEvents sent through dispatchTouchEvent. Each test then reads listener
 * callbacks, view transforms, or pixels drawn by TestHost.render. The private helpers build the
 * gestures: drag sends down, moves and up, tap is a one-point drag, and pinch uses
 * TestHost.fingers to send two level pointers. Gestures, add and render idle the main looper so
 * that posted layout and drawing work has run before anything is checked. Image-loading adapters
 * are checked by waitFor, which compares a view's centre pixel with the centre pixel decoded
 * straight from the asset file.
 */
package animal.face.camera.Basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static animal.face.camera.TestHost.fingers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import animal.face.camera.AppStart;
import animal.face.camera.TestHost;
import animal.face.camera.App.Adapter.LoveAdapter;
import animal.face.camera.App.Adapter.PixelAdapter;
import animal.face.camera.App.Adapter.StickerAdapter;
import animal.face.camera.App.model.ItemEntry;
import animal.face.camera.Basic.colorSeekBar.ColorSeekBar;
import animal.face.camera.Basic.colorfilter.ColorFilterHelper;
import animal.face.camera.Basic.dialog.DialogCancelListener;
import animal.face.camera.Basic.dialog.LoadingDialog;
import animal.face.camera.Basic.fingerpaint.DrawView;
import animal.face.camera.Basic.hlistview.widget.AdapterView;
import animal.face.camera.Basic.hlistview.widget.AdapterWidget;
import animal.face.camera.Basic.hlistview.widget.HListView;
import animal.face.camera.Basic.touch.StickerTouchListener;
import animal.face.camera.Basic.touch.TouchListener;
import animal.face.camera.Basic.zoom.PhotoZoomAttacher;
import animal.face.camera.R;

/**
 * The editor widgets, driven with real MotionEvents in a real window and checked by their pixels and positions.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest
{
    /**
     * Both fields are rebuilt in setUp, so each test starts with an empty root in a fresh window.
     */
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp()
    {
        // setup() takes the activity through create, start and resume, so views added to root are
        // measured and laid out once the looper idles.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    /** Every adjustment is the identity at 0 and moves a pixel the way its tool says. */
    @Test
    public void colorFiltersAreIdentityAtZeroAndMovePixelsTheRightWay()
    {
        // Base colour for the checks; its channels sit far enough from 0 and 255 that shifts of
        // about 60 in either direction stay unclipped.
        int base = Color.rgb(100, 120, 160);
        for (ColorFilter identity : new ColorFilter[]{ColorFilterHelper.adjustBrightness(0), ColorFilterHelper.adjustContrast(0),
                ColorFilterHelper.adjustSaturation(0), ColorFilterHelper.adjustExposure(0), ColorFilterHelper.adjustHue(0),
                ColorFilterHelper.adjustTemperature(255, 255, 255)})
        {
            // Tolerance 1 allows for rounding in the colour matrix at the identity settings.
            assertColor(base, filter(identity, base), 1);
        }
        // Brightness 50 is expected to add 64 to each channel (100→164, 120→184, 160→224), and -50
        // to subtract 64.
        assertColor(Color.rgb(164, 184, 224), filter(ColorFilterHelper.adjustBrightness(50), base), 2);
        assertColor(Color.rgb(36, 56, 96), filter(ColorFilterHelper.adjustBrightness(-50), base), 2);
        // The expected values amount to a 1.5× stretch about 128: (100−128)×1.5+128 = 86, and 160
        // maps to 176.
        assertColor(Color.rgb(86, 116, 176), filter(ColorFilterHelper.adjustContrast(50), base), 2);
        int grey = filter(ColorFilterHelper.adjustSaturation(-100), base);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        int vivid = filter(ColorFilterHelper.adjustSaturation(50), base);
        // The base colour's blue minus red is 60, so a gap above 70 shows that positive saturation
        // spreads the channels apart.
        assertTrue(Color.blue(vivid) - Color.red(vivid) > 70);
        // The expectations amount to scaling by 2^(v/100): 50 gives about ×1.414 (100→141,
        // 160→226), and −100 halves each channel (100→50).
        assertColor(Color.rgb(141, 170, 226), filter(ColorFilterHelper.adjustExposure(50), base), 2);
        assertColor(Color.rgb(50, 60, 80), filter(ColorFilterHelper.adjustExposure(-100), base), 2);
        float[] hsv = new float[3];
        // Pure-ish red has hue 0, so +20 should land between 10 and 60, while −20 wraps round past
        // 360 into 300–350.
        Color.colorToHSV(filter(ColorFilterHelper.adjustHue(20), Color.rgb(200, 40, 40)), hsv);
        assertTrue(hsv[0] > 10 && hsv[0] < 60);
        Color.colorToHSV(filter(ColorFilterHelper.adjustHue(-20), Color.rgb(200, 40, 40)), hsv);
        assertTrue(hsv[0] > 300 && hsv[0] < 350);
        // Each channel is expected to scale by its argument over 255: green 120×160/255 ≈ 75 and
        // blue 160×70/255 ≈ 44, which is why 255,255,255 is an identity.
        assertColor(Color.rgb(100, 75, 44), filter(ColorFilterHelper.adjustTemperature(255, 160, 70), base), 2);
        assertColor(Color.rgb(47, 80, 160), filter(ColorFilterHelper.adjustTemperature(120, 170, 255), base), 2);
    }

    /** The temperature bar: white at 50, cool at the low end, warm at the high end; set and touched positions are reported. */
    @Test
    public void colorSeekBarReportsWhiteInTheMiddleCoolLowWarmHigh()
    {
        // Width 300 fixes the pixel positions probed below; add idles, so the bar already has its
        // height when y is taken.
        ColorSeekBar bar = add(new ColorSeekBar(activity, null), 300, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Slot 0 holds the last bar position and slot 1 the last colour, which the anonymous
        // listener can write through the final array.
        final int[] reported = new int[2];
        bar.setOnColorChangeListener(new ColorSeekBar.ColorChangeListener()
        {
            @Override
            public void onColorChange(int colorBarPosition, int alphaBarPosition, int color)
            {
                reported[0] = colorBarPosition;
                reported[1] = color;
            }
        });
        // The test expects setColorBarPosition to call the listener at once, with no touch
        // involved.
        bar.setColorBarPosition(50);
        assertEquals(Color.WHITE, reported[1]);
        Bitmap pixels = render(bar);
        int y = bar.getHeight() / 2;
        // Column 20 lies near the low end and must be clearly blue-dominant, and column 280 near
        // the high end must be clearly red-dominant, each by more than 60.
        assertTrue(Color.blue(pixels.getPixel(20, y)) > Color.red(pixels.getPixel(20, y)) + 60);
        assertTrue(Color.red(pixels.getPixel(280, y)) > Color.blue(pixels.getPixel(280, y)) + 60);

        bar.setColorBarPosition(0);
        assertEquals(0, reported[0]);
        assertTrue(Color.blue(reported[1]) > Color.red(reported[1]) + 60);
        // The drag ends on column 299, the last pixel of the 300-wide bar, which is expected to
        // report the top position 100.
        drag(bar, 150, y, 220, y, 299, y);
        assertEquals(100, reported[0]);
        assertTrue(Color.red(reported[1]) > Color.blue(reported[1]) + 60);
    }

    /** Paint: two strokes, undo leaves the first, redo brings the second back, clear empties the canvas. */
    @Test
    public void drawViewUndoRedoClear() throws Exception
    {
        DrawView draw = add(new DrawView(activity, null), 200, 200);
        draw.setStrokeWidth(10);
        draw.setColor(Color.RED);
        // A stroke along y=50 from x 20 to 180, 10 px wide, so the probe at (100,50) lies in its
        // middle; the blue stroke at y=150 is likewise probed at (100,150).
        drag(draw, 20, 50, 100, 50, 180, 50);
        draw.setColor(Color.BLUE);
        drag(draw, 20, 150, 100, 150, 180, 150);
        assertEquals(Color.RED, render(draw).getPixel(100, 50));
        assertEquals(Color.BLUE, render(draw).getPixel(100, 150));
        AppStart.screenshot(activity, "widgets-drawview");

        draw.undo();
        assertEquals(Color.RED, render(draw).getPixel(100, 50));
        // A pixel value of 0 means fully transparent, which shows that undo removed the blue
        // stroke without leaving a background behind.
        assertEquals(0, render(draw).getPixel(100, 150));
        draw.redo();
        assertEquals(Color.BLUE, render(draw).getPixel(100, 150));
        draw.clearDrawing();
        // Redo right after clearDrawing is expected to bring nothing back, so both probes stay
        // transparent.
        draw.redo();
        assertEquals(0, render(draw).getPixel(100, 50));
        assertEquals(0, render(draw).getPixel(100, 150));
    }

    /** HListView shows a row per adapter item with the enabled mark; a tap reports that row and the list, to both listener kinds. */
    @Test
    public void hListViewShowsRowsAndReportsTappedRow() throws Exception
    {
        HListView list = new HListView(activity, null);
        PixelAdapter adapter = new PixelAdapter(activity);
        list.setAdapter(adapter);
        // Items are set after the adapter is attached, so the list must react to setPixels rather
        // than only to setAdapter; entry 1 is the enabled one.
        adapter.setPixels(pixels(4, 1));
        add(list, 300, 100);
        final Object[] heard = new Object[3];
        list.setOnItemClickListener(new AdapterWidget.HListItemClickListener()
        {
            @Override
            public void onItemClick(AdapterWidget<?> parent, View view, int position, long id)
            {
                heard[0] = parent;
                heard[1] = view;
                heard[2] = position;
            }
        });
        final Object[] heardOld = new Object[3];
        // A second listener of the other interface type is registered, and the tap below must
        // reach both, so this call must not drop the first one.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                heardOld[0] = parent;
                heardOld[1] = view;
                heardOld[2] = position;
            }
        });
        // The rows sit inside one container, the list's first child, with one child per adapter
        // item.
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        assertEquals(4, rows.getChildCount());
        for (int i = 0; i < 4; i++)
        {
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, rows.getChildAt(i).findViewById(R.id.iv_selected).getVisibility());
        }
        ImageView thumb = (ImageView) rows.getChildAt(2).findViewById(R.id.iv_main_gallery);
        // Row 2 is bound to sticker3.png because pixels numbers its files from 1.
        waitFor(thumb, asset("stickers/sticker3.png"));
        AppStart.screenshot(activity, "widgets-hlist");

        View row = rows.getChildAt(2);
        // Row bounds are in the container's coordinates, so the list's horizontal scroll is
        // subtracted to get the touch point in list coordinates.
        tap(list, row.getLeft() + row.getWidth() / 2f - list.getScrollX(), row.getTop() + row.getHeight() / 2f);
        assertSame(list, heard[0]);
        assertSame(row, heard[1]);
        assertEquals(2, heard[2]);
        assertSame(list, heardOld[0]);
        assertSame(row, heardOld[1]);
        assertEquals(2, heardOld[2]);

        adapter.setPixels(pixels(4, 2));
        // The rows container read earlier is reused, so the adapter change must update those same
        // row views in place, with the mark moving from row 1 to row 2.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.iv_selected).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.iv_selected).getVisibility());
        row = rows.getChildAt(0);
        tap(list, row.getLeft() + row.getWidth() / 2f - list.getScrollX(), row.getTop() + row.getHeight() / 2f);
        assertEquals(0, heard[2]);
        assertEquals(0, heardOld[2]);
    }

    /** The sticker and love lists show each asset image in its own row. */
    @Test
    public void stickerAndLoveAdaptersShowTheirAssets() throws Exception
    {
        for (String folder : new String[]{"stickers", "love"})
        {
            // A fresh RecyclerView is created on each pass, and removeAllViews at the end of the
            // loop keeps the two folders from overlapping.
            RecyclerView recycler = add(new RecyclerView(activity, null), 300, 100);
            recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // Names come in asset-listing order, and the same list feeds the adapter, so row i
            // should show names.get(i).
            ArrayList<String> names = new ArrayList<String>(Arrays.asList(activity.getAssets().list(folder)));
            if (folder.equals("stickers"))
            {
                StickerAdapter adapter = new StickerAdapter(activity);
                recycler.setAdapter(adapter);
                adapter.setItems(names);
            }
            else
            {
                LoveAdapter adapter = new LoveAdapter(activity);
                recycler.setAdapter(adapter);
                adapter.setItems(names);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Two rows are the minimum the check below reads, and they must fit into the 300 px
            // width after layout.
            assertTrue(recycler.getChildCount() >= 2);
            for (int i = 0; i < 2; i++)
            {
                ImageView image = (ImageView) recycler.getChildAt(i).findViewById(R.id.iv_main_gallery);
                waitFor(image, asset(folder + "/" + names.get(i)));
            }
            AppStart.screenshot(activity, "widgets-" + folder);
            root.removeAllViews();
        }
    }

    /** The photo's touch listener: one finger drags it, two fingers scale it, and every event reaches the TouchListener. */
    @Test
    public void stickerTouchListenerDragsAndPinches()
    {
        View photo = new View(activity);
        photo.setBackgroundColor(Color.RED);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        // The margins put the 100×100 red view at (50,50)–(150,150), so the drag's start at
        // (100,100) hits its centre.
        params.leftMargin = 50;
        params.topMargin = 50;
        root.addView(photo, params);
        idle();
        final ArrayList<Integer> heard = new ArrayList<Integer>();
        photo.setOnTouchListener(new StickerTouchListener(new TouchListener()
        {
            @Override
            public void onTouch(View view, MotionEvent event)
            {
                heard.add(event.getActionMasked());
            }
        }));
        // Events go to root, which routes them to the photo under the finger; the total movement
        // is +60, +40.
        drag(root, 100, 100, 130, 120, 160, 140);
        assertEquals(60, photo.getTranslationX(), 0.5f);
        assertEquals(40, photo.getTranslationY(), 0.5f);
        assertEquals(MotionEvent.ACTION_DOWN, (int) heard.get(0));
        assertEquals(MotionEvent.ACTION_UP, (int) heard.get(heard.size() - 1));
        Bitmap screen = render(root);
        // After the move the photo covers (110,90)–(210,190), so (205,185) is red and the old spot
        // (60,60) is transparent.
        assertEquals(Color.RED, screen.getPixel(205, 185));
        assertEquals(0, screen.getPixel(60, 60));

        // The pinch is centred on the moved photo's centre, (160,140), and the span doubling from
        // 40 to 80 is expected to double the scale.
        pinch(root, 160, 140, 40, 80);
        assertEquals(2, photo.getScaleX(), 0.05f);
        // Scaled ×2 about its own centre, the photo spans x 60–260, so (80,140) falls inside it.
        assertEquals(Color.RED, render(root).getPixel(80, 140));
    }

    /** A saved work's full view: the photo sits centred, a drag does not move it unzoomed; pinch zooms it and a drag pans it, with no gap at the edge. */
    @Test
    public void photoZoomCentresZoomsAndPans() throws Exception
    {
        ImageView view = new ImageView(activity);
        PhotoZoomAttacher attacher = new PhotoZoomAttacher(view);
        // CENTER_INSIDE fits the 100×100 photo into the 200×100 view as a 100×100 square at x
        // 50–150, with red above y=50 and blue below.
        attacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        add(view, 200, 100);
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        new Canvas(photo).drawRect(0, 0, 100, 50, paint(Color.RED));
        view.setImageBitmap(photo);
        attacher.update();
        // update and resetZoom run after the bitmap is set, so the fit is computed for this
        // drawable rather than for an empty view.
        attacher.resetZoom();
        // x=45 lies in the empty strip left of the centred photo, so a transparent 0 is expected
        // there.
        assertEquals(0, render(view).getPixel(45, 50));
        assertEquals(Color.RED, render(view).getPixel(55, 25));
        assertEquals(Color.BLUE, render(view).getPixel(145, 75));
        drag(view, 100, 50, 150, 80);
        assertEquals(0, render(view).getPixel(45, 50));
        assertEquals(Color.RED, render(view).getPixel(55, 25));

        // A span going from 180 to 540 is a ×3 zoom about (100,50); the expected pixels put the
        // photo roughly at y −100 to 200, with the red/blue boundary still at y=50.
        pinch(view, 100, 50, 180, 540);
        assertEquals(Color.RED, render(view).getPixel(5, 40));
        assertEquals(Color.BLUE, render(view).getPixel(5, 70));
        drag(view, 100, 20, 100, 50);
        // After a 30 px downward pan the boundary is near y=80, so (5,70) has turned red.
        assertEquals(Color.RED, render(view).getPixel(5, 70));
        drag(view, 100, 0, 100, 300);
        // A 300 px pan would pull the photo's top edge far below the view top; red at y=1 shows
        // the pan stops with the edge at the view's top, leaving no gap.
        assertEquals(Color.RED, render(view).getPixel(100, 1));
        AppStart.screenshot(activity, "widgets-zoom");
    }

    /** The download dialog shows the percent; its cancel button closes it, tells the listener and cancels the task. */
    @Test
    public void loadingDialogShowsPercentAndCancelsTheTask()
    {
        // A Boolean slot, rather than a boolean one, tells apart a listener that was never called
        // (null) from one called with false.
        final Boolean[] cancelled = new Boolean[1];
        LoadingDialog dialog = new LoadingDialog(activity, "Getting Items...", new DialogCancelListener()
        {
            @Override
            public void onCancel(Boolean cancel)
            {
                cancelled[0] = cancel;
            }
        });
        // The task is never executed, which is fine because AsyncTask.isCancelled reports true
        // once cancel has been called, whether the task has run or not.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(Void... voids)
            {
                return null;
            }
        };
        dialog.attachTask(task);
        dialog.show();
        dialog.updateProgress(40);
        ArrayList<View> views = new ArrayList<View>();
        dialog.getWindow().getDecorView().findViewsWithText(views, "40%", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view in the dialog's tree must carry the text 40%.
        assertEquals(1, views.size());
        views.clear();
        // The cancel button is found by the platform's own cancel label.
        dialog.getWindow().getDecorView().findViewsWithText(views, activity.getString(android.R.string.cancel), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(views.get(0) instanceof Button);
        views.get(0).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Boolean.TRUE, cancelled[0]);
        assertTrue(task.isCancelled());
    }

    private <T extends View> T add(T view, int width, int height)
    {
        // The explicit size makes the layout deterministic, and the idle after it has the view
        // laid out before the caller uses it.
        root.addView(view, new FrameLayout.LayoutParams(width, height));
        idle();
        return view;
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap render(View view)
    {
        // Idling first flushes pending invalidations and layout, so the snapshot matches the
        // current state.
        idle();
        return TestHost.render(view);
    }

    private static int filter(ColorFilter filter, int color)
    {
        // A one-pixel source drawn through a Paint carrying the filter yields that colour after
        // filtering, read back from the 1×1 target.
        Bitmap source = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        source.eraseColor(color);
        Bitmap result = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(filter);
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result.getPixel(0, 0);
    }

    private static Paint paint(int color)
    {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    private static void assertColor(int expected, int actual, int tolerance)
    {
        String message = String.format("expected #%08x, got #%08x", expected, actual);
        // Unlike TestHost.near, alpha is compared too, so a filter that changes opacity would fail
        // here.
        assertTrue(message, Math.abs(Color.alpha(expected) - Color.alpha(actual)) <= tolerance
                && Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
                && Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance);
    }

    /** One finger down at the first point, moving through the others, up at the last. */
    private static void drag(View target, float... xy)
    {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2)
        {
            // Event i is stamped at down+10i+5. For drag(bar,150,y,220,y,299,y) the sequence is:
            // DOWN (150) at +5, MOVE (220) at +25, MOVE (299) at +40, UP (299) at +45.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The extra MOVE to the last point lets a listener see the final position before the
            // lift; single-point taps skip it, because the first point is always DOWN.
            if (i == xy.length - 2 && i > 0)
            {
                target.dispatchTouchEvent(MotionEvent.obtain(down, down + 10L * i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
            }
            target.dispatchTouchEvent(MotionEvent.obtain(down, down + 10L * i + 5, action, xy[i], xy[i + 1], 0));
        }
        if (xy.length == 2)
        {
            // With one point the loop only sends DOWN, so this UP at the same spot turns it into a
            // tap.
            target.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, xy[0], xy[1], 0));
        }
        idle();
    }

    private static void tap(View target, float x, float y)
    {
        drag(target, x, y);
    }

    /** Two fingers level about (cx, cy), spread from one span to another in steps. */
    private static void pinch(View target, float cx, float cy, float fromSpan, float toSpan)
    {
        long down = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, cx - fromSpan / 2, cy, 0));
        // The second pointer goes down at index 1, which the shift encodes into the action;
        // fingers puts the pointers span apart, centred on (cx, cy).
        target.dispatchTouchEvent(fingers(down, down + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, fromSpan, 2));
        for (int step = 1; step <= 10; step++)
        {
            // The span grows linearly over ten steps; for 180→540, step 5 gives 360.
            target.dispatchTouchEvent(fingers(down, down + 10 + 20 * step, MotionEvent.ACTION_MOVE, cx, cy, fromSpan + (toSpan - fromSpan) * step / 10, 2));
        }
        target.dispatchTouchEvent(fingers(down, down + 240, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, toSpan, 2));
        // The last finger lifts at pointer 0's final place, cx − toSpan/2, which matches where
        // fingers placed it.
        target.dispatchTouchEvent(MotionEvent.obtain(down, down + 250, MotionEvent.ACTION_UP, cx - toSpan / 2, cy, 0));
        idle();
    }

    private static ArrayList<ItemEntry> pixels(int count, int enabled)
    {
        ArrayList<ItemEntry> items = new ArrayList<ItemEntry>();
        for (int i = 0; i < count; i++)
        {
            // Files are numbered from 1, so index 2 points at sticker3.png, and only the index
            // equal to enabled is marked true.
            items.add(new ItemEntry("assets://stickers/sticker" + (i + 1) + ".png", i == enabled));
        }
        return items;
    }

    /** Runs the image loader's background work until the view shows the expected colour at its centre. */
    private static void waitFor(ImageView image, int expected) throws InterruptedException
    {
        // Up to 100 rounds of 50 ms of looper time plus 50 ms of real sleep, about five seconds,
        // until a BitmapDrawable with a bitmap is shown; running out of rounds does not fail here,
        // but the colour check below does.
        for (int i = 0; i < 100 && !(image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap() != null); i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Tolerance 8 allows for scaling the asset into the view, which can blend neighbouring
        // pixels at the centre.
        assertColor(expected, render(image).getPixel(image.getWidth() / 2, image.getHeight() / 2), 8);
    }

    /** The colour at the centre of an asset image. */
    private int asset(String path) throws Exception
    {
        // try-with-resources closes the asset stream once the bitmap is decoded.
        try (InputStream in = activity.getAssets().open(path))
        {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
    }
}
