/*
 * RecyclerView adapter that lists brush images by path and reports taps. The list handed to the
 * constructor is kept as is, not copied, so its size drives getItemCount, and any later change to
 * it needs a notify call from outside. onCreateViewHolder and onBindViewHolder delegate to
 * createBrushHolder and bindBrush. Each BrushHolder forwards clicks to the listener set through
 * setClickListener.
 */
package animal.face.camera.App.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import animal.face.camera.App.Abc.EditActivity;
import animal.face.camera.R;

import animal.face.camera.Basic.Tills.Logger;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BrushAdapter extends RecyclerView.Adapter<BrushAdapter.BrushHolder> {

    private List<String> brushes = new ArrayList<>();
    private Context context;
    private BrushClickListener clickListener;
    private ImageLoader imageLoader;

    /**
     * Stores the caller's list reference directly, so passing null would make getItemCount throw.
     */
    public BrushAdapter(EditActivity context, ArrayList<String> brushes, ImageLoader imageLoader) {
        this.context = context;
        this.brushes = brushes;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        return brushes.size();
    }

    @Override
    public BrushAdapter.BrushHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBrushHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BrushAdapter.BrushHolder holder, int position) {
        bindBrush(holder, position);
    }

    public void setClickListener(BrushClickListener clickListener){
        this.clickListener = clickListener;

    }

    public void bindBrush(BrushHolder holder, int position){
        String brushPath = brushes.get(position);
        System.out.println("emoji_path......................" + brushPath.toString());
        try {

            // Resets the recycled image before the asynchronous load so a stale brush does not
            // flash.
            holder.image.setImageResource(0);
            holder.image.setImageBitmap(null);
            imageLoader.displayImage(brushes.get(position), holder.image);

        }catch (Exception e){
            Logger.logException(e);
        }
    }

    public BrushHolder createBrushHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_brush, parent, false);
        return new BrushHolder(view);
    }

    /**
     * Receives the clicked view and the adapter position.
     */
    public interface BrushClickListener{
        void onItemClick(View view, int position);
    }

    public class BrushHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener
    {
        public ImageView image;

        public BrushHolder(View itemView) {
            super(itemView);
            image = (ImageView)itemView.findViewById(R.id.iv_main_gallery);
            itemView.setTag(itemView);
            // Both the row and its image forward clicks, so the view passed to the listener is
            // whichever of the two was tapped.
            itemView.setOnClickListener(this);
            image.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
            // removed or laid out again. It is passed on unchecked.
            int position = getAdapterPosition();
            // With no listener set, taps are ignored.
            if(clickListener != null){
                clickListener.onItemClick(view, position);

            }
        }
    }
}
