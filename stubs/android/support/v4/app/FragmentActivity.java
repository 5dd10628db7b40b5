// Stands for android.support.v4.app.FragmentActivity (support library), on the framework Activity; Glide 3.7's RequestManagerRetriever names it too.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
