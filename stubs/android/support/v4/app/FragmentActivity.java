// Stands for android.support.v4.app.FragmentActivity (support library), on the framework Activity: its fragment manager holds the fragments Glide 3.7 adds to follow the activity.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager supportFragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return supportFragmentManager;
    }

    @Override
    protected void onStart() {
        super.onStart();
        supportFragmentManager.dispatchStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        supportFragmentManager.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        supportFragmentManager.dispatchDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        supportFragmentManager.dispatchLowMemory();
    }
}
