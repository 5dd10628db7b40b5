package animal.face.camera.App.Abc;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Sticker extends PermissionAdActivity {
    FrameLayout frameLayout01;
    Dialog loadingDialog;
    ProgressBar progressBar;
    TextView titleText;
    String categoryName;
    private ImageView previewImage;
    ImageView previewImage2;
    FrameLayout frameLayout02;
    int frameIndex = 0;
    int downloadStatus = 0;

    public class DownloadTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable so the dialog stays up for the whole download; onPostExecute is the
            // only place that dismisses it.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                URL url = new URL(aurl[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                int statusCode = connection.getResponseCode();
                connection.connect();
                Logger.logError("ANDRO_ASYNC", "statusCode: " + statusCode);
                int lenghtOfFile = connection.getContentLength();
                Logger.logError("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                // Only an HTTP 200 sets the success flag; any other code leaves downloadStatus
                // unchanged.
                if (statusCode == 200) {
                    downloadStatus = 1;
                }
                InputStream input = new BufferedInputStream(url.openStream());
                // Bytes go to the path held in categoryName, replacing any file already there.
                OutputStream output = new FileOutputStream(categoryName);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // Example: after three full 1024-byte reads of a 10240-byte file, total is
                    // 3072 and the published value is "30".
                    total += count;
                    // progress as a percentage of the reported content length
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                e.getMessage();
                Logger.logError(tag, "URLConnection HANDLER :" +
                        e.getMessage());
            }
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            Logger.logDebug("ANDRO_ASYNC", progress[0]);
            // Progress arrives as text and is parsed back, so "30" sets the bar to 30 and the
            // label to "30%".
            progressBar.setProgress(Integer.parseInt(progress[0]));
            titleText.setText(Integer.parseInt(progress[0]) + "%");
        }

        @Override
        public void onPostExecute(String unused) {
            super.onPostExecute(unused);
            loadingDialog.dismiss();
            // On success, the FRAME_FILE_n counter for frameIndex 1 to 5 goes up by one from a
            // default of 1, so the first success stores 2. Other frameIndex values change no
            // preference.
            if (downloadStatus == 1) {
                if (frameIndex == 1) {
                    int frame1 = AppUtils.readIntPref(getActivity(), "FRAME_FILE_1", 1) + 1;
                    AppUtils.writeIntPref(getActivity(), "FRAME_FILE_1", frame1);
                }
                if (frameIndex == 2) {
                    int frame2 = AppUtils.readIntPref(getActivity(), "FRAME_FILE_2", 1) + 1;
                    AppUtils.writeIntPref(getActivity(), "FRAME_FILE_2", frame2);
                }
                if (frameIndex == 3) {
                    int frame3 = AppUtils.readIntPref(getActivity(), "FRAME_FILE_3", 1) + 1;
                    AppUtils.writeIntPref(getActivity(), "FRAME_FILE_3", frame3);
                }
                if (frameIndex == 4) {
                    int frame3 = AppUtils.readIntPref(getActivity(), "FRAME_FILE_4", 1) + 1;
                    AppUtils.writeIntPref(getActivity(), "FRAME_FILE_4", frame3);
                }
                if (frameIndex == 5) {
                    int frame3 = AppUtils.readIntPref(getActivity(), "FRAME_FILE_5", 1) + 1;
                    AppUtils.writeIntPref(getActivity(), "FRAME_FILE_5", frame3);
                }
                Logger.logError(tag, "DownloadFileAsync DONE" + unused);
                refreshAfterDownload();
            } else {
                Toast.makeText(getApplicationContext(), "Cooming Soon New Frames", Toast.LENGTH_LONG).show();
            }
        }
    }

}
