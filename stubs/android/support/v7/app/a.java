// Stands for android.support.v7.app.ActionBar (support library) under its obfuscated name a, on the framework ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {

    final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    // hide
    public void b() {
        actionBar.hide();
    }
}
