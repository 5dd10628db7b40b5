package animal.face.camera.Basic.image;

import android.content.Context;

import animal.face.camera.Basic.model.Record;

/**
 * Image loader URIs for saved works.
 */
public class ImageUrlBuilder
{
    public static String build(Context context, Record record)
    {
        return "file://" + record.text;
    }
}
