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

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public final class BackColorAdapter extends BaseAdapter {
    private String tag = getClass().getSimpleName();
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<String> colors = new ArrayList<String>();
    private ImageLoader imageLoader;


    /**
     * Cached view lookup stored as the row's tag, so recycled rows skip findViewById.
     */
    public class BackColorHolder {
        ImageView swatch;

    }

    public BackColorAdapter(Activity activity, ImageLoader imageLoader) {
        this.activity = activity;
        this.imageLoader=imageLoader;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public String getColor(int position) {
        return colors.get(position);
    }

    /**
     * Clears first, then copies, so the adapter keeps its own list. A null argument makes addAll
     * throw; the exception is logged and the adapter ends up empty but still notifies.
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

        BackColorHolder holder = null;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_backcolor, null);
            holder = new BackColorHolder();
            holder.swatch = (ImageView) convertView.findViewById(R.id.imgebackColor);

            convertView.setTag(holder);


        } else {

            holder = (BackColorHolder) convertView.getTag();
        }

        try {

            // Clears any image or colour left from the recycled row before the new entry applies.
            holder.swatch.setImageResource(0);
            holder.swatch.setImageBitmap(null);
            holder.swatch.setBackgroundColor(Color.TRANSPARENT);

            if (colors.get(position).startsWith("file:///")) {

                imageLoader.displayImage(colors.get(position), holder.swatch);
            } else {

                // parseColor throws on a string it does not recognise. The catch below logs it,
                // and the cell stays transparent from the reset above.
                int color = Color.parseColor(colors.get(position));
                holder.swatch.setBackgroundColor(color);
            }

        } catch (Exception e) {
            Logger.logException(e);
        }

        return convertView;
    }

}
