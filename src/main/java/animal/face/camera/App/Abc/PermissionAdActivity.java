/*
 * Base activity for screens that need external storage access, a theme color and a full-screen
 * interstitial ad. Storage requests pick one of three paths: ask again for a permission the user
 * denied, make a one-time combined request remembered in preferences, or show a DialogManager
 * dialog. setThemeActive starts or stops a reused ThemeTask with the saved color. loadAd builds
 * the ad and shows it through showAd once it loads, so interstitialAd stays null until loadAd has
 * run.
 */
package animal.face.camera.App.Abc;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import animal.face.camera.Basic.dialog.DialogManager;
import animal.face.camera.Basic.Theme.ThemeTask;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PermissionAdActivity extends AppCompatActivity {
    public String tag = getClass().getName();
    public DialogManager permissionHelper = new DialogManager();
    public Handler handler = new Handler();
    ThemeTask themeTask;

    InterstitialAd interstitialAd;

    /**
     * Does nothing if the ad has not finished loading; there is no retry.
     */
    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public FragmentActivity getActivity() {
        return PermissionAdActivity.this;
    }

    /**
     * Below API 23 permissions are granted at install, so this returns true; otherwise both write
     * and read must be granted.
     */
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void requestStoragePermission(int requestCode) {
        // Defaults to true, so the first call with no rationale pending makes the combined
        // request.
        boolean firstTime = AppUtils.getBoolean(getActivity(), "firstTimePermission", true);

        // A rationale is due only after a denial without "don't ask again", so only that one
        // permission is asked for again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    requestCode);
        } else if (firstTime) {
            // Cleared before requesting, so later calls with no rationale pending go to the helper
            // dialog.
            AppUtils.putBoolean(getActivity(), "firstTimePermission", false);
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    requestCode);
        } else {
            // Asked before and no rationale to show: fall back to the helper
            permissionHelper.showPermissionDialog(getActivity());
        }

    }

    public void setThemeActive(boolean isActive) {
        try {
            if (isActive) {
                if (themeTask == null) {
                    themeTask = new ThemeTask(getActivity());
                }
                // Missing preference gives black; a malformed stored string makes parseColor
                // throw, which the catch below logs.
                int color = Color.parseColor(AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#000000"));
                themeTask.setColor(color);
                themeTask.run();
            } else {
                if (themeTask != null) {
                    themeTask.stop();
                }
            }
        } catch (Exception e) {
            try {
                Logger.logException(e);
            } catch (Exception e1) {
                Logger.logException(e1);
            }
        }

    }


    public void loadAd() {

        // Each call replaces any earlier ad object, so only the latest one is shown.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);
        // The ad is shown as soon as it loads, with no separate trigger.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAd();
            }
        });
    }

}
