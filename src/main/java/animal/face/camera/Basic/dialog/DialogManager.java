/*
 * Shows short toasts and alert dialogs, some with a button that opens a system settings screen.
 * Each alert goes through show, which first closes any alert this manager still holds and then
 * keeps the new one in the dialog field, so the caller can close it later with dismiss. Settings
 * screens are started through startSettings, which logs an exception from startActivity rather
 * than letting it reach the button handler.
 */
package animal.face.camera.Basic.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import animal.face.camera.Basic.Tills.Logger;

/**
 * Toasts and alerts. At most one alert of a manager is open at a time; dismiss() closes it.
 */
public class DialogManager
{
    /**
     * The alert last shown by show, or null after dismiss; toasts are never kept here.
     */
    private Dialog dialog;

    public DialogManager()
    {
    }

    public void showToast(Context context, String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(Context context, String message)
    {
        // The two-argument form gives a toast, while the three-argument form below gives an alert.
        showToast(context, message);
    }

    /**
     * An alert with a title, a message and an OK button.
     */
    public void showMessage(Context context, String title, String message)
    {
        show(new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null));
    }

    public void showDialog(Context context, String title, String message)
    {
        showMessage(context, title, message);
    }

    /**
     * Like showMessage, with a button that opens the network settings.
     */
    public void showSettingsDialog(final Context context, String title, String message)
    {
        show(new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which)
                    {
                        // Opens the wireless settings screen; if it cannot be started the failure
                        // is only logged.
                        startSettings(context, new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null));
    }

    /**
     * Tells that storage access was refused, with a button to this app's settings page where it
     * can be granted.
     */
    public void showPermissionDialog(final Activity activity)
    {
        show(new AlertDialog.Builder(activity)
                .setTitle("Permission needed")
                .setMessage("Storage permission is needed to open and save photos. Please allow it in the app settings.")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which)
                    {
                        // The package URI names this app, so its own details page opens rather
                        // than the general settings list.
                        startSettings(activity, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null));
    }

    public void dismiss()
    {
        // isShowing is checked so an alert the user already closed is not dismissed again; the
        // field is cleared either way.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
        dialog = null;
    }

    private void show(AlertDialog.Builder builder)
    {
        // Closing the previous alert first keeps at most one open and stops its reference from
        // being lost while it is still showing.
        dismiss();
        dialog = builder.create();
        dialog.show();
    }

    private void startSettings(Context context, Intent intent)
    {
        try
        {
            // startActivity throws if no activity handles the intent; catching it here keeps a
            // button press from ending in an uncaught exception.
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }
    }
}
