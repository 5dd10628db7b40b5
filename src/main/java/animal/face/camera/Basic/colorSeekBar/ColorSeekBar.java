/*
 * Keeps a single position from 0 to 100. getColor turns that position into a colour by mixing the
 * RGB channels in a straight line. onSizeChanged places the bar inset by the thumb radius and
 * gives it a matching three-stop gradient, and onDraw paints the bar and a thumb at the position.
 * Touches map their x to a position through setColorBarPosition, which clamps it, redraws and
 * calls the listener. The listener is called on every set, even when the position has not changed.
 */
package animal.face.camera.Basic.colorSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour bar from cool blue through white to warm orange, with positions 0 to 100 and white at
 * 50. Setting the position, by touch or by setColorBarPosition, reports the colour there.
 */
public class ColorSeekBar extends View {

    private static final int MAX_POSITION = 100;
    private static final int COOL = Color.rgb(120, 170, 255);
    private static final int WARM = Color.rgb(255, 160, 70);

    /**
     * Starts at 50, which is white. No listener call is made until a position is set.
     */
    private int colorBarPosition = MAX_POSITION / 2;
    private ColorChangeListener colorChangeListener;
    private Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF barRect = new RectF();
    private float thumbRadius;
    private float barHeight;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels, so they look the same on every density.
        thumbRadius = 10 * density;
        barHeight = 8 * density;
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(2 * density);
        thumbBorderPaint.setColor(Color.DKGRAY);
    }

    public void setOnColorChangeListener(ColorChangeListener listener) {
        colorChangeListener = listener;
    }

    public void setColorBarPosition(int position) {
        // Out-of-range values are clamped: a touch left of the bar gives a negative value, which
        // becomes 0.
        colorBarPosition = Math.max(0, Math.min(MAX_POSITION, position));
        invalidate();
        if (colorChangeListener != null) {
            // The second argument is always 0 from this class.
            colorChangeListener.onColorChange(colorBarPosition, 0, getColor());
        }
    }

    /**
     * The colour at the current position: cool to white over 0-50, white to warm over 50-100.
     */
    private int getColor() {
        int half = MAX_POSITION / 2;
        if (colorBarPosition <= half) {
            // Position 25 gives t = 0.5 and the colour (188, 213, 255). Position 75 gives (255,
            // 208, 163).
            return mix(COOL, Color.WHITE, colorBarPosition / (float) half);
        }
        return mix(Color.WHITE, WARM, (colorBarPosition - half) / (float) half);
    }

    private int mix(int from, int to, float t) {
        // Each channel moves from from to to in a straight line. Color.rgb makes the result fully
        // opaque.
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the thumb's diameter plus vertical padding plus 2 px. resolveSize still obeys
        // an exact or at-most height from the parent.
        int height = resolveSize((int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom() + 2),
                heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float centerY = h / 2f;
        // The bar is inset by the thumb radius on each side, so the thumb at 0 or 100 is drawn
        // fully inside the view.
        barRect.set(getPaddingLeft() + thumbRadius, centerY - barHeight / 2f,
                w - getPaddingRight() - thumbRadius, centerY + barHeight / 2f);
        // With null positions the three stops are spaced evenly, so the gradient's white at its
        // middle lines up with getColor's white at 50.
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0,
                new int[]{COOL, Color.WHITE, WARM}, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(barRect, barHeight / 2f, barHeight / 2f, barPaint);
        // On a bar 200 px wide, position 25 places the thumb 50 px from the bar's left end.
        float x = barRect.left + barRect.width() * colorBarPosition / MAX_POSITION;
        thumbPaint.setColor(getColor());
        canvas.drawCircle(x, barRect.centerY(), thumbRadius, thumbPaint);
        canvas.drawCircle(x, barRect.centerY(), thumbRadius, thumbBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A scrolling parent must not take the drag; the down also sets the position.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Before layout the bar has no width, so no fraction can be formed and the touch
                // is only consumed.
                if (barRect.width() > 0) {
                    // With the bar's left at 20 and a width of 200, x = 120 gives 0.5, which is
                    // position 50. A touch past either end gives a fraction outside 0 to 1, which
                    // setColorBarPosition clamps.
                    float fraction = (event.getX() - barRect.left) / barRect.width();
                    setColorBarPosition(Math.round(fraction * MAX_POSITION));
                }
                // Taking the down makes the later moves and the lift come to this view.
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface ColorChangeListener {
        /**
         * alphaBarPosition is always 0 when called from this class.
         */
        void onColorChange(int colorBarPosition, int alphaBarPosition, int color);
    }
}
