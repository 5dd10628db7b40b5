/*
 * Colour grid without a selection mark: each string is parsed as a colour and painted as the
 * swatch background. setColors copies the caller's list and notifies. getColor returns the string
 * for a tapped position, and rows are recycled through a ColorHolder in the view tag.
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

import animal.face.camera.Basic.Tills.Logger;

import java.util.ArrayList;

public final class SimpleColorAdapter extends BaseAdapter {

    private String tag = getClass().getSimpleName();
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<String> colors = new ArrayList<String>();

    public SimpleColorAdapter(Activity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public String getColor(int position) {
        return colors.get(position);
    }

    /**
     * Clear then copy; a null list is logged and leaves the grid empty.
     */
    public void setColors(ArrayList<String> colors) {
        try {
            this.colors.clear();
            this.colors.addAll(colors);
        } catch (Exception e) {
            Logger.logException(e);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return getColor(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ColorHolder holder = null;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.row_item_colors, null);
            holder = new ColorHolder();
            holder.swatch = (ImageView) convertView.findViewById(R.id.iv_color);
            convertView.setTag(holder);
        } else {

            holder = (ColorHolder) convertView.getTag();
        }

        try {

            // "#80000000" gives half-transparent black. A string that parseColor rejects throws
            // and is logged, and the recycled swatch keeps its previous colour because nothing
            // resets it first.
            int color = Color.parseColor(colors.get(position));
            holder.swatch.setBackgroundColor(color);

        } catch (Exception e) {
            Logger.logException(e);
        }

        return convertView;
    }

    /**
     * Cached swatch lookup stored as the row tag.
     */
    public class ColorHolder {
        ImageView swatch;
    }
}
