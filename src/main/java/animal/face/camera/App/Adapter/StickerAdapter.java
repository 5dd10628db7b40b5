package animal.face.camera.App.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import animal.face.camera.R;

import animal.face.camera.Basic.Tills.Logger;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Sticker images from the assets folder stickers/, one file name per row. Rows take no clicks;
 * the caller finds tapped rows through the RecyclerView.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {

    private Context context;
    /**
     * The adapter's own list. setItems copies into it, so later changes to the caller's list do
     * not reach the rows until setItems is called again.
     */
    private ArrayList<String> items = new ArrayList<String>();
    private ImageLoader imageLoader;
    private String folder = "stickers";

    public StickerAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.getInstance();
    }

    /**
     * The folder replaces "stickers" in every address built by onBindViewHolder.
     */
    StickerAdapter(Context context, String folder) {
        this(context);
        this.folder = folder;
    }

    public void setItems(ArrayList<String> items) {
        // A null list throws inside addAll after clear has run. The adapter then ends up empty,
        // and its rows are still refreshed below.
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
    public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_brush, parent, false);
        return new StickerHolder(view);
    }

    @Override
    public void onBindViewHolder(StickerHolder holder, int position) {
        try {
            // A recycled holder would otherwise keep showing the previous row's image until the
            // new one loads.
            holder.image.setImageBitmap(null);
            imageLoader.displayImage("assets://" + folder + "/" + items.get(position), holder.image);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public class StickerHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public StickerHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_main_gallery);
        }
    }
}
