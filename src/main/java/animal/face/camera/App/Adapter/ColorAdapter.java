/*
 * Shows a selectable colour palette in an AdapterView. Each ItemEntry carries a colour string in
 * name and a selection flag in enabled. getView paints the swatch background from the parsed
 * colour and shows the tick mark only for enabled entries. setItems copies the list and notifies,
 * so changing a selection means updating enabled on the entries and then calling setItems or
 * notifyDataSetChanged again.
 */
package animal.face.camera.App.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import animal.face.camera.R;

import animal.face.camera.App.model.ItemEntry;
import animal.face.camera.Basic.Tills.Logger;

import java.util.ArrayList;

public final class ColorAdapter extends BaseAdapter {

    private String tag = getClass().getSimpleName();
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<ItemEntry> items = new ArrayList<ItemEntry>();

    public ColorAdapter(Activity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ItemEntry getColorItem(int position) {
        return items.get(position);
    }

    /**
     * A null list throws inside addAll; it is logged and the palette is left empty.
     */
    public void setItems(ArrayList<ItemEntry> items) {
        try {
            this.items.clear();
            this.items.addAll(items);
        } catch (Exception e) {
            Logger.logException(e);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getColorItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ColorSelectHolder holder = null;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.row_item_color, null);
            holder = new ColorSelectHolder();
            holder.swatch = (ImageView) convertView.findViewById(R.id.iv_color);
            holder.selectedMark = (ImageView) convertView.findViewById(R.id.iv_selected);

            convertView.setTag(holder);
        } else

        {

            holder = (ColorSelectHolder) convertView.getTag();
        }

        try {
            // name must be a colour string that Color.parseColor accepts, e.g. "#00FF00" gives
            // green. Anything else throws; the catch logs it, and the recycled row keeps its old
            // swatch and tick state.
            int color = Color.parseColor(items.get(position).name);
            holder.swatch.setBackgroundColor(color);

            // Both branches set visibility explicitly because rows are recycled and would
            // otherwise keep the previous item's mark.
            if (items.get(position).enabled) {
                holder.selectedMark.setVisibility(View.VISIBLE);
            } else {
                holder.selectedMark.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Logger.logException(e);
        }

        return convertView;
    }

    /**
     * Stored as the row tag so a recycled row reuses its looked-up views.
     */
    public class ColorSelectHolder {
        ImageView swatch;
        ImageView selectedMark;
    }
}
