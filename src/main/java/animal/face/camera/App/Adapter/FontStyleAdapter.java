/*
 * Feeds a font picker. setFontStyles copies the entries and notifies, and getView renders each row
 * as the text "Aa" in the entry's typeface, with a tick for enabled entries. Rows are recycled
 * through a FontHolder kept in the view tag. getFontStyle returns the entry at a tapped position
 * so the caller can read its font path.
 */
package animal.face.camera.App.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import animal.face.camera.R;

import animal.face.camera.App.model.ItemEntry;
import animal.face.camera.Basic.Tills.Logger;

import java.util.ArrayList;

/**
 * Font picker list. Each ItemEntry name is a font file path inside assets, previewed as an "Aa"
 * sample.
 */
public final class FontStyleAdapter extends BaseAdapter {

    private String tag = getClass().getSimpleName();
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<ItemEntry> items = new ArrayList<ItemEntry>();

    public FontStyleAdapter(Activity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ItemEntry getFontStyle(int position) {
        return items.get(position);
    }

    /**
     * Clear-then-copy; a null list is logged and leaves the picker empty.
     */
    public void setFontStyles(ArrayList<ItemEntry> items) {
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
        return getFontStyle(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FontHolder holder = null;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.row_item_text, null);
            holder = new FontHolder();
            holder.preview = (TextView) convertView.findViewById(R.id.txt_font_style);
            holder.selectedMark = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {

            holder = (FontHolder) convertView.getTag();
        }

        try {

            holder.preview.setText("Aa");
            // A new Typeface is created from assets on every bind, including each time a row
            // scrolls back into view. createFromAsset throws when the path is not found. The catch
            // then logs it, the tick is not updated, and the row keeps whatever typeface its
            // recycled view had.
            holder.preview.setTypeface(Typeface.createFromAsset(activity.getAssets(), items.get(position).name));

            // Set on both branches so a recycled row never keeps a stale tick.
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
     * Row view cache stored as the tag.
     */
    public class FontHolder {
        TextView preview;
        ImageView selectedMark;
    }

}
