// Stands for android.support.v7.widget.LinearSmoothScroller (support library): scrolls a RecyclerView frame by frame until the target position is in view.
package android.support.v7.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;

public class LinearSmoothScroller {

    private static final float MILLISECONDS_PER_INCH = 25f;
    /** One display frame: each step waits for it, as a real frame does, even when the target is already in view. */
    private static final long FRAME_MILLIS = 16;

    private final float millisPerPixel;
    private int targetPosition = -1;
    private RecyclerView recyclerView;
    private long lastFrameTime;
    private float pendingPixels;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    public LinearSmoothScroller(Context context) {
        millisPerPixel = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
    }

    // Milliseconds to scroll one pixel.
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }

    public void setTargetPosition(int position) {
        targetPosition = position;
    }

    void start(RecyclerView rv) {
        if (targetPosition < 0) {
            throw new IllegalArgumentException("Invalid target position");
        }
        rv.stopSmoothScroll();
        recyclerView = rv;
        rv.smoothScroller = this;
        lastFrameTime = SystemClock.uptimeMillis();
        pendingPixels = 0;
        rv.setScrollState(RecyclerView.SCROLL_STATE_SETTLING);
        rv.postDelayed(frame, FRAME_MILLIS);
    }

    void cancel() {
        if (recyclerView != null) {
            recyclerView.removeCallbacks(frame);
            recyclerView = null;
        }
    }

    private void finish() {
        RecyclerView rv = recyclerView;
        recyclerView = null;
        if (rv != null && rv.smoothScroller == this) {
            rv.smoothScroller = null;
            rv.setScrollState(RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    private void step() {
        RecyclerView rv = recyclerView;
        if (rv == null || rv.smoothScroller != this) {
            return;
        }
        if (targetPosition >= rv.itemCount()) {
            finish();
            return;
        }
        long now = SystemClock.uptimeMillis();
        pendingPixels += millisPerPixel > 0 ? (now - lastFrameTime) / millisPerPixel : Float.MAX_VALUE;
        lastFrameTime = now;
        int pixels = (int) Math.min(pendingPixels, Integer.MAX_VALUE);
        if (pixels == 0) {
            rv.postDelayed(frame, FRAME_MILLIS);
            return;
        }
        Integer distance = rv.offsetToShow(targetPosition);
        int move;
        if (distance != null) {
            if (distance == 0) {
                finish();
                return;
            }
            move = distance > 0 ? Math.min(distance, pixels) : Math.max(distance, -pixels);
        } else {
            move = targetPosition < rv.firstVisiblePosition() ? -pixels : pixels;
        }
        pendingPixels -= Math.abs(move);
        if (rv.scrollByInternal(move) == 0) {
            finish();
            return;
        }
        if (recyclerView == rv) {
            rv.postDelayed(frame, FRAME_MILLIS);
        }
    }
}
