/*
 * Downloads one animal archive, chosen by index from AppHelper's animalUrls and animalFileNames,
 * into the app data "wwe" folder, then unpacks it in place through a second AsyncTask and reports
 * to a WweCallback. onPreExecute builds the paths and shows the optional LoadingDialog,
 * doInBackground streams the bytes while publishing percentages, and onPostExecute starts
 * extractAsync. Both stages share the paths, the dialog and the failed flag, so a failure in
 * either leads to the connection settings dialog rather than onDownloadEnd.
 */
package animal.face.camera.App.Download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.Basic.dialog.DialogCancelListener;
import animal.face.camera.Basic.dialog.DialogManager;
import animal.face.camera.Basic.dialog.LoadingDialog;
import animal.face.camera.R;

public class WweDownloadTask extends AsyncTask {


    private final Context context;
    private boolean showDialog = false;
    private String folderName = "wwe";

    private String extractDir;
    private WweCallback callback;
    private LoadingDialog progressDialog;
    private ArrayList<File> files = new ArrayList<>();
    private String filePath;
    private int position = -1;
    private int count = 0;
    private File dirFile;
    // set by a failed download or extraction; the end then shows the connection message, not onDownloadEnd
    private boolean failed = false;
    private String zipDir;
    private final int index;

    /**
     * index must be valid in both animalUrls and animalFileNames, since initPaths and downloadFile
     * read the same slot. The dialog is built only when showDialog is true, and each later use
     * checks that flag, so progressDialog stays null otherwise.
     */
    public WweDownloadTask(Context context, boolean showDialog, int index, WweCallback callback) {
        this.context = context;
        this.showDialog = showDialog;
        this.callback = callback;
        this.index = index;
        if (showDialog) {
            progressDialog = new LoadingDialog(context, "Getting Items...", new DialogCancelListener() {
                @Override
                public void onCancel(Boolean cancel) {
                    Logger.logError("DownloadWwe", "dialogCancelListener::" + cancel);
                    if (cancel) {
                        // cancel(true) interrupts the worker; AsyncTask then skips onPostExecute,
                        // so extraction never starts and the callback gets no end call.
                        WweDownloadTask.this.cancel(true);
                    }
                }
            });
            this.progressDialog.attachTask(WweDownloadTask.this);
            this.progressDialog.setCanceledOnTouchOutside(false);
            // Back and outside touches cannot close the dialog, so it stays until onDownloadDone
            // or the extraction end dismisses it.
            this.progressDialog.setCancelable(false);
        }
    }

    @SuppressLint("LongLogTag")
    private void initPaths() {
        // folderName is appended without a separator, so appDataDir is expected to end with one.
        // The archive is saved inside the folder it is unpacked into: index 1 writes appDataDir +
        // "wwe/" + animalFileNames[1], and zipDir names that same folder.
        extractDir = AppHelper.appDataDir + folderName;
        zipDir = extractDir;
        filePath = extractDir + "/" + AppHelper.animalFileNames[index];
        dirFile = new File(extractDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return downloadFile();
    }

    // Method to download file using progress dialog
    protected Void downloadFile(Void... voids) {
        // Called on the worker thread, so an implementation that updates views has to post to the
        // main thread.
        callback.onDownloadStart();
        int count;
        try {
            URL url = new URL(AppHelper.animalUrls[index]);
            URLConnection conection = url.openConnection();
            conection.connect();
            int lengthOfFile = conection.getContentLength();

            Logger.logDebug("ANDRO_ASYNC", "Lenght of file: " + lengthOfFile);

            InputStream input = new BufferedInputStream(url.openStream());
            OutputStream output = new FileOutputStream(filePath);

            byte data[] = new byte[1024];

            long total = 0;

            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                publishProgress(new String[]{"" + (int) ((total * 100) / lengthOfFile)});
                output.write(data, 0, count);
            }

            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            // Only recorded: onPostExecute still runs and extraction still starts, and this flag
            // decides the final message.
            failed = true;
            Logger.logException(e);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // initPaths must run before doInBackground opens filePath; onPreExecute always comes first
        // when the task is started with execute.
        initPaths();
        if (showDialog) {
            progressDialog.show();
        }
        callback.onPrepare();
    }

    @Override
    protected void onPostExecute(Object result) {
        onDownloadDone((Void) result);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        onDownloadProgress((String[]) values);
    }

    protected void onDownloadProgress(String... progress) {
        Logger.logDebug("Download File Async", progress[0]);
        if (showDialog) {
            // Integer.parseInt turns the published percent string back into a number.
            progressDialog.updateProgress(Integer.parseInt(progress[0]));
        }

    }

    protected void onDownloadDone(Void result) {
        // A full run calls onDownloadStart four times, twice on the main thread and twice on
        // workers, so implementations must tolerate repeats.
        callback.onDownloadStart();
        if (showDialog) {
            progressDialog.dismiss();
        }

        // The dialog was just dismissed; the extraction task's onPreExecute shows it again.
        extractAsync();

    }


    public void extractAsync() {
        AsyncTask extractAsync = new AsyncTask() {

            protected Void extractInBackground(Void... params) {
                callback.onDownloadStart();
                try {
                    unzip(filePath, zipDir);
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }


            protected void onExtractDone(Void result) {
                super.onPostExecute(result);
                // failed may come from the download or from unzip; onDownloadEnd is reached only
                // when both succeeded.
                if (failed) {
                    new DialogManager().showSettingsDialog(context, context.getString(R.string.connection_title),
                            context.getString(R.string.connection_not_available));
                } else {
                    callback.onDownloadEnd();
                }
                if (showDialog) {
                    progressDialog.dismiss();
                }
            }


            protected void onExtractProgress(String... values) {
                Logger.logDebug("Extract File Async", values[0]);
                if (showDialog) {
                    progressDialog.updateProgress(Integer.parseInt(values[0]));
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                callback.onDownloadStart();
                if (showDialog) {
                    progressDialog.show();
                }
            }

            @Override
            protected Object doInBackground(Object[] params) {
                return extractInBackground((Void[]) params);
            }

            @Override
            protected void onPostExecute(Object result) {
                onExtractDone((Void) result);
            }

            @Override
            protected void onProgressUpdate(Object[] values) {
                onExtractProgress((String[]) values);
            }


        };
        // The argument's runtime type is Void[], so the (Void[]) cast in doInBackground succeeds.
        extractAsync.execute(new Void[0]);

    }

    /**
     * Runs on the extraction worker; errors are logged and set failed instead of propagating, so
     * that flag is the only signal.
     */
    public void unzip(String zipFilePath, String destDirectory) {
        try {
            File file = new File(zipFilePath);
            ZipFile zip = new ZipFile(file);
            File newFile = new File(destDirectory);
            newFile.mkdir();
            Enumeration zipFileEntries = zip.entries();
            // Process each entry
            while (zipFileEntries.hasMoreElements()) {
                // grab a zip file entry
                ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
                String currentEntry = entry.getName();
                File destFile = new File(destDirectory, currentEntry);
                // Entries resolving outside destDirectory are skipped: with destDirectory /d/wwe,
                // an entry "../x.png" resolves to /d/x.png, which lacks the /d/wwe/ prefix.
                if (!destFile.getCanonicalPath().startsWith(newFile.getCanonicalPath() + File.separator)) {
                    continue;
                }
                File destinationParent = destFile.getParentFile();

                // create the parent directory structure if needed
                destinationParent.mkdirs();
                // Directory entries write nothing; their folders appear through mkdirs above once
                // a file inside is written, so an empty folder entry leaves no folder.
                if (!entry.isDirectory()) {
                    BufferedInputStream is = new BufferedInputStream(zip.getInputStream(entry));
                    int currentByte;
                    // establish buffer for writing file
                    byte data[] = new byte[2048];
                    // write the current file to disk
                    FileOutputStream fos = new FileOutputStream(destFile);
                    BufferedOutputStream dest = new BufferedOutputStream(fos, 2048);
                    // read and write until last byte is encountered
                    while ((currentByte = is.read(data, 0, 2048)) != -1) {
                        dest.write(data, 0, currentByte);
                    }
                    dest.flush();
                    dest.close();
                    is.close();
                }
            }
            zip.close();
        } catch (Exception e) {
            // One bad entry ends the loop, so later entries stay unextracted and the run ends with
            // the connection message.
            failed = true;
            Logger.logError("DownloadWwe", "ERROR: " + e.getMessage());
        }
    }

    /**
     * onPrepare runs once on the main thread, onDownloadStart may arrive several times from either
     * thread, and onDownloadEnd comes only after a run with no failure.
     */
    public interface WweCallback {
        void onPrepare();

        void onDownloadStart();

        void onDownloadEnd();
    }

}
