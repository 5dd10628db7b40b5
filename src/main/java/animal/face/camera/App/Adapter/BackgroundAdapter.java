/*
 * Shows background pattern thumbnails in an AdapterView, one per image path, loading each
 * asynchronously through the ImageLoader passed in. setPaths copies the caller's list into the
 * adapter's own list and notifies. getView reuses rows via a PatternHolder in the view tag, clears
 * the previous image, then requests the new one. getPath returns the path for a tapped position.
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

import animal.face.camera.Basic.Tills.Logger;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class BackgroundAdapter extends BaseAdapter {

    private String tag = getClass().getSimpleName();
    private Activity activity;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    private ArrayList<String> paths= new ArrayList<String>();

    public BackgroundAdapter(Activity activity, ImageLoader imageLoader) {
        this.activity = activity;
        this.imageLoader = imageLoader;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public String getPath(int position) {
        return paths.get(position);
    }

    /**
     * Clear-then-add keeps an internal copy. A null list is logged and leaves the adapter empty
     * before notifying.
     */
    public void setPaths(ArrayList<String> paths) {
        try {
            this.paths.clear();
            this.paths.addAll(paths);
        }catch (Exception e){
            Logger.logException(e);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView = convertView;

        PatternHolder holder = null;
        if (mView == null) {

            mView = inflater.inflate(R.layout.item_backgroud, null);
            holder = new PatternHolder();
            holder.image = (ImageView) mView.findViewById(R.id.imgebackPattern);

            mView.setTag(holder);
        } else {
            holder = (PatternHolder) mView.getTag();
        }

        try {
            // Both clears run before displayImage so a recycled row does not show the previous
            // pattern while the new one loads.
            holder.image.setImageResource(0);
            holder.image.setImageBitmap(null);
            Logger.logDebug(tag, "background_path:"+paths.get(position));
            imageLoader.displayImage(paths.get(position), holder.image);

        }catch (Exception e){
            Logger.logException(e);
        }

        return mView;
    }

    /**
     * Held in the row's tag to avoid repeated findViewById on recycled rows.
     */
    public class PatternHolder {
        ImageView image;
    }

}
