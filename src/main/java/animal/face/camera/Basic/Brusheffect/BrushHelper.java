package animal.face.camera.Basic.Brusheffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import animal.face.camera.Basic.Tills.Logger;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Loads the stamp images of the ten magic brushes from assets: brush position N (0 to 9) uses
 * brush/b(N+1)_1.png to brush/b(N+1)_3.png, the same numbering as the brushthumb thumbnails.
 * Each brush is decoded once and kept.
 */
public class BrushHelper {

    private static final int BRUSH_COUNT = 10;
    private static final int IMAGES_PER_BRUSH = 3;
    private static BrushHelper instance;

    private Context context;
    private ArrayList<ArrayList<Bitmap>> brushes = new ArrayList<ArrayList<Bitmap>>();

    private BrushHelper(Context context) {
        this.context = context.getApplicationContext();
        for (int i = 0; i < BRUSH_COUNT; i++) {
            brushes.add(null);
        }
    }

    public static synchronized BrushHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BrushHelper(context);
        }
        return instance;
    }

    /**
     * The stamp images of the brush at position, in stamping order. An image that cannot be
     * decoded is left out.
     */
    public ArrayList<Bitmap> getBrush(int position) {
        ArrayList<Bitmap> images = brushes.get(position);
        if (images == null) {
            images = new ArrayList<Bitmap>();
            for (int i = 1; i <= IMAGES_PER_BRUSH; i++) {
                String path = "brush/b" + (position + 1) + "_" + i + ".png";
                try {
                    InputStream stream = context.getAssets().open(path);
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    if (bitmap != null) {
                        images.add(bitmap);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
            brushes.set(position, images);
        }
        return images;
    }
}
