/*
 * Adds one indeterminate ProgressBar to the activity's content FrameLayout on the first run, then
 * reuses that same bar for each later run and stop. Each run tints the bar with the colour last
 * given to setColor and brings it to the top. Since it adds and changes views, it must run on the
 * UI thread.
 */
package animal.face.camera.Basic.Theme;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Busy indicator: a spinner in the theme color, centered over the activity's content. run shows
 * it and stop hides it; both may be called any number of times.
 */
public class ThemeTask implements Runnable
{
    private Context context;
    private ProgressBar progressBar;
    private int color = Color.BLACK;

    public ThemeTask(Context context)
    {
        this.context = context;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    @Override
    public void run()
    {
        if (progressBar == null)
        {
            // Without an Activity there is no content view to attach to, so run shows nothing and
            // progressBar stays null.
            if (!(context instanceof Activity))
            {
                return;
            }
            FrameLayout content = (FrameLayout) ((Activity) context).findViewById(android.R.id.content);
            if (content == null)
            {
                return;
            }
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            content.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // A colour set after the bar is shown only takes effect on the next run.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        // Views added to the content after the bar would otherwise be drawn over it.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
    }

    public void stop()
    {
        if (progressBar != null)
        {
            // GONE keeps the bar attached, so the next run can show it again without adding
            // another view.
            progressBar.setVisibility(View.GONE);
        }
    }
}
