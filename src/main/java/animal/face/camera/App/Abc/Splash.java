/*
 * Runs the launch screen: it records whether a notification opened the app, shows a loading
 * animation, gets storage permission and then makes sure frame files exist under
 * AppHelper.appDataDir before opening Home. startFrameSetup counts the frames folder through
 * countFrameFiles, which fills the shared frameFiles list, and compares that count with the one
 * saved in preferences under frame_file_total_count. When the two match and are non-zero, Home
 * opens after three seconds. Otherwise startAssetCopyTask copies the frames assets on a background
 * thread, and its completion starts startUnzipTask, which unpacks frames.zip, stores the new
 * count, deletes the zip and opens Home.
 */
package animal.face.camera.App.Abc;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.Basic.Tills.PictureConfig;
import animal.face.camera.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Splash extends PermissionAdActivity
{
    /**
     * Holds -1 until startFrameSetup stores the real count.
     */
    int currentFileCount = -1;
    /**
     * Count read back from preferences; it defaults to the current count when none was saved.
     */
    int saveFileCount = 0;
    String framesDir;
    String basePath;
    String zipPath;
    private File frameDirFile;
    private boolean isCopying = false;

    private String framesFolderName = "frames";
    /**
     * Shared accumulator for countFrameFiles: every call appends to it and returns its total size,
     * so it must be cleared before a fresh count.
     */
    ArrayList<File> frameFiles = new ArrayList<>();

    /**
     * Copies in 1024-byte chunks until read returns -1; neither stream is closed here, so the
     * caller must close both.
     */
    private void copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] buf = new byte[1024];
        int len;
        while ((len = is.read(buf)) != -1) {
            os.write(buf, 0, len);
        }
    }

    /**
     * Called from onCreate and onRequestPermissionsResult, in each case only once
     * hasStoragePermission is true.
     */
    private void startFrameSetup()
    {
        File rootFile;
        framesDir = AppHelper.appDataDir + framesFolderName;
        basePath = AppHelper.appDataDir;
        zipPath = AppHelper.appDataDir + framesFolderName + ".zip";
        rootFile = new File(framesDir);
        frameDirFile = rootFile;
        // mkdirs also creates missing parent folders; a newly made folder counts as 0 files, which
        // forces the copy path below.
        if (!rootFile.exists()) {
            frameDirFile.mkdirs();
            Logger.logError(tag, "audioFroot Crated");
        }

        currentFileCount = countFrameFiles(rootFile);
        // Because the default equals the current count, a run that finds files but has no saved
        // count sees the two as equal.
        saveFileCount = AppUtils.getInt(Splash.this, "frame_file_total_count", currentFileCount);
        Log.v(tag, "TotalFileCount==>" + currentFileCount);

        // Copying is skipped only when the counts match and are non-zero. For example, saved 40
        // and found 40 goes to Home, while saved 40 and found 12 recopies. An empty folder with no
        // saved value gives 0 and 0, which also recopies.
        if (saveFileCount == currentFileCount && (currentFileCount != 0 || saveFileCount != 0)) {
            isCopying = false;
            // The handler posts to the looper of the calling thread, which is the main thread for
            // both callers; the 3000 ms delay keeps the splash visible before Home.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(), Home.class);
                    startActivity(intent);
                    finish();
                }
            }, 3000);
        } else {
            startAssetCopyTask();
        }
    }

    private void startAssetCopyTask()
    {
        // Chains copy then unzip. onPostExecute runs on the main thread after doInBackground
        // returns, even when copying threw, because that exception is caught and logged.
        new AsyncTask<Void, String, Void>()
        {
            @Override
            protected Void doInBackground(Void... params)
            {
                try
                {
                    copyAssetFrames();
                }
                catch (Exception e)
                {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                super.onPostExecute(aVoid);
                startUnzipTask();
            }

            @Override
            protected void onProgressUpdate(String... values)
            {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                // File.delete removes a directory only if it is empty, so a folder that has
                // contents stays in place; the unzip step recreates any missing parents.
                frameDirFile.delete();
            }
        }.execute();
    }

    /**
     * Writes each entry of the frames asset folder flat into AppHelper.appDataDir under its own
     * name. startUnzipTask later reads appDataDir plus frames.zip, so the archive is found only if
     * the asset folder holds a file by that name.
     */
    private void copyAssetFrames() {
        String[] files = null;
        AssetManager am = getAssets();
        try {
            files = am.list("frames");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = am.open("frames/"+filename);
                Log.e(tag, "assets Path : "+ "frames/"+filename);
                File outFile = new File(AppHelper.appDataDir + filename);
                out = new FileOutputStream(outFile);
                Log.e(tag, "Storage Path: "+AppHelper.appDataDir+filename);
                copyStream(in, out);
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;
            } catch (Exception e) {
                Log.e(tag, e.getMessage());
            }
        }
    }

    /**
     * Writes notification_open as 1 when the launch intent carries notify_open and as 0 when it
     * has other extras; with no extras the stored value is left as it was.
     */
    private void checkNotificationIntent()
    {
        if (getIntent() != null && getIntent().getExtras() != null)
        {
            if (getIntent().hasExtra("notify_open"))
            {
                AppUtils.putInt(getActivity(), "notification_open", 1);
            }
            else
            {
                AppUtils.putInt(getActivity(), "notification_open", 0);
            }
        }
    }


    /**
     * Walks the tree depth-first and adds every subfolder and every file ending in .data to
     * frameFiles, ignoring other files. It returns the list's total size, which includes entries
     * from earlier calls unless the list was cleared; a missing folder adds nothing. Example:
     * frames holding folder a with 3 .data files and one .png gives 4.
     */
    public int countFrameFiles(File rootFile)
    {
        File filesList[] = rootFile.listFiles();
        if (filesList != null && filesList.length > 0)
        {
            for (int i = 0; i < filesList.length; i++)
            {
                if (filesList[i].isDirectory())
                {
                    frameFiles.add(filesList[i]);
                    countFrameFiles(filesList[i]);
                }
                else
                {
                    if (filesList[i].getName().endsWith(".data"))
                    {
                        frameFiles.add(filesList[i]);
                    }
                }
            }
        }
        return frameFiles.size();
    }

    /**
     * Extracts every entry under targetDirectory, keeping its relative path. Parent folders are
     * made for each entry, so directory entries need no step of their own. Any exception logs its
     * message and stops extraction at that point.
     */
    public void unzipFile(String zipFilePath, String targetDirectory)
    {
        try
        {
            File zipFile = new File(zipFilePath);
            ZipFile zip = new ZipFile(zipFile);
            File unzipTargetDirectory = new File(targetDirectory);
            unzipTargetDirectory.mkdir();
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements())
            {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                File file = new File(targetDirectory, entryName);

                file.getParentFile().mkdirs();

                if (!entry.isDirectory())
                {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(zip.getInputStream(entry));

                    byte[] buff = new byte[2048];
                    int bytesRead;

                    // An existing file with the same name is overwritten.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream,
                            buff.length);

                    // Reads 2048 bytes at a time through an output buffer of the same size until
                    // the entry ends.
                    while ((bytesRead = bufferedInputStream.read(buff, 0, buff.length)) != -1)
                    {
                        bufferedOutputStream.write(buff, 0, bytesRead);
                    }

                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();

                    bufferedInputStream.close();
                }
            }
            zip.close();
        }
        catch (Exception e)
        {
            Logger.logError(tag, "ERROR: " + e.getMessage());
        }
    }


    /**
     * Unzips into basePath, the parent of framesDir, so only archive entries under a frames/
     * prefix land in the folder that gets counted.
     */
    public void startUnzipTask()
    {
        new AsyncTask<Void, String, Void>()
        {
            @Override
            protected Void doInBackground(Void... params)
            {
                try
                {
                    unzipFile(zipPath, basePath);
                }
                catch (Exception e)
                {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                super.onPostExecute(aVoid);
                setThemeActive(false);
                // Recount from scratch so earlier entries are not counted twice
                frameFiles.clear();
                int fileCount = countFrameFiles(frameDirFile);
                // Stores the fresh count so that the comparison in startFrameSetup skips the copy
                // on the next launch.
                AppUtils.putInt(getActivity(), "frame_file_total_count", fileCount);
                File f = new File(zipPath);
                // Makes up to three attempts to remove the zip: a plain delete, a delete through
                // its canonical path, then Context.deleteFile, which looks only in the app's
                // private files folder by name.
                f.delete();
                if (f.exists()) {
                    try {
                        f.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (f.exists())
                    {
                        getApplicationContext().deleteFile(f.getName());
                    }
                }
                Logger.logError(tag, "Copy Done");
                Intent intent = new Intent(getApplicationContext(), Home.class);
                startActivity(intent);
                finish();
            }

            @Override
            protected void onProgressUpdate(String... values)
            {

            }

            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
            }
        }.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        checkNotificationIntent();
        // Glide plays ic_loading into the image view; setContentView has to come first so that
        // findViewById can find the view.
        Glide.with(Splash.this).load(R.drawable.ic_loading).into(new GlideDrawableImageViewTarget((ImageView) findViewById(R.id.image)));

        // Without permission, setup waits for onRequestPermissionsResult.
        if (!hasStoragePermission())
        {
            requestStoragePermission(PictureConfig.galleryRequest);
        }
        else
        {
            try
            {
                startFrameSetup();
            }
            catch (Exception e)
            {
                Logger.logException(e);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Re-checks the permission directly rather than reading grantResults; if it was denied,
        // the splash stays open and nothing further happens.
        if (requestCode == PictureConfig.galleryRequest)
        {
            if (hasStoragePermission())
            {
                startFrameSetup();
            }
        }
    }
}
