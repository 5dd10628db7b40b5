package animal.face.camera.Basic.colorfilter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour-matrix filters for the adjust tools. Each takes a value from -100 to 100 and gives the
 * identity at 0; temperature takes the colour picked on the colour bar and gives the identity for
 * white.
 */
public class ColorFilterHelper {

    /**
     * Adds value * 1.275 to each of red, green and blue, so -100 and 100 shift by about half the
     * range.
     */
    public static ColorMatrixColorFilter adjustBrightness(int value) {
        float offset = value * 1.275f;
        ColorMatrix cm = new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
        return new ColorMatrixColorFilter(cm);
    }

    /**
     * Scales the distance from mid-grey by 1 + value / 100, from 0 (flat grey) to 2.
     */
    public static ColorMatrixColorFilter adjustContrast(int value) {
        float scale = 1f + value / 100f;
        float offset = 128f * (1f - scale);
        ColorMatrix cm = new ColorMatrix(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
        return new ColorMatrixColorFilter(cm);
    }

    /**
     * Saturation 1 + value / 100, from 0 (greyscale) to 2.
     */
    public static ColorMatrixColorFilter adjustSaturation(int value) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(1f + value / 100f);
        return new ColorMatrixColorFilter(cm);
    }

    /**
     * Multiplies red, green and blue by 2^(value / 100), from half to double, like one stop of
     * exposure either way.
     */
    public static ColorMatrixColorFilter adjustExposure(float value) {
        float scale = (float) Math.pow(2, value / 100f);
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(scale, scale, scale, 1f);
        return new ColorMatrixColorFilter(cm);
    }

    /**
     * Rotates the hue by value * 1.8 degrees, so -100 and 100 both turn it half way round.
     */
    public static ColorMatrixColorFilter adjustHue(float value) {
        float angle = (float) Math.toRadians(value * 1.8f);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float lumR = 0.213f;
        float lumG = 0.715f;
        float lumB = 0.072f;
        ColorMatrix cm = new ColorMatrix(new float[]{
                lumR + cos * (1 - lumR) + sin * (-lumR),
                lumG + cos * (-lumG) + sin * (-lumG),
                lumB + cos * (-lumB) + sin * (1 - lumB), 0, 0,
                lumR + cos * (-lumR) + sin * 0.143f,
                lumG + cos * (1 - lumG) + sin * 0.140f,
                lumB + cos * (-lumB) + sin * -0.283f, 0, 0,
                lumR + cos * (-lumR) + sin * (-(1 - lumR)),
                lumG + cos * (-lumG) + sin * lumG,
                lumB + cos * (1 - lumB) + sin * lumB, 0, 0,
                0, 0, 0, 1, 0});
        return new ColorMatrixColorFilter(cm);
    }

    /**
     * Scales red, green and blue by the picked colour's channels over 255, so a warm colour cuts
     * blue and a cool one cuts red.
     */
    public static ColorMatrixColorFilter adjustTemperature(int red, int green, int blue) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(red / 255f, green / 255f, blue / 255f, 1f);
        return new ColorMatrixColorFilter(cm);
    }
}
