package animal.face.camera.Basic.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hears every touch event that StickerTouchListener handles.
 */
public interface TouchListener {
    void onTouch(View view, MotionEvent event);
}
