// Stands for android.support.v4.app.FragmentActivity (support library): Glide 3.7's RequestManagerRetriever names it, so its Glide.with() (which GIF frame loading calls) needs it to load.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
