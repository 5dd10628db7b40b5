/*
 * RecyclerView adapter that shows frame images from a list of paths or URLs. Glide loads each one
 * and shows a placeholder until it arrives. setFrames replaces the contents and notifies. Binding
 * sizes each cell from the image view's maximum width before starting the load.
 */
package animal.face.camera.App.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import animal.face.camera.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.FrameHolder>{
   private List<String> frames = new ArrayList<>();
    private Context context;

    public FramesAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    @Override
    public FramesAdapter.FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFrameHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FramesAdapter.FrameHolder holder, int position) {
        bindFrame(holder, position);
    }

    public void bindFrame(FrameHolder holder, int position){
        // Takes half the max width minus 7 pixels and uses it for both minimum dimensions, so the
        // cell is square; a max width of 300 gives 143 by 143.
        int width = holder.image.getMaxWidth()/2 - 7;
        holder.image.setMinimumWidth(width);
        holder.image.setMinimumHeight(width);
        // The load is tied to the constructor's context and shows bg_frame_broder while it is
        // pending.
        Glide
                .with(context)
                .load(frames.get(position))
                .placeholder(R.drawable.bg_frame_broder)
                .into(holder.image);
    }

    /**
     * Copies into the adapter's own list. This method has no try block, so a null list throws to
     * the caller after the clear.
     */
    public void setFrames(ArrayList<String> list){
        frames.clear();
        frames.addAll(list);
        notifyDataSetChanged();
    }

    public FramesAdapter.FrameHolder createFrameHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frames_item, parent, false);
        return new FrameHolder(view);
    }

    public class FrameHolder extends RecyclerView.ViewHolder{
        public ImageView image;

        public FrameHolder(View itemView) {
            super(itemView);
            image= (ImageView)itemView.findViewById(R.id.img);

        }
    }
}
