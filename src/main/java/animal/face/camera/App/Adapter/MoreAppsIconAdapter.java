/*
 * Uses the same endless scheme as the banner adapter but shows each app's icon and name. The count
 * is Integer.MAX_VALUE whenever any app is loaded, and bindItem maps a position onto the real list
 * by modulo. setItems replaces the list and notifies. Taps are forwarded to a static
 * IconClickListener shared across instances.
 */
package animal.face.camera.App.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import animal.face.camera.R;

import animal.face.camera.Basic.Models.AppInfo;
import animal.face.camera.Basic.Tills.Logger;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MoreAppsIconAdapter  extends RecyclerView.Adapter<MoreAppsIconAdapter.IconHolder> {

    private String tag = getClass().getSimpleName();
    ArrayList<AppInfo> items = new ArrayList<>();
    private Context context;

    ImageLoader imageLoader;

    /**
     * Static, hence shared by all instances. It is read at tap time, and null makes taps no-ops.
     */
    private static IconClickListener clickListener;

    public MoreAppsIconAdapter(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    // Endless list: positions wrap around the items
    @Override
    public int getItemCount() {
        // Returning 0 for an empty list keeps bindItem's modulo from dividing by zero.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(IconHolder holder, int position){

        // With 4 apps, position 10 binds 10 % 4 = 2, the third app; positions repeat every 4.
        int _position = position % items.size();

        holder.title.setText(items.get(_position).appName);
        imageLoader.displayImage(items.get(_position).appIcon,holder.icon);
    }

    /**
     * Clears before copying, so a null list leaves the adapter empty after the error is logged
     * with the context.
     */
    public void setItems(ArrayList<AppInfo> list){
        try{
            items.clear();
            items.addAll(list);
        }catch (Exception e){
            Logger.logExceptionWithContext(context, tag, e);
        }
        notifyDataSetChanged();
    }

    public class IconHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        LinearLayout container;
        TextView title;
        View.OnClickListener clickHandler = new View.OnClickListener() {
            public void onClick(View view) {
                // Raw position, not wrapped; the receiver has to reduce it modulo the list size to
                // find the app.
                int position = getAdapterPosition();
                if (clickListener != null) {
                    clickListener.onItemClick(position, view);
                }
            }
        };

        public IconHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.img_moreapps);
            title = (TextView) view.findViewById(R.id.txt_moreapps);
            container = (LinearLayout) view.findViewById(R.id.ll_main);
            view.setOnClickListener(clickHandler);
        }
    }

    public IconHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads_icon, null);
        return new IconHolder(view);
    }

    public interface IconClickListener {
        void onItemClick(int position, View v);
    }
}
