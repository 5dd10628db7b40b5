/*
 * Overloads setOnItemClickListener with HListItemClickListener, whose callback receives this
 * widget typed as AdapterWidget. A tap calls the base listener first, then this one.
 */
package animal.face.camera.Basic.hlistview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;

/**
 * Adds a second listener type for row taps. Both listeners, when set, hear every tap.
 */
public abstract class AdapterWidget<T extends Adapter> extends AdapterView<T> {

    private HListItemClickListener itemClickListener;

    public AdapterWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(HListItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    protected void performItemClick(View view, int position, long id) {
        // The base listener runs first, so when both are set they hear each tap in that order.
        super.performItemClick(view, position, id);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this, view, position, id);
        }
    }

    public interface HListItemClickListener {
        void onItemClick(AdapterWidget<?> parent, View view, int position, long id);
    }
}
