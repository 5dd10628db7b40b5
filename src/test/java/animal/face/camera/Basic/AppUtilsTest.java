/*
 * Tests the AppUtils helpers and Home's use of them: preference round trips, the 7-day cache
 * refresh, saving, listing and deleting works, and turning a gallery result into an editor start.
 * Each test first grants storage and reports a camera to the package manager. startHome builds
 * Home and idles the main looper so its start-up tasks have run. The gallery test installs
 * MediaStoreProvider under the "media" authority. It also registers the media documents authority
 * as a documents provider, and then drives Home through pickFromGallery.
 */
package animal.face.camera.Basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import animal.face.camera.App.Abc.Home;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.PictureConfig;
import animal.face.camera.Basic.model.Record;
import animal.face.camera.R;
import animal.face.camera.TestHost;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The rules the app's jobs rest on in AppUtils and UriUtils: one preference store, the 7-day cache refresh, the
 * saved-works folder, and turning the gallery results Home gets into a photo path for the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest
{
    private Application app;

    @Before
    public void setUp()
    {
        app = TestHost.grantStorage();
        // Any FEATURE_CAMERA_ANY check in the code under test sees a camera present.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    /** Each screen's keys read back through the accessors from the one preference store. */
    @Test
    public void preferencesReadBackFromOneStore()
    {
        AppUtils.putInt(app, "Common_Counter", 4);              // Home
        assertEquals(4, AppUtils.getInt(app, "Common_Counter", 0));
        AppUtils.putInt(app, "FRAME_FILE_1", 3);               // Sticker
        assertEquals(3, AppUtils.getInt(app, "FRAME_FILE_1", 1));
        // Reading twice proves that a read neither changes nor clears the stored value.
        assertEquals(3, AppUtils.getInt(app, "FRAME_FILE_1", 1));
        AppUtils.putInt(app, "frame_file_total_count", 9);           // Splash
        assertEquals(9, AppUtils.getInt(app, "frame_file_total_count", 0));
        AppUtils.putStringPref(app, "REPEAT_TIME", "x");            // AlarmReceiver
        assertEquals("x", AppUtils.getStringPref(app, "REPEAT_TIME", "N/A"));
        AppUtils.putStringPref(app, "APP_COLOR_THEME", "#123456");
        assertEquals("#123456", AppUtils.getStringPref(app, "APP_COLOR_THEME", "#000000"));
        assertEquals("#123456", AppUtils.getStringPref(app, "APP_COLOR_THEME", "#000000"));
        assertEquals("#123456", AppUtils.getStringPref(app, "APP_COLOR_THEME", "#000000"));
        assertEquals("#123456", AppUtils.getStringPref(app, "APP_COLOR_THEME", "#000000"));
        assertEquals("#123456", AppUtils.getStringPref(app, "APP_COLOR_THEME", "#000000"));
        // The stored false must win over the default true, which shows the value came from the
        // store.
        AppUtils.putBoolean(app, "firstTimePermission", false);
        assertFalse(AppUtils.getBoolean(app, "firstTimePermission", true));
    }

    /** Home clears the image caches and stamps today only when more than 7 days passed since last_user_update. */
    @Test
    public void homeRefreshesOnlyAfterMoreThanSevenDays()
    {
        // A tiny bitmap placed in the memory cache makes a cache clear observable.
        Bitmap probe = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Exactly 7 days is not more than 7, so the first refresh must leave both the stamp and
        // the cache untouched.
        AppUtils.putStringPref(app, "last_user_update", daysAgo(7));
        Home home = startHome();
        // The probe goes in after Home has started, so only the explicit refresh calls below can
        // remove it.
        ImageLoader.getInstance().getMemoryCache().put("probe", probe);
        home.refreshAdsIfStale();
        assertEquals(daysAgo(7), AppUtils.getStringPref(app, "last_user_update", ""));
        assertNotNull(ImageLoader.getInstance().getMemoryCache().get("probe"));

        // At 8 days the refresh runs: the stamp becomes today's dd-MM-yyyy date and the probe is
        // evicted.
        AppUtils.putStringPref(app, "last_user_update", daysAgo(8));
        home.refreshAdsIfStale();
        assertEquals(daysAgo(0), AppUtils.getStringPref(app, "last_user_update", ""));
        assertNull(ImageLoader.getInstance().getMemoryCache().get("probe"));
    }

    /** saveBitmap writes into the works folder, getSavedWorks lists it newest first, deleteSavedWork deletes it. */
    @Test
    public void savedWorksRoundTrip() throws Exception
    {
        // The names sort alphabetically in the opposite order to their age ("a_newer" before
        // "b_older"), so a name sort cannot pass the ordering check below.
        String older = AppUtils.saveBitmap(app, TestHost.solid(20, 20, Color.RED), "rules_b_older", 100, "png");
        // Backdating by 60 seconds makes the older file's modification time clearly earlier,
        // whatever the file system's timestamp resolution.
        new File(older).setLastModified(System.currentTimeMillis() - 60000);
        String newer = AppUtils.saveBitmap(app, TestHost.solid(20, 20, Color.BLUE), "rules_a_newer", 100, "png");
        assertEquals(new File(PictureConfig.picturesPath, "AnimalFaceCamera").getAbsolutePath(), new File(newer).getParent());
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(newer).getPixel(5, 5));

        ArrayList<String> listed = paths(AppUtils.getSavedWorks());
        // Checking indexOf(newer) >= 0 first means a missing newer file (index -1) cannot pass the
        // before-older comparison.
        assertTrue(listed.indexOf(newer) >= 0 && listed.indexOf(newer) < listed.indexOf(older));
        // A second call must list the same paths in the same order.
        assertEquals(listed, paths(AppUtils.getSavedWorks()));

        AppUtils.deleteSavedWork(app, new File(newer));
        assertFalse(new File(newer).exists());
        assertFalse(paths(AppUtils.getSavedWorks()).contains(newer));
        assertTrue(paths(AppUtils.getSavedWorks()).contains(older));
    }

    /** Start > gallery: a media-store Uri or a media document Uri opens the editor on that file; an unknown one says the picture is missing. */
    @Test
    public void galleryResultOpensTheEditorOnThePickedFile() throws Exception
    {
        File photo = TestHost.writePng(TestHost.solid(20, 20, Color.GREEN), new File(app.getExternalFilesDir(null), "rules_picked.png"));
        // The field is static because Robolectric creates the provider instance itself, so the
        // path has to be set before setupContentProvider.
        MediaStoreProvider.path = photo.getAbsolutePath();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ProviderInfo documents = new ProviderInfo();
        documents.authority = "com.android.providers.media.documents";
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = documents;
        // A lookup of document providers now finds the media documents authority that the document
        // Uri below names.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
        Home home = startHome();

        // Id 8 matches no row, so Home starts no editor (null) and shows the missing-picture toast
        // instead.
        assertNull(pickFromGallery(home, Uri.parse("content://media/external/images/media/8")));
        assertEquals(app.getString(R.string.Picture_not_exist_in_memory_card), ShadowToast.getTextOfLatestToast());
        // The plain media Uri and the document Uri with id "image:7" must both resolve to the same
        // file path in the "image_uri" extra.
        for (Uri picked : new Uri[]{Uri.parse("content://media/external/images/media/7"),
                DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:7")})
        {
            assertEquals(photo.getAbsolutePath(), pickFromGallery(home, picked).getStringExtra("image_uri"));
        }
    }

    /** The media store as the gallery app's Uris reach it: id 7 is the picked photo, any other id is unknown. */
    public static class MediaStoreProvider extends ContentProvider
    {
        static String path;

        @Override
        public boolean onCreate()
        {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
        {
            // A query by selection carries the id in selectionArgs[0], while an item Uri such as
            // .../media/7 carries it as its last path segment.
            String id = selectionArgs != null ? selectionArgs[0] : uri.getLastPathSegment();
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Only id "7" under the external images Uri gets a row; any other query returns an
            // empty cursor that still has the DATA column.
            if (uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) && "7".equals(id))
            {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        /**
         * The tests only query, so the remaining provider operations return empty results.
         */
        @Override
        public String getType(Uri uri)
        {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values)
        {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs)
        {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
        {
            return 0;
        }
    }

    private Home startHome()
    {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Start > gallery on Home, then the gallery app returns picked; the intent Home starts next, if any. */
    private Intent pickFromGallery(Home home, Uri picked)
    {
        home.findViewById(R.id.lyStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_gallery).performClick();
        Intent gallery = shadowOf(home).getNextStartedActivityForResult().intent;
        // Taking the gallery intent off the plain started-activities queue as well leaves the
        // final call with only what Home starts after the result.
        shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // This is the reply a gallery app gives: RESULT_OK with the picked Uri as the intent's
        // data.
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        return shadowOf(home).getNextStartedActivity();
    }

    private static String daysAgo(int days)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        // The date is built in the same dd-MM-yyyy form as last_user_update; daysAgo(0) gives
        // today's date.
        return AppUtils.formatDate(calendar.getTimeInMillis(), "dd-MM-yyyy");
    }

    private static ArrayList<String> paths(ArrayList<Record> records)
    {
        ArrayList<String> paths = new ArrayList<String>();
        for (Record record : records)
        {
            // For saved works, text holds the file path, which is what the assertions compare
            // against saveBitmap's return value.
            paths.add(record.text);
        }
        return paths;
    }
}
