/*
 * Shared constants: the public Pictures directory path, a file size value and integer codes for
 * permission and activity requests.
 */
package animal.face.camera.Basic.Tills;

import android.os.Environment;

public class PictureConfig
{
    /**
     * Resolved once, when the class loads.
     */
    public static final String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();

    public static int maxFileSize = 72000000;

    public static int storagePermissionRequest = 121;
    public static int secondSize = 131;
    public static int thirdSize = 666;

    public static int ideasRequest = 191;

    public static int myWorksRequest = 292;
    public static int cameraRequest = 282;
    // Splash also asks for storage at its start under this code.
    public static int galleryRequest = 393;
}
