// Stands for android.support.v4.app.Fragment (support library): a fragment without a view, as Glide 3.7's SupportRequestManagerFragment is, following its activity's lifecycle.
package android.support.v4.app;

import android.app.Activity;

public class Fragment {
    FragmentActivity activity;
    String tag;

    public final FragmentActivity getActivity() {
        return activity;
    }

    /** Fragments here are added to activities only, never nested in another fragment. */
    public final Fragment getParentFragment() {
        return null;
    }

    public void onAttach(Activity activity) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onLowMemory() {
    }
}
