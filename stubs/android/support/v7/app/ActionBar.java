// Stands for android.support.v7.app.ActionBar (support library), on the framework ActionBar.
package android.support.v7.app;

public class ActionBar {

    final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        actionBar.hide();
    }
}
