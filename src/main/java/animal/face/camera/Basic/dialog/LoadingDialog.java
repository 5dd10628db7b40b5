/*
 * Builds its layout in code: a message, a horizontal bar that starts indeterminate, a percent
 * label and a cancel button. The owner attaches the running task with attachTask and feeds
 * percentages to updateProgress. Pressing cancel closes the dialog, then calls the listener with
 * true, then cancels the task with interruption allowed.
 */
package animal.face.camera.Basic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal progress dialog for a download: the message, a bar with the percent, and a cancel button
 * that closes the dialog, tells the listener and cancels the attached task.
 */
public class LoadingDialog extends Dialog
{
    private DialogCancelListener listener;
    /**
     * Set by attachTask; while it is null, cancel only closes the dialog and tells the listener.
     */
    private AsyncTask task;
    private ProgressBar progressBar;
    private TextView percentText;

    public LoadingDialog(Context context, String message, DialogCancelListener listener)
    {
        super(context);
        this.listener = listener;
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 16 dp in pixels, e.g. 32 px at density 2.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView messageText = new TextView(context);
        messageText.setText(message);
        layout.addView(messageText);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Stays indeterminate until the first non-negative percent arrives, since the total may
        // not be known yet.
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        percentText = new TextView(context);
        layout.addView(percentText);

        Button cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
                if (LoadingDialog.this.listener != null)
                {
                    LoadingDialog.this.listener.onCancel(true);
                }
                if (task != null)
                {
                    // true allows the task's thread to be interrupted, not only flagged as
                    // cancelled.
                    task.cancel(true);
                }
            }
        });
        layout.addView(cancelButton);

        setContentView(layout);
    }

    public void attachTask(AsyncTask task)
    {
        this.task = task;
    }

    /**
     * A negative percent, as when the download size is unknown, shows an indeterminate bar.
     */
    public void updateProgress(int percent)
    {
        if (percent < 0)
        {
            progressBar.setIndeterminate(true);
            percentText.setText("");
        }
        else
        {
            progressBar.setIndeterminate(false);
            // The maximum is 100, so the percent maps straight onto the bar; e.g. 45 fills 45% and
            // shows "45%".
            progressBar.setProgress(percent);
            percentText.setText(percent + "%");
        }
    }
}
