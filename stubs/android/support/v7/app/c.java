// Stands for android.support.v7.app.AppCompatActivity (support library) under its obfuscated name c, on the framework Activity.
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class c extends FragmentActivity {

    private a supportActionBar;

    // getSupportActionBar: null when the window has no action bar.
    public a f() {
        ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.actionBar != actionBar) {
            supportActionBar = new a(actionBar);
        }
        return supportActionBar;
    }
}
