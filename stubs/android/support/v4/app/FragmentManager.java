// Stands for android.support.v4.app.FragmentManager (support library): keeps a FragmentActivity's fragments and passes its start, stop, destroy and low memory on to them.
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity activity;
    private final List<Fragment> fragments = new ArrayList<>();
    private boolean started;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Attaches the fragment and brings it to the activity's state: started if the activity is. */
    void add(Fragment fragment, String tag) {
        fragment.tag = tag;
        fragment.activity = activity;
        fragments.add(fragment);
        fragment.onAttach(activity);
        if (started) {
            fragment.onStart();
        }
    }

    void dispatchStart() {
        started = true;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onStart();
        }
    }

    void dispatchStop() {
        started = false;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onStop();
        }
    }

    void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onDestroy();
            fragment.onDetach();
            fragment.activity = null;
        }
        fragments.clear();
    }

    void dispatchLowMemory() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onLowMemory();
        }
    }
}
