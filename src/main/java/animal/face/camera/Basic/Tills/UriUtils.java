/*
 * Tries the Uri kinds in a fixed order. A file Uri gives its path directly. Document Uris are
 * handled by document id: "raw:" ids, the primary external volume, and media documents looked up
 * by id in the MediaStore images table. Any other content Uri is queried for its _data column.
 * Anything unmatched gives null.
 */
package animal.face.camera.Basic.Tills;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns a picked or captured image Uri into a file path.
 */
public class UriUtils
{
    /**
     * @return the file path, or null when the Uri names no file that can be found.
     */
    public static String getPath(Context context, Uri uri)
    {
        if ("file".equalsIgnoreCase(uri.getScheme()))
        {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri))
        {
            String docId = DocumentsContract.getDocumentId(uri);
            if (docId.startsWith("raw:"))
            {
                // A "raw:/storage/x.jpg" id yields "/storage/x.jpg".
                return docId.substring(4);
            }
            // An id such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg". It then
            // resolves to the external storage directory plus "/DCIM/a.jpg".
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority()))
            {
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1)
                {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                // Volumes other than primary give no path.
                return null;
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1)
            {
                // An id such as "image:42" becomes a query for the images row whose _ID is "42".
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
            }
        }
        // Document Uris from other authorities also use the content scheme, so they fall through
        // to this generic query.
        if ("content".equalsIgnoreCase(uri.getScheme()))
        {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs)
    {
        Cursor cursor = null;
        try
        {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                    selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst())
            {
                // getColumnIndexOrThrow throws when the provider has no _data column. The catch
                // below turns that into null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }
        finally
        {
            // Runs on every exit, including the early return above, so the cursor is always
            // closed.
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return null;
    }
}
