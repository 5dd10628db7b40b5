/*
 * Groups static helpers for preferences, connectivity, installed packages, dates, bitmaps and the
 * saved-works folder. Each preference read or write goes through getPrefs and uses one private
 * store; writes use apply. The saved-works helpers share one folder under
 * PictureConfig.picturesPath. saveBitmap writes and scans a file there, getSavedWorks lists that
 * folder, and deleteSavedWork removes a file and its media-store row. createImageFile uses
 * appContext instead, so appContext must be set before it is called.
 */
package animal.face.camera.Basic.Tills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Toast;

import animal.face.camera.Basic.model.Record;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Static helpers. Every preference accessor, whatever its name, reads and writes the same
 * SharedPreferences store. Saved works live in PictureConfig.picturesPath + "/AnimalFaceCamera".
 */
public class AppUtils
{
    /**
     * Set by the Application class at start-up, for the helpers whose callers pass no Context.
     */
    public static Context appContext;

    private static final String worksFolder = "AnimalFaceCamera";

    private static SharedPreferences getPrefs(Context context)
    {
        // For the package animal.face.camera, the store is named "animal.face.camera_preferences".
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    //********************************************** Preferences **********************************************//

    public static String getStringPref(Context context, String key, String defValue)
    {
        return getPrefs(context).getString(key, defValue);
    }

    public static void putStringPref(Context context, String key, String value)
    {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after the put already sees the new value.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue)
    {
        return getPrefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value)
    {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue)
    {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value)
    {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setPermissionRequired(Context context, boolean required)
    {
        putBoolean(context, "PERMISSION_REQUIRED", required);
    }

    public static void setNotifyFlag(boolean flag, Context context)
    {
        putBoolean(context, "NOTIFY_FLAG", flag);
    }

    /**
     * Counts the notifications shown so far.
     */
    public static void onNotificationShown(Context context)
    {
        // A missing key reads as 0, so the first call stores 1.
        putInt(context, "NOTIFICATION_COUNT", getInt(context, "NOTIFICATION_COUNT", 0) + 1);
    }

    /**
     * Counts sessions in "app_open_count"; -1, written once the user went to rate the app, stays.
     */
    public static void updateCounter(Context context)
    {
        // Once the stored value is -1, it is never incremented again.
        int count = getInt(context, "app_open_count", 0);
        if (count != -1)
        {
            putInt(context, "app_open_count", count + 1);
        }
    }

    //********************************************** Device **********************************************//

    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Ads are asked for only when a network is up.
     */
    public static boolean shouldShowAds(Context context)
    {
        return isNetworkAvailable(context);
    }

    public static boolean hasCamera(Context context)
    {
        // FEATURE_CAMERA_ANY is present for any camera, whether front, back or external.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isPackageInstalled(Context context, String packageName)
    {
        try
        {
            // getPackageInfo throws NameNotFoundException for a package that is not installed.
            // Flag 0 asks for no extra details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    /**
     * Aims the share intent at the given app when that app is installed.
     */
    public static void setSharePackage(Activity activity, Intent intent, String packageName)
    {
        if (isPackageInstalled(activity, packageName))
        {
            // When the app is missing, the intent keeps no package and can resolve to any matching
            // app.
            intent.setPackage(packageName);
        }
    }

    //********************************************** UI **********************************************//

    public static Context getDialogContext(Context context)
    {
        return context;
    }

    public static Typeface getTitleTypeface(Context context)
    {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    public static Typeface getTextTypeface(Context context)
    {
        return Typeface.SANS_SERIF;
    }

    public static void showToast(Context context, String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Index near the middle of an endless list that falls on the first item.
     */
    public static int getStartPosition(double middle, int size)
    {
        int position = (int) middle;
        // Rounds down to a multiple of size, which maps to item 0. For example, middle 1000.7 with
        // size 7 gives 1000 - 6 = 994. size must be above zero, because 0 throws
        // ArithmeticException.
        return position - position % size;
    }

    //********************************************** Dates **********************************************//

    public static String formatDate(long millis, String pattern)
    {
        // Locale.US keeps digits and month names fixed whatever the device language is.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /**
     * A value that does not match the from pattern is returned unchanged.
     */
    public static String convertDateFormat(String value, String fromPattern, String toPattern)
    {
        try
        {
            Date date = new SimpleDateFormat(fromPattern, Locale.US).parse(value);
            return new SimpleDateFormat(toPattern, Locale.US).format(date);
        }
        catch (ParseException e)
        {
            Logger.logException(e);
            return value;
        }
    }

    /**
     * Whole days from start to end, both "yyyy-MM-dd"; 0 when either does not parse.
     */
    public static int daysBetween(String start, String end)
    {
        try
        {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            long diff = format.parse(end).getTime() - format.parse(start).getTime();
            // Rounding absorbs days that are 23 or 25 hours long: a span of 239 hours gives 10.
            return (int) Math.round(diff / (double) DateUtils.DAY_IN_MILLIS);
        }
        catch (ParseException e)
        {
            Logger.logException(e);
            return 0;
        }
    }

    /**
     * The moment the given number of days from now.
     */
    public static long getFutureTimeMillis(int days)
    {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over into later years, and a negative count gives a past
        // moment.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTimeInMillis();
    }

    /**
     * Both bounds are included.
     */
    public static int getRandomNumber(int min, int max)
    {
        // For min 1 and max 6, nextInt(6) yields 0 to 5, so the result is 1 to 6. max below min
        // throws IllegalArgumentException.
        return min + new Random().nextInt(max - min + 1);
    }

    //********************************************** Bitmaps **********************************************//

    public static Bitmap getBitmapFromView(View view)
    {
        // The view must already be laid out. A width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap colorToBitmap(int color)
    {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    //********************************************** Files **********************************************//

    public static String getFolderPath(Context context, boolean create)
    {
        File folder = new File(PictureConfig.picturesPath, worksFolder);
        if (create)
        {
            // mkdirs does nothing when the folder already exists.
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Writes the bitmap as folder/name.format ("png" or a JPEG), has it scanned and returns its
     * path.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name, int quality, String format) throws IOException
    {
        File file = new File(getFolderPath(context, true), name + "." + format);
        // Any format other than "png", in any letter case, is written as JPEG. The quality value
        // is ignored by PNG.
        Bitmap.CompressFormat compressFormat = "png".equalsIgnoreCase(format) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream output = new FileOutputStream(file);
        try
        {
            bitmap.compress(compressFormat, quality, output);
            output.flush();
        }
        finally
        {
            // Closing in finally releases the stream even when compress or flush throws. The scan
            // is then skipped because the exception propagates.
            output.close();
        }
        // The scan adds the file to the media store, so gallery apps can list it.
        scanSavedFile(context, file);
        return file.getAbsolutePath();
    }

    public static void scanSavedFile(Context context, File file)
    {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * Saved works, newest first.
     */
    public static ArrayList<Record> getSavedWorks()
    {
        ArrayList<Record> works = new ArrayList<Record>();
        // listFiles returns null when the folder is missing or cannot be read, and that gives an
        // empty list.
        File[] files = new File(PictureConfig.picturesPath, worksFolder).listFiles();
        if (files == null)
        {
            return works;
        }
        Arrays.sort(files, new Comparator<File>()
        {
            @Override
            public int compare(File first, File second)
            {
                // Newer modification times come first. Files with equal times fall back to
                // descending name order, so the order is repeatable.
                int byDate = Long.compare(second.lastModified(), first.lastModified());
                return byDate != 0 ? byDate : second.getName().compareTo(first.getName());
            }
        });
        for (File file : files)
        {
            String name = file.getName().toLowerCase(Locale.US);
            // Files are filtered after sorting: only regular files ending in .png, .jpg or .jpeg
            // in any case are kept.
            if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")))
            {
                Record record = new Record();
                record.text = file.getAbsolutePath();
                works.add(record);
            }
        }
        return works;
    }

    /**
     * Deletes a saved work and its media store entry.
     */
    public static boolean deleteSavedWork(Context context, File file)
    {
        // The returned value reports only the file deletion, not the media-store removal.
        boolean deleted = file.delete();
        try
        {
            // Matches the row whose DATA column equals the file's absolute path.
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});
        }
        catch (Exception e)
        {
            // A file the media store never indexed has no entry; the media store refuses the delete.
            Logger.logException(e);
        }
        return deleted;
    }

    /**
     * An empty file for the camera to write its picture into.
     */
    public static File createImageFile() throws IOException
    {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // The app's own external pictures folder. A null appContext here throws
        // NullPointerException.
        File folder = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts a random number between prefix and suffix, so two calls in the
        // same second still get different files.
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", folder);
    }
}
