// Stand-in for GPUImage's GPUImageLookupFilter: applies the 512x512, 8x8-tile lookup table on the CPU instead of OpenGL.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageLookupFilter {
    private Bitmap lookup;

    /** The lookup table. */
    public void setBitmap(Bitmap lookup) {
        this.lookup = lookup;
    }

    /**
     * The lookup shader, pixel by pixel: the blue channel picks two neighbouring tiles, red and
     * green give the place inside each (sampled bilinearly, as the texture is), and the two
     * colours are mixed by the fraction of blue. Alpha is kept. Without a table the image comes
     * back as it is.
     */
    Bitmap apply(Bitmap image) {
        if (lookup == null) {
            return image;
        }
        int lutWidth = lookup.getWidth();
        int lutHeight = lookup.getHeight();
        int[] lut = new int[lutWidth * lutHeight];
        lookup.getPixels(lut, 0, lutWidth, 0, 0, lutWidth, lutHeight);

        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] color1 = new float[3];
        float[] color2 = new float[3];
        for (int n = 0; n < pixels.length; n++) {
            int pixel = pixels[n];
            float red = ((pixel >> 16) & 0xff) / 255f;
            float green = ((pixel >> 8) & 0xff) / 255f;
            float blue = (pixel & 0xff) / 255f * 63f;

            float blue1 = (float) Math.floor(blue);
            float blue2 = (float) Math.ceil(blue);
            float quad1Y = (float) Math.floor(blue1 / 8f);
            float quad1X = blue1 - quad1Y * 8f;
            float quad2Y = (float) Math.floor(blue2 / 8f);
            float quad2X = blue2 - quad2Y * 8f;

            float offsetX = 0.5f / 512f + (0.125f - 1f / 512f) * red;
            float offsetY = 0.5f / 512f + (0.125f - 1f / 512f) * green;
            sample(lut, lutWidth, lutHeight, quad1X * 0.125f + offsetX, quad1Y * 0.125f + offsetY, color1);
            sample(lut, lutWidth, lutHeight, quad2X * 0.125f + offsetX, quad2Y * 0.125f + offsetY, color2);

            float mix = blue - blue1;
            int r = Math.round((color1[0] + (color2[0] - color1[0]) * mix) * 255f);
            int g = Math.round((color1[1] + (color2[1] - color1[1]) * mix) * 255f);
            int b = Math.round((color1[2] + (color2[2] - color1[2]) * mix) * 255f);
            pixels[n] = (pixel & 0xff000000) | (r << 16) | (g << 8) | b;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** texture2D with linear filtering and clamped edges, at normalised coordinates; rgb in 0..1. */
    private static void sample(int[] lut, int lutWidth, int lutHeight, float u, float v, float[] out) {
        float x = u * lutWidth - 0.5f;
        float y = v * lutHeight - 0.5f;
        int x0 = (int) Math.floor(x);
        int y0 = (int) Math.floor(y);
        float fx = x - x0;
        float fy = y - y0;
        int x1 = clamp(x0 + 1, lutWidth);
        int y1 = clamp(y0 + 1, lutHeight);
        x0 = clamp(x0, lutWidth);
        y0 = clamp(y0, lutHeight);
        int p00 = lut[y0 * lutWidth + x0];
        int p10 = lut[y0 * lutWidth + x1];
        int p01 = lut[y1 * lutWidth + x0];
        int p11 = lut[y1 * lutWidth + x1];
        for (int channel = 0; channel < 3; channel++) {
            int shift = 16 - channel * 8;
            float top = ((p00 >> shift) & 0xff) * (1f - fx) + ((p10 >> shift) & 0xff) * fx;
            float bottom = ((p01 >> shift) & 0xff) * (1f - fx) + ((p11 >> shift) & 0xff) * fx;
            out[channel] = (top * (1f - fy) + bottom * fy) / 255f;
        }
    }

    private static int clamp(int value, int size) {
        return value < 0 ? 0 : (value >= size ? size - 1 : value);
    }
}
