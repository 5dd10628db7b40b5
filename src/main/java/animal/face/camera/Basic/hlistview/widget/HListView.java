/*
 * Lays out one child per adapter item in a horizontal LinearLayout inside the scroll view.
 * setAdapter moves the data-set observer from the old adapter to the new one and builds the row
 * without reusing views; later changes reported by the adapter rebuild it, offering the old
 * children by position as convert views. Each child's click runs performItemClick with its
 * position and the adapter's id for that position.
 */
package animal.face.camera.Basic.hlistview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * A horizontal row of the adapter's views. The row is rebuilt whenever the adapter reports a data
 * change; the previous views are passed back to getView as convert views.
 */
public class HListView extends AdapterWidget<ListAdapter> {

    private LinearLayout itemsLayout;
    private ListAdapter adapter;
    /**
     * Held as a single instance so the same object can later be unregistered from the old adapter.
     */
    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillItems(true);
        }
    };

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        fillItems(false);
    }

    /**
     * Scrolls so the row at position starts at the left edge, once the row is laid out.
     */
    public void setSelection(final int position) {
        // Posted so the row is laid out first; before layout the children's left edges are not yet
        // known.
        post(new Runnable() {
            @Override
            public void run() {
                // Positions outside the row are ignored instead of throwing.
                if (position >= 0 && position < itemsLayout.getChildCount()) {
                    scrollTo(itemsLayout.getChildAt(position).getLeft(), 0);
                }
            }
        });
    }

    private void fillItems(boolean reuseViews) {
        ArrayList<View> oldViews = new ArrayList<View>();
        if (reuseViews) {
            for (int i = 0; i < itemsLayout.getChildCount(); i++) {
                oldViews.add(itemsLayout.getChildAt(i));
            }
        }
        itemsLayout.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Old child i is offered for item i; items past the old count get null and the adapter
            // makes a new view.
            View convertView = i < oldViews.size() ? oldViews.get(i) : null;
            View child = adapter.getView(i, convertView, itemsLayout);
            final int position = i;
            // The click listener is set again on every child, so a reused view reports its new
            // position.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(v, position, adapter.getItemId(position));
                }
            });
            itemsLayout.addView(child);
        }
    }
}
