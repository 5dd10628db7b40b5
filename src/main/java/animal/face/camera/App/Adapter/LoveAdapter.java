package animal.face.camera.App.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import animal.face.camera.R;

import animal.face.camera.Basic.Tills.Logger;

import com.e.a.b.d_2;

import java.util.ArrayList;

/**
 * Love sticker images from the assets folder love/, one file name per row. Rows take no clicks;
 * the caller finds tapped rows through the RecyclerView.
 */
public class LoveAdapter extends RecyclerView.Adapter<LoveAdapter.LoveHolder> {

    private Context context;
    private ArrayList<String> items = new ArrayList<String>();
    private d_2 imageLoader;

    public LoveAdapter(Context context) {
        this.context = context;
        this.imageLoader = d_2.a();
    }

    public void setItems(ArrayList<String> items) {
        try {
            this.items.clear();
            this.items.addAll(items);
        } catch (Exception e) {
            Logger.logException(e);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LoveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_brush, parent, false);
        return new LoveHolder(view);
    }

    @Override
    public void onBindViewHolder(LoveHolder holder, int position) {
        try {
            holder.image.setImageBitmap(null);
            imageLoader.a("assets://love/" + items.get(position), holder.image);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public class LoveHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public LoveHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_main_gallery);
        }
    }
}
