/*
 * A FrameLayout that always measures itself as a square whose side is the width the parent offers.
 */
package animal.face.camera.Basic.Tills;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout
{
    public SquareFrameLayout(Context context)
    {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Passing the width spec as the height spec makes the layout and its children measure
        // against the width in both directions; setMeasuredDimension then forces the height to the
        // width if the two still differ.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int width = getMeasuredWidth();
        if (width != getMeasuredHeight())
            setMeasuredDimension(width, width);
    }
}
