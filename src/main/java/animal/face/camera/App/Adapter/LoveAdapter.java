package animal.face.camera.App.Adapter;

import android.content.Context;

/**
 * Love sticker images from the assets folder love/, shown as StickerAdapter shows stickers/.
 */
public class LoveAdapter extends StickerAdapter {

    public LoveAdapter(Context context) {
        super(context, "love");
    }
}
