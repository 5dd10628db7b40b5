/*
 * Intent helpers for store pages and sharing, plus static tables that describe downloadable
 * content. The store helpers launch ACTION_VIEW intents, trying a store-app URI first and falling
 * back to the web URL if that launch throws. The share helpers build ACTION_SEND intents whose
 * text comes from getShareText and show them through a chooser. Every launch uses
 * startActivityForResult with request code 108, so all results reach the calling activity under
 * that one code. The arrays are parallel tables: entries at the same index within a group belong
 * to the same content package.
 */
package animal.face.camera.Basic.Tills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import animal.face.camera.R;

import java.io.File;

public class AppHelper
{
    /**
     * @param context A Context of the application.
     * @return notification text.
     */
    public static String getNotificationText(Context context)
    {
        // NotificationLocalService uses this string as the notification body.
        return context.getString(R.string.notification_text) + "";
    }

    /**
     * @return share text followed by the Play Store link of this app
     */
    public static String getShareText(Context context, String text)
    {
        // The result is the share_text string, a colon, a newline and a fixed store URL for the
        // package animal.face.camera.
        return context.getString(R.string.share_text) + ":\nhttps://play.google.com/store/apps/details?id=animal.face.camera";
    }

    /**
     * Opens the store page of the given package.
     */
    public static void openStorePage(Activity activity, String pack)
    {
        // The branch depends only on comparing two fixed store names, so which URI scheme runs is
        // set in the code itself; both branches use the same fallback pattern.
        if ("Google Play Store".equalsIgnoreCase("Amazon App Store"))
        {
            try
            {
                activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("amzn://apps/android?p=" + pack)), 108);
            } catch (Exception e)
            {
                Logger.logException(e);
                try
                {
                    activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + pack)), 108);
                }
                catch (Exception ex)
                {
                    Logger.logException(ex);
                }
            }
        }
        else
        {
            try
            {
                activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + pack)), 108);
            }
            catch (Exception e)
            {
                Logger.logException(e);
                try
                {
                    // If this also throws, the error is only logged and nothing opens.
                    activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + pack)), 108);
                }
                catch (Exception ex)
                {
                    Logger.logException(ex);
                }
            }
        }
    }

    /**
     * Opens the store page of this app.
     */
    public static void rateApp(Activity activity)
    {
        // Same flow as openStorePage, using this app's own package name in place of pack.
        if ("Google Play Store".equalsIgnoreCase("Amazon App Store"))
        {
            try
            {
                activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("amzn://apps/android?p=" + activity.getPackageName())), 108);
            } catch (Exception e)
            {
                Logger.logException(e);
                try
                {
                    activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())), 108);
                } catch (Exception ex)
                {
                    Logger.logException(ex);
                }
            }
        } else
        {
            try
            {
                activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())), 108);
            } catch (Exception e)
            {
                Logger.logException(e);
                try
                {
                    activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())), 108);
                } catch (Exception ex)
                {
                    Logger.logException(ex);
                }
            }
        }
    }

    /**
     * Shares the app link as plain text.
     */
    public static void shareApp(Activity activity)
    {
        try
        {
            String subject = activity.getString(R.string.app_name);
            // This text goes to getShareText, which builds the message from resources alone.
            String text = activity.getString(R.string.default_share_text);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, AppHelper.getShareText(activity, text) + "");
            // The chooser lets the user pick the target app each time, under the title "Share Apps
            // by...".
            activity.startActivityForResult(Intent.createChooser(sendIntent, "Share Apps by..."), 108);
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }
    }

    /**
     * Shares the image at the given path.
     */
    public static void shareImage(Activity activity, String filePath, String subject)
    {
        try
        {
            String text = "" + activity.getString(R.string.default_share_text);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
            share.putExtra(Intent.EXTRA_TEXT, AppHelper.getShareText(activity, text) + "");
            share.putExtra(Intent.EXTRA_SUBJECT, "" + activity.getString(R.string.app_name));
            share.setType("image/*");
            // Grants the receiving app read access to the attached URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(Intent.createChooser(share, "Share image by..."), 108);
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }
    }

    /**
     * Shares the image at the given path, aimed at the given target app.
     */
    public static void shareImageToApp(Activity activity, String filePath, String subject, String className)
    {
        try
        {
            String text = "" + activity.getString(R.string.default_share_text);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
            share.putExtra(Intent.EXTRA_TEXT, AppHelper.getShareText(activity, text) + "");
            share.putExtra(Intent.EXTRA_SUBJECT, "" + activity.getString(R.string.app_name));
            share.setType("image/*");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // AppUtils.setSharePackage receives the intent and className before the chooser wraps
            // it, so anything it sets on the intent applies inside the chooser.
            AppUtils.setSharePackage(activity, share, className);
            activity.startActivityForResult(Intent.createChooser(share, "Share image by..."), 108);
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }
    }

    //********************************************** Open Publisher Page **********************************************//
    /**
     * Opens the publisher's page in the store.
     */
    public static void openPublisherPage(Activity activity)
    {
        // Same store choice and fallback as openStorePage; the store pages list apps by the
        // publisher name given in the query.
        if ("Google Play Store".equalsIgnoreCase("Amazon App Store"))
        {
            try
            {
                // The Amazon URI uses this app's package with showAll=1.
                activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("amzn://apps/android?p=" + activity.getPackageName() + "&showAll=1")), 108);
            } catch (Exception ex)
            {
                Logger.logException(ex);
                try
                {
                    activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/search?q=pub:Example Studio")), 108);
                } catch (Exception e)
                {
                    Logger.logException(e);
                }
            }
        } else
        {
            try
            {
                activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:Example Studio")), 108);
            } catch (Exception e)
            {
                Logger.logException(e);
                try
                {
                    activity.startActivityForResult(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/search?q=pub:Example Studio")), 108);
                } catch (Exception ex)
                {
                    Logger.logException(ex);
                }
            }
        }
    }
    //********************************************** Open Publisher Page **********************************************//

    public static final String appDataDir = Environment.getExternalStorageDirectory() + "/Android/data/animal.face.camera/.system/animal_face/";
    public static String tag = "ChangeConstants";

    /**
     * frameUrls, frameExtensions, frameZipSizeKeys and frameCountKeys hold 3 entries each and are
     * read by the same index, pairing each URL with its extension and key strings.
     */
    public static final String[] frameUrls = new String[]{
            "http://files.example/frames/3dframe.zip",
            "https://.zip",
            "https://zip"};

    public static final String[] frameExtensions = new String[]{
            ".zip",
            ".zip",
            ".zip"};

    public static final String[] frameZipSizeKeys = new String[]{
            "STICKER_ZIP_SIZE_1",
            "STICKER_ZIP_SIZE_2",
            "STICKER_ZIP_SIZE_3"};

    public static final String[] frameCountKeys = new String[]{
            "STICKER_COUNT_1",
            "STICKER_COUNT_2",
            "STICKER_COUNT_3"};

    /**
     * The four sticker arrays hold 15 entries each, in step: index 0 pairs the sticker1.zip URL
     * and file name with STICKER_ZIP_SIZE_1 and STICKER_COUNT_1, and index 14 pairs them with the
     * number 15.
     */
    public static final String[] stickerUrls = new String[]{
            "http://files.example/content/sticker/sticker1.zip",
            "http://files.example/content/sticker/sticker2.zip",
            "http://files.example/content/sticker/sticker3.zip",
            "http://files.example/content/sticker/sticker4.zip",
            "http://files.example/content/sticker/sticker5.zip",
            "http://files.example/content/sticker/sticker6.zip",
            "http://files.example/content/sticker/sticker7.zip",
            "http://files.example/content/sticker/sticker8.zip",
            "http://files.example/content/sticker/sticker9.zip",
            "http://files.example/content/sticker/sticker10.zip",
            "http://files.example/content/sticker/sticker11.zip",
            "http://files.example/content/sticker/sticker12.zip",
            "http://files.example/content/sticker/sticker13.zip",
            "http://files.example/content/sticker/sticker14.zip",
            "http://files.example/content/sticker/sticker15.zip"
    };

    /**
     * Each file name is the last path segment of the URL at the same index.
     */
    public static final String[] stickerFileNames = new String[]{
            "sticker1.zip",
            "sticker2.zip",
            "sticker3.zip",
            "sticker4.zip",
            "sticker5.zip",
            "sticker6.zip",
            "sticker7.zip",
            "sticker8.zip",
            "sticker9.zip",
            "sticker10.zip",
            "sticker11.zip",
            "sticker12.zip",
            "sticker13.zip",
            "sticker14.zip",
            "sticker15.zip"
    };

    public static final String[] stickerZipSizeKeys = new String[]{
            "STICKER_ZIP_SIZE_1",
            "STICKER_ZIP_SIZE_2",
            "STICKER_ZIP_SIZE_3",
            "STICKER_ZIP_SIZE_4",
            "STICKER_ZIP_SIZE_5",
            "STICKER_ZIP_SIZE_6",
            "STICKER_ZIP_SIZE_7",
            "STICKER_ZIP_SIZE_8",
            "STICKER_ZIP_SIZE_9",
            "STICKER_ZIP_SIZE_10",
            "STICKER_ZIP_SIZE_11",
            "STICKER_ZIP_SIZE_12",
            "STICKER_ZIP_SIZE_13",
            "STICKER_ZIP_SIZE_14",
            "STICKER_ZIP_SIZE_15"
    };

    public static final String[] stickerCountKeys = new String[]{
            "STICKER_COUNT_1",
            "STICKER_COUNT_2",
            "STICKER_COUNT_3",
            "STICKER_COUNT_4",
            "STICKER_COUNT_5",
            "STICKER_COUNT_6",
            "STICKER_COUNT_7",
            "STICKER_COUNT_8",
            "STICKER_COUNT_9",
            "STICKER_COUNT_10",
            "STICKER_COUNT_11",
            "STICKER_COUNT_12",
            "STICKER_COUNT_13",
            "STICKER_COUNT_14",
            "STICKER_COUNT_15"
    };


    /**
     * The animal URL and file-name arrays hold 4 entries each, numbered from 02: index 0 is
     * 02_animal.zip and index 3 is 05_animal.zip.
     */
    public static final String[] animalUrls = new String[]{
            "http://files.example/content/animalface/02_animal.zip",
            "http://files.example/content/animalface/03_animal.zip",
            "http://files.example/content/animalface/04_animal.zip",
            "http://files.example/content/animalface/05_animal.zip"
    };

    public static final String[] animalFileNames = new String[]{
            "02_animal.zip",
            "03_animal.zip",
            "04_animal.zip",
            "05_animal.zip"
    };

    /**
     * Key numbers follow the file numbers, not the array index, so index i uses the suffix i + 2;
     * for example, index 0 uses WWE_ZIP_SIZE_2 and WWE_COUNT_2.
     */
    public static final String[] wweZipSizeKeys = new String[]{
            "WWE_ZIP_SIZE_2",
            "WWE_ZIP_SIZE_3",
            "WWE_ZIP_SIZE_4",
            "WWE_ZIP_SIZE_5"
    };

    public static final String[] wweCountKeys = new String[]{
            "WWE_COUNT_2",
            "WWE_COUNT_3",
            "WWE_COUNT_4",
            "WWE_COUNT_5"
    };

}
