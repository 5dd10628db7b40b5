/*
 * Keeps the strokes as Path and Paint pairs and draws them in order in onDraw, later ones on top.
 * A touch-down builds a fresh Paint from the colour and width set at that moment, so setColor and
 * setStrokeWidth only affect strokes begun afterwards. Moves and the final lift extend the current
 * path with quadratic curves through the midpoints of successive touch points.
 */
package animal.face.camera.Basic.fingerpaint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Finger painting on a transparent background. Each touch makes one stroke in the colour and width
 * current when it starts. Undo moves the last stroke to the redo list, redo moves it back, and a
 * new stroke empties the redo list.
 */
public class DrawView extends View {

    /**
     * Strokes on screen, oldest first; undo takes from the end.
     */
    private ArrayList<Stroke> strokes = new ArrayList<Stroke>();
    /**
     * Strokes taken by undo, most recent last, so redo restores them in the reverse order they
     * were undone.
     */
    private ArrayList<Stroke> undoneStrokes = new ArrayList<Stroke>();
    /**
     * The stroke the finger is drawing, null between touches and after a cancel.
     */
    private Stroke currentStroke;
    private int color = Color.BLACK;
    private float strokeWidth = 10f;
    private float lastX, lastY;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undoneStrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undoneStrokes.isEmpty()) {
            strokes.add(undoneStrokes.remove(undoneStrokes.size() - 1));
            invalidate();
        }
    }

    public void clearDrawing() {
        strokes.clear();
        undoneStrokes.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new Paint per stroke keeps each stroke's colour and width fixed once it is
                // drawn.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(strokeWidth);
                Path path = new Path();
                path.moveTo(x, y);
                // A tap alone still leaves a round dot.
                path.lineTo(x + 0.1f, y);
                currentStroke = new Stroke(path, paint);
                strokes.add(currentStroke);
                // Starting a stroke drops the redo history, so redo cannot bring back strokes
                // undone before it.
                undoneStrokes.clear();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (currentStroke == null) {
                    // Returning false refuses moves or a lift that arrive with no stroke under
                    // way, as after a cancel.
                    return false;
                }
                // The previous point is the control point and the midpoint the end, which rounds
                // off corners; e.g. last (0,0) and now (10,4) gives a curve ending at (5,2).
                currentStroke.path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                lastX = x;
                lastY = y;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Ends the path exactly at the lift point, which the midpoint curve stops
                    // short of.
                    currentStroke.path.lineTo(x, y);
                    currentStroke = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                currentStroke = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    private static class Stroke {
        Path path;
        Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }
}
