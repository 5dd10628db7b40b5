/*
 * On each touch-down, extra finger or lifted finger, startGesture saves the view's translation,
 * scale and rotation and the finger positions; each move then sets the view's properties to the
 * saved values plus the change since. One finger moves the view; two move it by their midpoint,
 * scale it by the ratio of their distance, clamped to 0.2 to 10, and rotate it by the change in
 * their angle. Events are always consumed.
 */
package animal.face.camera.Basic.touch;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger, and scales and rotates it with two. Positions are taken
 * in the parent's coordinates, so the view's own transform does not feed back into the gesture.
 * Every event is passed on to the TouchListener.
 */
public class StickerTouchListener implements View.OnTouchListener {

    private static final float MIN_SCALE = 0.2f;
    private static final float MAX_SCALE = 10f;

    private TouchListener touchListener;

    /**
     * Fingers counted at the last start, at most two; 0 means no gesture, so moves are ignored.
     */
    private int pointerCount;
    private float startX, startY;
    private float startDistance, startAngle;
    private float startTranslationX, startTranslationY;
    private float startScale, startRotation;

    public StickerTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Each new finger restarts the baseline from the current transform, so the view
                // does not jump when the gesture changes from one finger to two.
                startGesture(view, event, -1);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifting pointer is still in this event, so it is skipped and the baseline is
                // taken from the fingers that stay.
                startGesture(view, event, event.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE:
                moveGesture(view, event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pointerCount = 0;
                break;
        }

        if (touchListener != null) {
            touchListener.onTouch(view, event);
        }
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }

    /**
     * Records the view's transform and the finger positions the next moves are measured from.
     * skipIndex is a pointer that is lifting, or -1.
     */
    private void startGesture(View view, MotionEvent event, int skipIndex) {
        float[] points = parentPoints(view, event, skipIndex);
        pointerCount = points.length / 2;
        startTranslationX = view.getTranslationX();
        startTranslationY = view.getTranslationY();
        startScale = view.getScaleX();
        startRotation = view.getRotation();
        if (pointerCount >= 2) {
            // The midpoint of the two fingers is the reference for moving the view during a
            // two-finger gesture.
            startX = (points[0] + points[2]) / 2f;
            startY = (points[1] + points[3]) / 2f;
            startDistance = distance(points);
            startAngle = angle(points);
        } else if (pointerCount == 1) {
            startX = points[0];
            startY = points[1];
        }
    }

    private void moveGesture(View view, MotionEvent event) {
        float[] points = parentPoints(view, event, -1);
        // Skips moves with no active gesture or whose finger count differs from the baseline,
        // which would otherwise compare unmatched positions.
        if (pointerCount == 0 || points.length / 2 != pointerCount) {
            return;
        }
        if (pointerCount >= 2) {
            float midX = (points[0] + points[2]) / 2f;
            float midY = (points[1] + points[3]) / 2f;
            view.setTranslationX(startTranslationX + midX - startX);
            view.setTranslationY(startTranslationY + midY - startY);
            if (startDistance > 0) {
                // e.g. start scale 1 with fingers 100 px apart, now 250: scale 2.5; a ratio that
                // would give 12 is held at 10.
                float scale = startScale * distance(points) / startDistance;
                scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
            // Adds the change in the line between the two fingers, e.g. from 0 to 45 degrees turns
            // the view 45 degrees further.
            view.setRotation(startRotation + angle(points) - startAngle);
        } else {
            view.setTranslationX(startTranslationX + points[0] - startX);
            view.setTranslationY(startTranslationY + points[1] - startY);
        }
    }

    /**
     * The first two pointers (one if only one is down) in the parent's coordinates.
     */
    private float[] parentPoints(View view, MotionEvent event, int skipIndex) {
        int count = 0;
        float[] points = new float[4];
        // Stops after two pointers, so any third finger plays no part.
        for (int i = 0; i < event.getPointerCount() && count < 2; i++) {
            if (i == skipIndex) {
                continue;
            }
            points[count * 2] = event.getX(i);
            points[count * 2 + 1] = event.getY(i);
            count++;
        }
        // Trimmed to the pointers found, so its length tells callers how many are down: 0, 2 or 4
        // values.
        float[] result = new float[count * 2];
        System.arraycopy(points, 0, result, 0, count * 2);
        // The view's matrix holds its translation, scale and rotation relative to its left and
        // top, so mapping by it and adding left and top gives parent coordinates that do not move
        // as the view is transformed.
        Matrix matrix = view.getMatrix();
        matrix.mapPoints(result);
        for (int i = 0; i < count; i++) {
            result[i * 2] += view.getLeft();
            result[i * 2 + 1] += view.getTop();
        }
        return result;
    }

    private float distance(float[] points) {
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    private float angle(float[] points) {
        // The second finger's direction from the first, in degrees; with y downward, positive is
        // clockwise, as setRotation expects.
        return (float) Math.toDegrees(Math.atan2(points[3] - points[1], points[2] - points[0]));
    }
}
