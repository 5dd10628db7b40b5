/*
 * Lists effect thumbnails with a selection mark in an AdapterView. At bind time, each ItemEntry
 * name is looked up as a drawable resource name in the app package, and enabled decides whether
 * the tick is shown. setEffects copies the given list and notifies. getEffect returns the entry at
 * a position for the click handler, and rows are recycled through an EffectHolder in the view tag.
 */
package animal.face.camera.App.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import animal.face.camera.R;

import animal.face.camera.App.model.ItemEntry;
import animal.face.camera.Basic.Tills.Logger;

import java.util.ArrayList;

public class EffectAdapter extends BaseAdapter {

    private String tag = getClass().getSimpleName();
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<ItemEntry> items = new ArrayList<ItemEntry>();

    public EffectAdapter(Activity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ItemEntry getEffect(int position) {
        return items.get(position);
    }

    /**
     * A null argument is logged and leaves the adapter empty; notify still runs.
     */
    public void setEffects(ArrayList<ItemEntry> items) {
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
        return getEffect(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        EffectHolder holder = null;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.row_item_effect, null);
            holder = new EffectHolder();
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.iv_main_gallery);
            holder.selectedMark = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {

            holder = (EffectHolder) convertView.getTag();
        }

        try {

            // Clears the recycled thumbnail first so the old effect is not left behind if the
            // lookup below finds nothing.
            holder.thumbnail.setImageResource(0);
            holder.thumbnail.setImageBitmap(null);
            // getIdentifier returns 0 when no drawable has that name, e.g. "effect_7" missing from
            // the drawables. setImageResource(0) then shows no image rather than throwing.
            holder.thumbnail.setImageResource(activity.getResources().getIdentifier(items.get(position).name, "drawable", activity.getPackageName()));

            // Visibility is set on both branches because recycled rows keep the previous item's
            // tick state.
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

    public class EffectHolder {
        ImageView thumbnail;
        ImageView selectedMark;
    }

}
