// Stand-in for the colour picker's ColorPickerView: a flower of colour dots, hue around, saturation outwards.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    /**
     * Only FLOWER is declared here, while the library's enum also has CIRCLE; this stub always
     * draws the flower of dots.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorChangedListener> changedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> selectedListeners = new ArrayList<>();
    private int density = 10;
    private float hue;
    private float saturation;
    private float lightness = 1f;
    private int alpha = 255;

    public ColorPickerView(Context context) {
        super(context);
        paint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
        alpha = Color.alpha(color);
        colorChanged();
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        colorChanged();
    }

    public float getLightness() {
        return lightness;
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, new float[]{hue, saturation, lightness});
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        changedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = (int) (300 * getResources().getDisplayMetrics().density);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = Math.min(getWidth(), getHeight()) / 2f / density;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float[] hsv = new float[]{0f, 0f, lightness};
        float selectedX = centerX;
        float selectedY = centerY;
        float bestDistance = Float.MAX_VALUE;
        for (int ring = 0; ring < density; ring++) {
            int count = ring == 0 ? 1 : (int) (2 * Math.PI * ring);
            float radius = ring * step;
            hsv[1] = ring / (density - 1f);
            for (int dot = 0; dot < count; dot++) {
                hsv[0] = 360f * dot / count;
                double angle = Math.toRadians(hsv[0]);
                float x = centerX + (float) (radius * Math.cos(angle));
                float y = centerY - (float) (radius * Math.sin(angle));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.HSVToColor(alpha, hsv));
                canvas.drawCircle(x, y, step * 0.45f, paint);
                float distance = Math.abs(hsv[0] - hue) / 360f + Math.abs(hsv[1] - saturation);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    selectedX = x;
                    selectedY = y;
                }
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(selectedX, selectedY, step * 0.5f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pick(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                pick(event.getX(), event.getY());
                int color = getSelectedColor();
                for (OnColorSelectedListener listener : selectedListeners) {
                    listener.onColorSelected(color);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Takes the hue and saturation of the dot under the finger: rings are one step apart. */
    private void pick(float x, float y) {
        float step = Math.min(getWidth(), getHeight()) / 2f / density;
        float dx = x - getWidth() / 2f;
        float dy = getHeight() / 2f - y;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step));
        int count = ring == 0 ? 1 : (int) (2 * Math.PI * ring);
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        if (angle < 0) {
            angle += 360;
        }
        hue = 360f * ((int) Math.round(angle * count / 360) % count) / count;
        saturation = ring / (density - 1f);
        colorChanged();
    }

    private void colorChanged() {
        invalidate();
        int color = getSelectedColor();
        for (OnColorChangedListener listener : changedListeners) {
            listener.onColorChanged(color);
        }
    }
}
