/*
 * Keeps each stroke as a list of stamps, each holding an image and a centre point. A touch down
 * opens a stroke, and each move fills the path up to the finger with stamps spaced one stamp size
 * apart. onDraw redraws every kept stroke on each frame, so undoBrush and clearBrush only need to
 * drop strokes and invalidate. setBrushImages must supply at least one image before any touch is
 * taken. The images are used in turn across all strokes.
 */
package animal.face.camera.Basic.Brusheffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A transparent layer that stamps the current brush's images along the finger's path, one stroke
 * per touch. While drawingDisabled is set, touches are not taken and pass to the views below.
 */
public class OverlayBrushView extends View {

    /**
     * Shared by every instance. Set until a brush is picked.
     */
    public static boolean drawingDisabled = true;

    /**
     * Converted to pixels in the constructor: at a density of 2 this gives 72 px. It is both the
     * spacing between stamps and the longer side of each drawn stamp.
     */
    private static final float STAMP_SIZE_DP = 36f;

    private ArrayList<Bitmap> brushImages;
    private ArrayList<ArrayList<Stamp>> strokes = new ArrayList<ArrayList<Stamp>>();
    private ArrayList<Stamp> currentStroke;
    /**
     * Counts stamps over every stroke and is reset only by setBrushImages, so a new stroke
     * continues the image cycle where the last one stopped.
     */
    private int nextImage;
    /**
     * The centre of the last stamp placed, not the last touch point. Spacing is always measured
     * from here.
     */
    private float lastX, lastY;
    private float stampSize;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private RectF dst = new RectF();

    public OverlayBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stampSize = STAMP_SIZE_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setBrushImages(ArrayList<Bitmap> brushImages) {
        this.brushImages = brushImages;
        nextImage = 0;
    }

    public void undoBrush() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    public void clearBrush() {
        strokes.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down means the rest of that gesture is not sent here, so it
        // reaches the views underneath.
        if (drawingDisabled || brushImages == null || brushImages.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentStroke = new ArrayList<Stamp>();
                strokes.add(currentStroke);
                addStamp(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke == null) {
                    break;
                }
                // Points batched into this event are stamped in order, so a fast swipe is filled
                // along its real path instead of jumping to the newest point.
                for (int h = 0; h < event.getHistorySize(); h++) {
                    stampTo(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                stampTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentStroke != null) {
                    // The lift or cancel point is filled in too. Clearing currentStroke then makes
                    // any stray move before the next down do nothing.
                    stampTo(x, y);
                }
                currentStroke = null;
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Places stamps a stamp's size apart on the line from the last stamp to (x, y).
     */
    private void stampTo(float x, float y) {
        float distance = (float) Math.hypot(x - lastX, y - lastY);
        // With a stamp size of 72 and the last stamp at (0,0), a move to (200,0) stamps at 72 and
        // 144, then stops at a remaining distance of 56. That remainder carries over to the next
        // call, because lastX stays at 144.
        while (distance >= stampSize) {
            // distance is at least stampSize here, so the division is never by zero. t is the
            // share of the remaining line covered by one step.
            float t = stampSize / distance;
            addStamp(lastX + (x - lastX) * t, lastY + (y - lastY) * t);
            distance = (float) Math.hypot(x - lastX, y - lastY);
        }
    }

    private void addStamp(float x, float y) {
        // The modulo cycles through the images: with 3 images, the fifth stamp (nextImage 4) uses
        // image 1.
        currentStroke.add(new Stamp(brushImages.get(nextImage % brushImages.size()), x, y));
        nextImage++;
        lastX = x;
        lastY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ArrayList<Stamp> stroke : strokes) {
            for (Stamp stamp : stroke) {
                // Scales so the longer side equals stampSize while keeping the aspect ratio: a
                // 100x50 image with a size of 72 is drawn at 72x36, centred on the stamp point.
                float scale = stampSize / Math.max(stamp.image.getWidth(), stamp.image.getHeight());
                float halfW = stamp.image.getWidth() * scale / 2f;
                float halfH = stamp.image.getHeight() * scale / 2f;
                dst.set(stamp.x - halfW, stamp.y - halfH, stamp.x + halfW, stamp.y + halfH);
                canvas.drawBitmap(stamp.image, null, dst, paint);
            }
        }
    }

    private static class Stamp {
        Bitmap image;
        float x;
        float y;

        Stamp(Bitmap image, float x, float y) {
            this.image = image;
            this.x = x;
            this.y = y;
        }
    }
}
