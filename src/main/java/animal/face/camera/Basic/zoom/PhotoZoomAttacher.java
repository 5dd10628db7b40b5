/*
 * Lets the user pinch-zoom and drag the photo in an ImageView by rewriting the view's image
 * matrix. The constructor switches the view to MATRIX scaling and registers this object for
 * touches and layout changes. applyMatrix builds the drawn matrix as baseMatrix (the photo fitted
 * to the padded view) followed by suppMatrix (the user's zoom and drag), then shifts suppMatrix so
 * the photo leaves no gap. Each touch goes to the scale detector first, whose onScale changes the
 * zoom, and then moves of the fingers' mid point drag the photo. A change in the view's size
 * refits the base.
 */
package animal.face.camera.Basic.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinch zoom and drag of the whole photo in an ImageView, through the view's image matrix. The
 * base matrix fits the photo by the chosen scale type; the user's zoom and drag go on top of it.
 */
public class PhotoZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener,
        ScaleGestureDetector.OnScaleGestureListener
{
    /**
     * Upper bound for the user's zoom on top of the fitted size; onScale clamps to 1..3.
     */
    private static final float maxScale = 3f;

    private ImageView imageView;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * The photo fitted to the view by scaleType, rebuilt by updateBaseMatrix whenever the photo,
     * the scale type or the view size changes.
     */
    private Matrix baseMatrix = new Matrix();
    /**
     * Only uniform scales and translations are posted here, so its MSCALE_X entry is the zoom
     * factor that getScale reads.
     */
    private Matrix suppMatrix = new Matrix();
    /**
     * Scratch result of base followed by supp, handed to the view on each applyMatrix.
     */
    private Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    /**
     * Mid point of the fingers at the previous touch event, in view coordinates, so a move
     * translates by the difference.
     */
    private float lastX, lastY;

    public PhotoZoomAttacher(ImageView imageView)
    {
        this.imageView = imageView;
        // setImageMatrix only takes effect in MATRIX mode, so the view's own scale type is
        // replaced and the chosen fit is kept in the scaleType field instead.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), this);
    }

    /**
     * How the photo fits the view when not zoomed.
     */
    public void setScaleType(ImageView.ScaleType scaleType)
    {
        this.scaleType = scaleType;
        update();
    }

    /**
     * Fits the current photo into the view again; call after the photo changed.
     */
    public void update()
    {
        // The base must be rebuilt before applyMatrix, which reads it and clamps against the new
        // fit.
        updateBaseMatrix();
        applyMatrix();
    }

    /**
     * Drops the user's zoom and drag.
     */
    public void resetZoom()
    {
        // Back to identity means zoom 1 with no offset; applyMatrix then recentres the fitted
        // photo.
        suppMatrix.reset();
        applyMatrix();
    }

    private int viewWidth()
    {
        // The drawable is placed inside the padding, so clamping and fitting use the inner size.
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private int viewHeight()
    {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    private void updateBaseMatrix()
    {
        baseMatrix.reset();
        Drawable drawable = imageView.getDrawable();
        if (drawable == null)
        {
            // With no photo the base stays identity and applyMatrix skips clamping.
            return;
        }
        float width = viewWidth();
        float height = viewHeight();
        int photoWidth = drawable.getIntrinsicWidth();
        int photoHeight = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0 || photoWidth <= 0 || photoHeight <= 0)
        {
            // A view not yet laid out or a drawable without intrinsic size leaves the base as
            // identity rather than dividing by zero.
            return;
        }
        // Scales that would make the photo exactly as wide or as tall as the view; e.g. a 300x200
        // photo in a 600x300 view gives 2 and 1.5.
        float widthScale = width / photoWidth;
        float heightScale = height / photoHeight;
        float scale;
        if (scaleType == ImageView.ScaleType.CENTER)
        {
            scale = 1f;
        }
        else if (scaleType == ImageView.ScaleType.CENTER_CROP)
        {
            scale = Math.max(widthScale, heightScale);
        }
        else if (scaleType == ImageView.ScaleType.CENTER_INSIDE)
        {
            scale = Math.min(1f, Math.min(widthScale, heightScale));
        }
        else
        {
            // FIT_CENTER and every other scale type fit the whole photo inside the view; with the
            // numbers above the scale is 1.5, giving 450x300.
            scale = Math.min(widthScale, heightScale);
        }
        baseMatrix.postScale(scale, scale);
        // Centres the scaled photo: with 450x300 in 600x300 the shift is (75, 0).
        baseMatrix.postTranslate((width - photoWidth * scale) / 2f, (height - photoHeight * scale) / 2f);
    }

    /**
     * Keeps the zoomed photo over the view: centered on an axis where it is smaller than the view,
     * with no gap at the edges where it is larger.
     */
    private void applyMatrix()
    {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        Drawable drawable = imageView.getDrawable();
        if (drawable != null)
        {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The photo's bounds as currently drawn, in view coordinates, so each axis can be
            // checked against the view size.
            drawMatrix.mapRect(rect);
            float dx = offset(rect.left, rect.right, viewWidth());
            float dy = offset(rect.top, rect.bottom, viewHeight());
            if (dx != 0 || dy != 0)
            {
                // The correction goes into suppMatrix as well, so the next gesture starts from the
                // clamped place and the photo does not jump back.
                suppMatrix.postTranslate(dx, dy);
                drawMatrix.postTranslate(dx, dy);
            }
        }
        imageView.setImageMatrix(drawMatrix);
    }

    /**
     * Shift needed on one axis for a photo spanning start..end in a view of size. If the photo
     * fits, it is centred: 0..200 in 300 gives 50. If it is larger, an edge that moved inwards is
     * pulled back: 20..420 in 300 gives -20, and -200..250 in 300 gives 50. A larger photo
     * covering both edges, such as -50..450, needs 0.
     */
    private float offset(float start, float end, int size)
    {
        if (end - start <= size)
        {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0)
        {
            return -start;
        }
        if (end < size)
        {
            return size - end;
        }
        return 0;
    }

    private float getScale()
    {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector)
    {
        float scale = getScale();
        // The new zoom is clamped to 1..3 and the step is divided by the current zoom: at 2 with a
        // factor of 2 the target is 3, so the step is 1.5.
        float target = Math.max(1f, Math.min(maxScale, scale * detector.getScaleFactor()));
        float factor = target / scale;
        // The focus is taken relative to the padded area, since the matrices work in that space.
        suppMatrix.postScale(factor, factor, detector.getFocusX() - imageView.getPaddingLeft(),
                detector.getFocusY() - imageView.getPaddingTop());
        applyMatrix();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector)
    {
        // Accepting the gesture is what makes the detector keep sending onScale.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector)
    {
    }

    /**
     * Pinching zooms around the fingers; moving one or more fingers drags the photo by the move
     * of their mid point.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The detector sees every event first; the same event still drags below, so a pinch also
        // moves the photo by the motion of the fingers' mid point.
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // On a POINTER_UP the lifting finger still appears in the event; leaving it out makes the
        // mid point that of the remaining fingers. With fingers at x=100 and 300 and the second
        // lifting, lastX becomes 100 instead of 200, so the next move does not jump by 100.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0, y = 0;
        int count = 0;
        for (int index = 0; index < event.getPointerCount(); index++)
        {
            if (index != skip)
            {
                x += event.getX(index);
                y += event.getY(index);
                count++;
            }
        }
        x /= count;
        y /= count;
        if (action == MotionEvent.ACTION_MOVE)
        {
            // Only moves translate; DOWN and POINTER_DOWN/UP only reset the reference point below.
            suppMatrix.postTranslate(x - lastX, y - lastY);
            applyMatrix();
        }
        lastX = x;
        lastY = y;
        // Returning true keeps the stream of MOVE and UP events coming to this listener.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        // Only a size change refits; a layout that merely moves the view keeps the current
        // matrices.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)
        {
            update();
        }
    }
}
