// Stand-in for a multi-touch listener library: pinch to zoom and drag the view it is set on.
package com.a.a;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class b implements View.OnTouchListener {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 5f;

    private final ScaleGestureDetector scaleDetector;
    private View view;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float lastX;
    private float lastY;

    public b(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, view.getScaleX() * detector.getScaleFactor()));
                view.setScaleX(scale);
                view.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view = v;
        // The view moves and scales under the fingers, so the event is taken in the parent's
        // coordinates, which stay still.
        MotionEvent parentEvent = MotionEvent.obtain(event);
        parentEvent.transform(v.getMatrix());
        scaleDetector.onTouchEvent(parentEvent);
        switch (parentEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                track(parentEvent, 0);
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = parentEvent.findPointerIndex(activePointerId);
                if (index >= 0 && !scaleDetector.isInProgress()) {
                    v.setTranslationX(v.getTranslationX() + parentEvent.getX(index) - lastX);
                    v.setTranslationY(v.getTranslationY() + parentEvent.getY(index) - lastY);
                }
                if (index >= 0) {
                    track(parentEvent, index);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = parentEvent.getActionIndex();
                if (parentEvent.getPointerId(index) == activePointerId) {
                    track(parentEvent, index == 0 ? 1 : 0);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        parentEvent.recycle();
        return true;
    }

    private void track(MotionEvent event, int index) {
        activePointerId = event.getPointerId(index);
        lastX = event.getX(index);
        lastY = event.getY(index);
    }
}
