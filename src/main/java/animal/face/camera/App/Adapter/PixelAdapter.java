/*
 * Adapts a list of ItemEntry to thumbnail rows. The image loader loads each entry's name as an
 * image URI, and the enabled flag shows or hides a selection mark. Holders cache each row's two
 * views across recycling.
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

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Snow overlay thumbnails, each item's name being the image URI handed to the image loader, with a
 * mark shown on the enabled entry. Rows use the same layout and view ids as EffectAdapter.
 */
public class PixelAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private ArrayList<ItemEntry> items = new ArrayList<ItemEntry>();

    public PixelAdapter(Activity activity) {
        this.activity = activity;
        this.imageLoader = ImageLoader.getInstance();
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setPixels(ArrayList<ItemEntry> items) {
        try {
            this.items.clear();
            // The list itself is copied, but the ItemEntry objects are shared with the caller.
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
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PixelHolder holder = null;
        if (convertView == null) {

            // Inflated without a parent, which is why the lint warning is suppressed.
            convertView = inflater.inflate(R.layout.row_item_effect, null);
            holder = new PixelHolder();
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.iv_main_gallery);
            holder.selectedMark = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {

            holder = (PixelHolder) convertView.getTag();
        }

        try {

            // Clears the thumbnail a recycled row still shows before the loader fills in the new
            // one.
            holder.thumbnail.setImageBitmap(null);
            imageLoader.displayImage(items.get(position).name, holder.thumbnail);

            if (items.get(position).enabled) {
                holder.selectedMark.setVisibility(View.VISIBLE);
            } else {
                holder.selectedMark.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // A failing position is only logged, and the row is returned as it is.
            Logger.logException(e);
        }

        return convertView;
    }

    public class PixelHolder {
        ImageView thumbnail;
        ImageView selectedMark;
    }

}
