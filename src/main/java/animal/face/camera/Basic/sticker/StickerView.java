/*
 * Holds a matrix mapping bitmap pixels to view coordinates; it is fitted lazily on the first draw
 * or touch after a new bitmap or the first sizing, and afterwards only gestures change it. A
 * touch-down picks a mode from where the finger lands: the delete corner tells the listener, the
 * bottom-right handle starts scale-rotate, and the bitmap body starts a drag. A second finger
 * after a handled down switches to pinching, and lifting one of two fingers goes back to dragging
 * with the one left. Scale and rotation are computed against the matrix saved when the gesture
 * started, about the bitmap's centre.
 */
package animal.face.camera.Basic.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker bitmap drawn through a Matrix, first centred and fitted into the view. In edit mode
 * it shows a border, a delete handle at the top-left corner and a scale/rotate handle at the
 * bottom-right corner. A touch on the bitmap makes it the sticker being edited and drags it; the
 * corner handle or a second finger scales and rotates it. Touches outside the bitmap are not
 * taken, so views below get them.
 */
public class StickerView extends View {

    /**
     * Touch modes: none, dragging the body, turning the corner handle, or pinching with two
     * fingers.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_HANDLE = 2;
    private static final int MODE_PINCH = 3;

    private Bitmap bitmap;
    private Matrix matrix = new Matrix();
    /**
     * False until fitBitmap succeeds; cleared by a new bitmap or by the view's first sizing so the
     * fit is redone with real dimensions.
     */
    private boolean matrixReady = false;
    private boolean inEdit = false;
    /**
     * Told when the delete handle is tapped and when a drag starts on the bitmap.
     */
    private StickerListener operationListener;

    private Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint resizePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float handleRadius;

    private int mode = MODE_NONE;
    private float lastX, lastY;
    /**
     * Finger distance and angle when a handle or pinch gesture began, paired with startMatrix.
     */
    private float startDistance, startAngle;
    private Matrix startMatrix = new Matrix();

    public StickerView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 14 dp in pixels, e.g. 42 px at density 3.
        handleRadius = 14 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.rgb(229, 57, 53));
        resizePaint.setColor(Color.rgb(30, 136, 229));
        markPaint.setColor(Color.WHITE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * density);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        matrixReady = false;
        invalidate();
    }

    public void setOperationListener(StickerListener listener) {
        operationListener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first sizing from 0x0 clears the fit; later size changes keep the user's
        // placement.
        if (oldw == 0 && oldh == 0) {
            matrixReady = false;
        }
    }

    /**
     * Scales the bitmap to fit 60% of the view, centred.
     */
    private void fitBitmap() {
        // With no bitmap or no size yet, matrixReady stays false so the fit is tried again on the
        // next draw or touch.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller factor keeps both sides within 60%; e.g. a 1000x500 bitmap in a 1080x1920
        // view takes min(0.648, 2.304) = 0.648, giving 648x324 placed at (216, 798).
        float scale = Math.min(getWidth() * 0.6f / bitmap.getWidth(),
                getHeight() * 0.6f / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        matrixReady = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        if (!matrixReady) {
            fitBitmap();
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);

        if (inEdit) {
            // The corners follow the matrix, so the border and handles move, scale and rotate with
            // the bitmap.
            float[] c = corners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[2], c[3], c[4], c[5], borderPaint);
            canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[0], c[1], borderPaint);

            // Each mark reaches 45% of the radius either way from its handle's centre.
            float d = handleRadius * 0.45f;
            // Delete handle: a red circle with a white cross at the top-left corner.
            canvas.drawCircle(c[0], c[1], handleRadius, deletePaint);
            canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, markPaint);
            canvas.drawLine(c[0] - d, c[1] + d, c[0] + d, c[1] - d, markPaint);

            // Resize handle at the bottom-right corner: a diagonal with an arrowhead at each end.
            canvas.drawCircle(c[4], c[5], handleRadius, resizePaint);
            canvas.drawLine(c[4] - d, c[5] - d, c[4] + d, c[5] + d, markPaint);
            canvas.drawLine(c[4] + d, c[5] + d, c[4] + d, c[5], markPaint);
            canvas.drawLine(c[4] + d, c[5] + d, c[4], c[5] + d, markPaint);
            canvas.drawLine(c[4] - d, c[5] - d, c[4] - d, c[5], markPaint);
            canvas.drawLine(c[4] - d, c[5] - d, c[4], c[5] - d, markPaint);
        }
    }

    /**
     * The bitmap's corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
     */
    private float[] corners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        // mapPoints overwrites the array in place with the transformed coordinates.
        matrix.mapPoints(points);
        return points;
    }

    private float[] center() {
        float[] point = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    private boolean nearPoint(float x, float y, float px, float py) {
        // A touch counts within 1.5 radii; e.g. a 42 px radius gives a 63 px hit zone.
        return Math.hypot(x - px, y - py) <= handleRadius * 1.5f;
    }

    private boolean onBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix scaled to zero cannot be inverted; then no touch counts as on the bitmap.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        // Maps the touch back into bitmap pixels so the hit test holds at any rotation or scale.
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0
                && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Fitting here too means a touch before the first draw is tested against the real
        // placement.
        if (!matrixReady) {
            fitBitmap();
        }
        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // Delete is tested before the resize handle and the body, so it wins where they
                // overlap; the down is claimed but later moves return false since no mode is set.
                if (inEdit && nearPoint(x, y, c[0], c[1])) {
                    mode = MODE_NONE;
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                } else if (inEdit && nearPoint(x, y, c[4], c[5])) {
                    mode = MODE_HANDLE;
                    float[] center = center();
                    // Distance and angle from the centre to the finger are the baseline later
                    // moves are measured against.
                    startDistance = (float) Math.hypot(x - center[0], y - center[1]);
                    startAngle = angle(center[0], center[1], x, y);
                    startMatrix.set(matrix);
                    return true;
                } else if (onBitmap(x, y)) {
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                    if (operationListener != null) {
                        // onEdit fires at each drag start on the body, not for handle touches.
                        operationListener.onEdit(this);
                    }
                    return true;
                }
                mode = MODE_NONE;
                // Not claiming the down lets the touch pass to views below.
                return false;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a gesture that began on this sticker can turn into a pinch; a further
                // finger resets the baseline from pointers 0 and 1 and the current matrix.
                if (mode != MODE_NONE && event.getPointerCount() >= 2) {
                    mode = MODE_PINCH;
                    startDistance = (float) Math.hypot(event.getX(1) - event.getX(0),
                            event.getY(1) - event.getY(0));
                    startAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    startMatrix.set(matrix);
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_HANDLE) {
                    // The centre is read from the current matrix; scaling and rotating about it
                    // leave it in place, so it holds still through the gesture.
                    float[] center = center();
                    float distance = (float) Math.hypot(x - center[0], y - center[1]);
                    // e.g. a handle 100 px from the centre at the start, now 150 px and 30 degrees
                    // further round, gives startMatrix scaled by 1.5 and turned 30 degrees.
                    transformAround(center[0], center[1], distance,
                            angle(center[0], center[1], x, y));
                } else if (mode == MODE_PINCH && event.getPointerCount() >= 2) {
                    float[] center = center();
                    float distance = (float) Math.hypot(event.getX(1) - event.getX(0),
                            event.getY(1) - event.getY(0));
                    transformAround(center[0], center[1], distance,
                            angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
                }
                // Moves after an unclaimed down or a delete tap are not consumed.
                return mode != MODE_NONE;

            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_PINCH) {
                    // The finger left down keeps dragging.
                    int index = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(index);
                    lastY = event.getY(index);
                    // lastX and lastY are reset to the remaining finger so the drag carries on
                    // without a jump.
                    mode = MODE_DRAG;
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        return mode != MODE_NONE;
    }

    /**
     * Applies the scale and rotation measured since the gesture started to the starting matrix,
     * about (px, py).
     */
    private void transformAround(float px, float py, float distance, float angle) {
        // A zero start distance, as with the finger exactly on the centre, would divide by zero,
        // so the move is skipped.
        if (startDistance <= 0) {
            return;
        }
        // Scale is relative to the start, e.g. fingers 200 px apart at the start and 300 now gives
        // 1.5.
        float scale = distance / startDistance;
        matrix.set(startMatrix);
        matrix.postScale(scale, scale, px, py);
        matrix.postRotate(angle - startAngle, px, py);
        invalidate();
    }

    private float angle(float x1, float y1, float x2, float y2) {
        // Degrees with y growing downward, so positive angles turn clockwise on screen.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    public interface StickerListener {
        /**
         * Called when the delete handle is tapped in edit mode; this view does not remove itself.
         */
        void onDeleteClick();

        /**
         * Called at the start of each drag on the bitmap, with this sticker.
         */
        void onEdit(StickerView view);
    }
}
