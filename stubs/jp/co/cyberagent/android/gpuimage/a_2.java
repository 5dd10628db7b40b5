// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage.GPUImage): the filter runs on the CPU, there is no OpenGL.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 {
    private Bitmap image;
    private c filter;

    public a_2(Context context) {
    }

    /** setImage(Bitmap). */
    public void a(Bitmap image) {
        this.image = image;
    }

    /** setFilter(GPUImageFilter). */
    public void a(c filter) {
        this.filter = filter;
    }

    /** getBitmapWithFilterApplied(). */
    public Bitmap b() {
        return filter == null ? image : filter.apply(image);
    }
}
