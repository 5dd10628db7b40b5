/*
 * Runs the home screen of a photo app: four menu tiles lead to photo picking, the ideas screen,
 * saved works, or a share-and-rate dialog. A photo comes from the camera or the gallery after a
 * storage-permission check, lands in capturedFile, and its path is handed to EditActivity; a
 * successful edit finishes this screen. onCreate shows a Facebook native ad when online and an
 * interstitial as soon as one loads. It also fetches two JSON app lists over HTTP, stores each raw
 * body in preferences, then parses that stored copy into two horizontal RecyclerViews. Each list
 * is auto-scrolled by a Handler-posted runnable that touch and scroll-state callbacks stop and
 * restart.
 */
package animal.face.camera.App.Abc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import animal.face.camera.App.Adapter.MoreAppsAdapter;
import animal.face.camera.App.Adapter.MoreAppsIconAdapter;
import animal.face.camera.App.Ideas.IdeaMain;
import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.Basic.Tills.PictureConfig;
import animal.face.camera.Basic.Tills.TimedFlag;
import animal.face.camera.Basic.Tills.UriUtils;
import animal.face.camera.Basic.Models.AppInfo;
import animal.face.camera.Basic.Models.IdiomResponse;
import animal.face.camera.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SystemProxyAsyncHttpClient;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Uses hasStoragePermission, requestStoragePermission, permissionHelper, setThemeActive and
 * getActivity from PermissionAdActivity; setThemeActive(true) is called before leaving for another
 * app and setThemeActive(false) on each result and on back press.
 */
public class Home extends PermissionAdActivity {

    private String logTag = Home.class.getSimpleName();
    private LinearLayout startLayout, ideasLayout, myWorkLayout, moreLayout, nativeAdContainer, nativeAdView;
    /**
     * The single image handoff slot: captureFromCamera fills it with the file the camera should
     * write, onActivityResult may replace it with a resolved gallery or returned path, and
     * handleCapturedImage reads it; null or a missing file means no usable picture.
     */
    File capturedFile;

    InterstitialAd fullScreenAd;
    ImageLoader imageLoader;
    ImageView bannerImage;
    RecyclerView adsRecycler, iconAdsRecycler;
    MoreAppsAdapter adapter;
    MoreAppsIconAdapter iconAdapter;
    /**
     * Backing lists for the two strips; tap handlers index them with the adapter position modulo
     * the list size, so with 6 items position 20 maps to index 2.
     */
    ArrayList<AppInfo> adItems = new ArrayList<AppInfo>();
    ArrayList<AppInfo> iconAdItems = new ArrayList<AppInfo>();
    /**
     * adScrollPosition is the next target of the main strip's auto-scroll; adScrollDelay is the
     * pause in milliseconds between steps.
     */
    int adScrollPosition = 0, adScrollDelay = 1000;
    Handler scrollHandler = new Handler();
    /**
     * Each run smooth-scrolls to adScrollPosition, then advances it by one and reposts itself, so
     * once started it repeats every adScrollDelay until removeCallbacks runs on a drag or in
     * onDestroy.
     */
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // When the target has reached the adapter's item count, the adapter is refreshed
            // before the scroll request is made.
            if (adScrollPosition == adapter.getItemCount()) {
                adapter.notifyDataSetChanged();
            }
            // Post-increment: this run scrolls to the current value and the next run aims one item
            // further, e.g. 40 now, then 41.
            adsRecycler.smoothScrollToPosition(adScrollPosition++);
            scrollHandler.postDelayed(this, adScrollDelay);
        }
    };

    /**
     * Same step counter and delay as the main strip, for the icon strip.
     */
    int iconScrollPosition = 0, iconScrollDelay = 1000;
    Handler iconScrollHandler = new Handler();
    /**
     * Icon-strip twin of scrollRunnable, driven by iconScrollPosition and iconScrollDelay on its
     * own Handler.
     */
    Runnable iconScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (iconScrollPosition == iconAdapter.getItemCount()) {
                iconAdapter.notifyDataSetChanged();
            }
            iconAdsRecycler.smoothScrollToPosition(iconScrollPosition++);
            iconScrollHandler.postDelayed(this, iconScrollDelay);
        }
    };
    /**
     * Shared by the four menu tiles and dispatched by view identity; each tap first resets the
     * stored counter, and a failure there is only logged so navigation still goes ahead.
     */
    View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Writes 0 to the counter preference before AppUtils.updateCounter runs, so the
                // update starts from the reset value.
                AppUtils.putInt(getActivity(), "Common_Counter", 0);
                AppUtils.updateCounter(getActivity());
            } catch (Exception e) {
                Logger.logException(e);
            }
            // The Start tile checks for camera hardware before opening the pick dialog, so on a
            // device without a camera the dialog, and its gallery option, are not reached from
            // here.
            if (v == startLayout) {
                if (!AppUtils.hasCamera(getActivity())) {
                    permissionHelper.showMessage(getActivity(), getString(R.string.camera_not_found));
                } else {
                    showPickPhotoDialog();
                }
            } else if (v == ideasLayout) {
                openIdeas();
            } else if (v == myWorkLayout) {
                openMyWorks();
            } else if (v == moreLayout) {
                showSelectDialog();
            }
        }
    };
    boolean editPending = false;
    private NativeAd nativeAd;

    /**
     * Builds a NativeAd from the placement id in string resources; nothing appears until
     * onAdLoaded fills the container, and a load error is only logged, leaving the container empty
     * with the static banner already hidden.
     */
    private void loadNativeAd() {
        this.nativeAd = new NativeAd(this, getString(R.string.fb_native));
        this.nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.logError(logTag, "Fb Native error:" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clears any earlier view registration of this ad before the views are bound and
                // registered again below.
                if (nativeAd != null) {
                    nativeAd.unregisterView();
                }

                nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(Home.this);
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
                // Each load appends a newly inflated ad view to the container rather than
                // replacing its children.
                nativeAdContainer.addView(nativeAdView);

                ImageView nativeAdIcon = (ImageView) nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);
                nativeAdMedia.setNativeAd(nativeAd);
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                // The AdChoices control goes into its own container looked up on the activity, not
                // inside the inflated ad view.
                AdChoicesView adChoicesView = new AdChoicesView(Home.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // The whole container is registered for impressions, but only the title and the
                // call-to-action button receive clicks.
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        });
        this.nativeAd.loadAd();
    }

    /**
     * Requires fullScreenAd to exist already; onCreate creates it before calling this at its end.
     * The ad is shown as soon as it loads, and an error is logged with no retry.
     */
    private void loadInterstitialAd() {
        this.fullScreenAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.logError(logTag, "FB ERROR:" + adError.getErrorMessage());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Guards show() so it only runs when the SDK reports the ad as loaded.
                if (fullScreenAd.isAdLoaded()) {
                    fullScreenAd.show();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        });
        this.fullScreenAd.loadAd();
    }

    /**
     * Saves the screen size and density as text, e.g. " (1080 X 1920 Dpi-480)", and records
     * today's date under last_user_ad_update_date only when nothing is stored there yet, so later
     * launches keep the first date.
     */
    private void logScreenInfo() {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            String screenInfo = " (" + metrics.widthPixels + " X " + metrics.heightPixels + " Dpi-" + metrics.densityDpi + ")";
            AppUtils.putStringPref(getActivity(), "screen_information", screenInfo);
            String last_user_ad_update_date = AppUtils.getStringPref(getActivity(), "last_user_ad_update_date", "");
            if (last_user_ad_update_date.length() == 0) {
                AppUtils.putStringPref(getApplicationContext(), "last_user_ad_update_date", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void initImageLoader() {
        try {
            // Takes the ImageLoader singleton that both adapters receive; if this throws, the
            // exception is logged and imageLoader stays null when the adapters are built.
            imageLoader = ImageLoader.getInstance();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * A null or empty path shows the missing-picture message and stops. Otherwise it opens
     * EditActivity with the path under "image_uri" and request code 9824; onActivityResult
     * finishes this screen when that code returns RESULT_OK.
     */
    private void openEditor(String imagePath) {
        if (imagePath == null || imagePath.length() == 0) {
            this.permissionHelper.showMessage(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
            return;
        }
        Logger.logError(logTag, "cropp_path::" + imagePath);
        editPending = true;
        Intent intent = new Intent(getActivity(), EditActivity.class);
        intent.putExtra("image_uri", imagePath);
        startActivityForResult(intent, 9824);
    }

    /**
     * Resets the counter to 0 and posts scrollRunnable with no delay; it does not remove an
     * already pending copy, which the scroll-state listener does instead.
     */
    public void startAdScroll() {
        adScrollPosition = 0;
        scrollHandler.postDelayed(scrollRunnable, 0);
    }

    /**
     * Icon-strip counterpart of startAdScroll: resets iconScrollPosition to 0 and posts
     * iconScrollRunnable at once.
     */
    public void startIconAdScroll() {
        iconScrollPosition = 0;
        iconScrollHandler.postDelayed(iconScrollRunnable, 0);
    }

    /**
     * Shows a full-screen dialog with a transparent background offering share and rate. Each
     * action dismisses the dialog first and then checks the network, showing a toast when offline.
     */
    public void showSelectDialog() {
        final Dialog dialog = new Dialog(AppUtils.getDialogContext(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All setup, including show(), sits inside this null check, so with no window the dialog
        // is never displayed.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_menu, null);
            ((TextView) view.findViewById(R.id.tvTitleText)).setTypeface(AppUtils.getTitleTypeface(getActivity()));
            ImageView closeButton = (ImageView) view.findViewById(R.id.iv_close_dialog);
            LinearLayout shareAppLayout = (LinearLayout) view.findViewById(R.id.ll_select_from_camera);
            LinearLayout rateAppLayout = (LinearLayout) view.findViewById(R.id.ll_select_from_gallery);
            ((TextView) view.findViewById(R.id.tvcamera)).setTypeface(AppUtils.getTextTypeface(getActivity()));
            ((TextView) view.findViewById(R.id.tvgallery)).setTypeface(AppUtils.getTextTypeface(getActivity()));
            dialog.setContentView(view);
            dialog.show();
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            rateAppLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    try {
                        if (!AppUtils.isNetworkAvailable(getActivity())) {
                            AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                        } else {
                            // Storing -1 under app_open_count before opening the rating page
                            // matches onClickRateUs.
                            AppUtils.putInt(getActivity(), "app_open_count", -1);
                            AppHelper.rateApp(getActivity());
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            shareAppLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    try {
                        if (!AppUtils.isNetworkAvailable(getActivity())) {
                            AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                        } else {
                            AppHelper.shareApp(getActivity());
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
        }
    }

    /**
     * Same dialog pattern with camera and gallery options. Camera re-checks the hardware before
     * requestCamera, and gallery goes straight to requestGallery.
     */
    public void showPickPhotoDialog() {
        final Dialog dialog = new Dialog(AppUtils.getDialogContext(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_pick_photo, null);
            ((TextView) view.findViewById(R.id.tvTitleText)).setTypeface(AppUtils.getTitleTypeface(getActivity()));
            ImageView closeButton = (ImageView) view.findViewById(R.id.iv_close_dialog);
            LinearLayout llSelectFromCamera = (LinearLayout) view.findViewById(R.id.ll_select_from_camera);
            LinearLayout llSelectFromGallery = (LinearLayout) view.findViewById(R.id.ll_select_from_gallery);
            ((TextView) view.findViewById(R.id.tvcamera)).setTypeface(AppUtils.getTextTypeface(getActivity()));
            ((TextView) view.findViewById(R.id.tvgallery)).setTypeface(AppUtils.getTextTypeface(getActivity()));
            dialog.setContentView(view);
            dialog.show();
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            llSelectFromGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    requestGallery();
                }
            });

            llSelectFromCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (!AppUtils.hasCamera(getActivity())) {
                        permissionHelper.showMessage(getActivity(), getString(R.string.camera_not_found));
                    } else {
                        requestCamera();
                    }
                }
            });
        }
    }

    /**
     * Without storage permission it asks with PictureConfig.cameraRequest;
     * onRequestPermissionsResult calls back into this method when permission is granted, and it
     * then reaches captureFromCamera. A denial ends the flow silently.
     */
    public void requestCamera() {
        if (!hasStoragePermission()) {
            requestStoragePermission(PictureConfig.cameraRequest);
        } else {
            try {
                captureFromCamera();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Gallery counterpart of requestCamera, using PictureConfig.galleryRequest for the permission
     * round trip.
     */
    public void requestGallery() {
        if (!hasStoragePermission()) {
            requestStoragePermission(PictureConfig.galleryRequest);
        } else {
            try {
                pickFromGallery();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setThemeActive(false);
        try {
            // A successful edit closes the home screen; a cancelled edit leaves it open.
            if (requestCode == 9824) {
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().finish();
                }
            } else if (requestCode == 191) {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera result prefers the file the camera was told to write. Only when
                    // that file is missing does it fall back to a content Uri in the returned
                    // data, resolved to a path through UriUtils.getPath.
                    if (capturedFile == null || !capturedFile.exists()) {
                        if (!(data == null || data.getData() == null)) {
                            Uri resultUri = data.getData();
                            Logger.logError(logTag, "fileUri Temp : " + resultUri.getPath());
                            String selectedImagePath = UriUtils.getPath(getActivity(), resultUri);
                            if (!(selectedImagePath == null || selectedImagePath.length() == 0)) {
                                capturedFile = new File(selectedImagePath);
                                Logger.logError(logTag, "fileUri : " + capturedFile.getAbsolutePath());
                            }
                        }
                    }
                    // Runs for every RESULT_OK camera return, even when neither source produced a
                    // file; handleCapturedImage then shows the missing-picture message.
                    handleCapturedImage();
                }
            } else if (requestCode == 292 && resultCode == Activity.RESULT_OK) {
                // Cleared first so a file left from an earlier camera capture is not used when the
                // gallery result carries no resolvable path.
                capturedFile = null;
                if (!(data == null || data.getData() == null)) {
                    Uri resultUri = data.getData();
                    Logger.logError(logTag, "tmp_fileUri : " + resultUri.getPath());
                    String selectedImagePath = UriUtils.getPath(getActivity(), resultUri);
                    if (!(selectedImagePath == null || selectedImagePath.length() == 0)) {
                        Logger.logError(logTag, "selectedImagePath : " + selectedImagePath);
                        capturedFile = new File(selectedImagePath);
                        Logger.logError(logTag, "fileUri : " + capturedFile.getAbsolutePath());
                    }
                }
                handleCapturedImage();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        setThemeActive(false);
        if (TimedFlag.isSuppressed()) {
            finish();
            return;
        }
        TimedFlag.suppressFor(3000L);
        Toast.makeText(getActivity(), getString(R.string.exit_msg), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a plain-text SEND intent addressed to the support address with a subject built from
     * the app name. If a matching mail activity is found, the intent is pinned to it; otherwise
     * the system resolves it normally.
     */
    public void onClickFeedback(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            setThemeActive(true);
            String emailSupport = getString(R.string.support_address);
            String subject = ("Feedback for " + getString(R.string.app_name) + " downloaded from ") + "Google Play Store";
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{emailSupport});
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(intent, 0);
            if (!resInfo.isEmpty()) {
                // Prefer the last Gmail activity found, if any.
                ResolveInfo info = null;
                for (ResolveInfo resInfoTemp : resInfo) {
                    // A match is a package name ending in ".gm" or an activity name that contains
                    // "gmail" after lowercasing.
                    if (resInfoTemp.activityInfo.packageName.endsWith(".gm") || resInfoTemp.activityInfo.name.toLowerCase().contains("gmail")) {
                        info = resInfoTemp;
                    }
                }
                if (info != null) {
                    intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                }
            }
            // If no activity can handle the intent, the framework throws
            // ActivityNotFoundException, which the surrounding catch logs.
            startActivityForResult(intent, 108);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Public View-taking handler. When offline it shows a toast and returns before setThemeActive,
     * so the theme flag changes only when leaving the app.
     */
    public void onClickMoreApps(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            setThemeActive(true);
            AppHelper.openPublisherPage(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Same offline guard as the other handlers; app_open_count is set to -1 before the rating page
     * opens, as in the dialog's rate action.
     */
    public void onClickRateUs(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            AppUtils.putInt(getActivity(), "app_open_count", -1);
            setThemeActive(true);
            AppHelper.rateApp(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Same offline guard, then AppHelper.shareApp.
     */
    public void onClickShareApp(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            setThemeActive(true);
            AppHelper.shareApp(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        Glide.with(this).load(R.drawable.ic_plus).into(new GlideDrawableImageViewTarget((ImageView) findViewById(R.id.img_start)));

        bannerImage = (ImageView) findViewById(R.id.img_banner);
        // Online: the static banner is hidden and a native ad is requested. Offline: the banner
        // stays visible, and the native ad is not requested again later in this activity.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            bannerImage.setVisibility(View.GONE);
            loadNativeAd();
        } else {
            bannerImage.setVisibility(View.VISIBLE);
        }

        fullScreenAd = new InterstitialAd(this, getString(R.string.fb_full_screen));
        logScreenInfo();
        initImageLoader();

        startLayout = (LinearLayout) findViewById(R.id.lyStart);
        ideasLayout = (LinearLayout) findViewById(R.id.lyIdeas);
        myWorkLayout = (LinearLayout) findViewById(R.id.lymywork);
        moreLayout = (LinearLayout) findViewById(R.id.menu_more);

        startLayout.setOnClickListener(this.menuClickListener);
        ideasLayout.setOnClickListener(this.menuClickListener);
        myWorkLayout.setOnClickListener(this.menuClickListener);
        moreLayout.setOnClickListener(this.menuClickListener);

        // Only clears the required flag when storage permission is already held; it never sets it
        // to true here.
        if (hasStoragePermission()) {
            AppUtils.setPermissionRequired(getActivity(), false);
        }

        // Runs before the app lists are fetched, so any cache clearing happens before their images
        // are requested.
        refreshAdsIfStale();

        adapter = new MoreAppsAdapter(getActivity(), imageLoader);
        // Overrides smooth scrolling to use a custom LinearSmoothScroller whose speed scales with
        // screen density.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                    //This returns the milliseconds it takes to
                    //scroll one pixel.
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // At 480 dpi this gives 4000/480, about 8.33 ms per pixel, so crossing 240
                        // px takes about 2 seconds.
                        return 4000f / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        layoutManager.setOrientation(LinearLayout.HORIZONTAL);
        adsRecycler = (RecyclerView) findViewById(R.id.list_ads);
        adsRecycler.setLayoutManager(layoutManager);
        adsRecycler.setHasFixedSize(true);
        adsRecycler.setItemViewCacheSize(10);
        adsRecycler.setDrawingCacheEnabled(true);
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE. A drag stops
        // auto-scroll, and reaching idle restarts it at once, including after each automatic
        // smooth scroll ends; removing the callback first keeps only one copy of the runnable
        // pending.
        adsRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 1) {
                    scrollHandler.removeCallbacks(scrollRunnable);
                }
                if (newState == 0) {
                    scrollHandler.removeCallbacks(scrollRunnable);
                    scrollHandler.postDelayed(scrollRunnable, 0);
                }
                Logger.logError(logTag, "onScrollStateChanged: " + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dy, dx);
                // Sets the next auto-scroll target ten items past the first visible one, e.g.
                // first visible 37 gives 47, so scrolling continues from wherever the strip now
                // sits.
                adScrollPosition = layoutManager.findFirstVisibleItemPosition() + 10;
            }
        });
        // A tap opens the store page for the app link of the tapped item; long presses are
        // ignored.
        adsRecycler.addOnItemTouchListener(new AdTouchListener(getActivity(), adsRecycler, new AdTouchListener.OnAdClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int pos = position % adItems.size();
                Logger.logError(logTag, "AdData Position: " + pos);
                AppHelper.openStorePage(getActivity(), adItems.get(pos).appLink);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        iconAdapter = new MoreAppsIconAdapter(getActivity(), imageLoader);
        // Same custom smooth-scroll setup for the icon strip.
        LinearLayoutManager iconLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                    //This returns the milliseconds it takes to
                    //scroll one pixel.
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // At 480 dpi this is 2500/480, about 5.21 ms per pixel, so the icon strip
                        // moves faster than the main strip.
                        return 2500f / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        iconLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        iconAdsRecycler = (RecyclerView) findViewById(R.id.list_ads_icon);
        iconAdsRecycler.setLayoutManager(iconLayoutManager);
        iconAdsRecycler.setHasFixedSize(true);
        iconAdsRecycler.setItemViewCacheSize(3);
        iconAdsRecycler.setDrawingCacheEnabled(true);
        // Same drag-stop and idle-restart handling as the main strip, applied to
        // iconScrollRunnable.
        iconAdsRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 1) {
                    iconScrollHandler.removeCallbacks(iconScrollRunnable);
                }
                if (newState == 0) {
                    iconScrollHandler.removeCallbacks(iconScrollRunnable);
                    iconScrollHandler.postDelayed(iconScrollRunnable, 0);
                }
                Logger.logError(logTag, "onScrollStateChanged: " + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dy, dx);
                // The icon strip looks three items ahead, e.g. first visible 12 gives a target of
                // 15.
                iconScrollPosition = iconLayoutManager.findFirstVisibleItemPosition() + 3;
            }
        });
        // Icon-strip tap: the position is reduced modulo iconAdItems.size() to pick the store link
        // to open.
        iconAdsRecycler.addOnItemTouchListener(new IconAdTouchListener(getActivity(), iconAdsRecycler, new IconAdTouchListener.OnIconAdClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int pos = position % iconAdItems.size();
                Logger.logError(logTag, "AdData Position: " + pos);
                AppHelper.openStorePage(getActivity(), iconAdItems.get(pos).appLink);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // The two fetches are independent asynchronous requests; each success fills only its own
        // strip.
        fetchAppList();
        fetchIconAppList();
        loadInterstitialAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adsRecycler.setOnScrollListener(null);
        iconAdsRecycler.setOnScrollListener(null);
        scrollHandler.removeCallbacks(scrollRunnable);
        iconScrollHandler.removeCallbacks(iconScrollRunnable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PictureConfig.myWorksRequest) {
            if (hasStoragePermission()) {
                openMyWorks();
            }
        } else if (requestCode == PictureConfig.galleryRequest) {
            if (hasStoragePermission()) {
                requestGallery();
            }
        } else if (requestCode == PictureConfig.cameraRequest) {
            if (hasStoragePermission()) {
                requestCamera();
            }
        } else if (requestCode == PictureConfig.ideasRequest) {
            if (hasStoragePermission()) {
                openIdeas();
            }
        }
    }

    /**
     * The same request code serves the permission request and the activity launch; its result only
     * triggers the theme reset in onActivityResult.
     */
    public void openMyWorks() {
        if (!hasStoragePermission()) {
            requestStoragePermission(PictureConfig.myWorksRequest);
            return;
        }
        try {
            startActivityForResult(new Intent(getActivity(), MyWorks.class), PictureConfig.myWorksRequest);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Ideas counterpart of openMyWorks, using PictureConfig.ideasRequest for both the permission
     * request and the launch.
     */
    public void openIdeas() {
        if (!hasStoragePermission()) {
            requestStoragePermission(PictureConfig.ideasRequest);
            return;
        }
        try {
            startActivityForResult(new Intent(getActivity(), IdeaMain.class), PictureConfig.ideasRequest);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Reads the last cache-clear date, using a fixed default when none is stored. Both dates are
     * turned from dd-MM-yyyy into yyyy-MM-dd before AppUtils.daysBetween compares them.
     */
    public void refreshAdsIfStale() {
        String last_update = AppUtils.getStringPref(getApplicationContext(), "last_user_update", "01-01-2016");
        String current_update = AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy");
        int day_diff = AppUtils.daysBetween(AppUtils.convertDateFormat(last_update, "dd-MM-yyyy", "yyyy-MM-dd"), AppUtils.convertDateFormat(current_update, "dd-MM-yyyy", "yyyy-MM-dd"));
        Logger.logError(logTag, "last_update:" + last_update);
        Logger.logError(logTag, "current_update:" + current_update);
        Logger.logError(logTag, "day_different:" + day_diff);
        // Strictly more than seven days: a gap of 8 clears the caches, a gap of 7 does not.
        if (day_diff > 7) {
            try {
                ImageLoader imageLoader = ImageLoader.getInstance();
                if (imageLoader != null) {
                    imageLoader.clearDiskCache();
                    imageLoader.clearDiscCache();
                    imageLoader.clearMemoryCache();
                    // The new date is stored only after clearing succeeds; if clearing throws, the
                    // old date stays and the check repeats on the next launch.
                    AppUtils.putStringPref(getApplicationContext(), "last_user_update", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Creates the target file before building the output Uri, so capturedFile already points at it
     * when the camera result arrives with code 191.
     */
    public void captureFromCamera() {
        try {
            setThemeActive(true);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("android.intent.extra.finishOnCompletion", true);
            capturedFile = AppUtils.createImageFile();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Logger.logError(logTag, "SDK >= N 24");
                intent.putExtra("output", FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", capturedFile));
            } else {
                Logger.logError(logTag, "SDK: " + Build.VERSION.SDK_INT);
                intent.putExtra("output", Uri.fromFile(capturedFile));
            }
            startActivityForResult(intent, 191);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Opens any app that returns image content via GET_CONTENT; the result arrives with code 292
     * and is resolved to a file path in onActivityResult.
     */
    public void pickFromGallery() {
        try {
            setThemeActive(true);
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 292);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Checks that the file still exists on disk before passing its absolute path to openEditor, so
     * a file deleted in the meantime shows the same message as no file at all.
     */
    public void handleCapturedImage() {
        if (capturedFile == null || !capturedFile.exists()) {
            this.permissionHelper.showMessage(getActivity(),
                    getString(R.string.Picture_not_exist_in_memory_card));
        } else {
            String file_path = capturedFile.getAbsolutePath();
            Logger.logError(logTag, "file_path::" + file_path);
            openEditor(file_path);
        }
    }

    /**
     * Skipped when offline. Otherwise a GET with a 60-second timeout, redirects enabled and the
     * user agent stored in preferences (empty by default); AdDataResponseHandler handles the
     * reply.
     */
    public void fetchAppList() {
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            return;
        }
        try {
            RequestParams params = new RequestParams();
            params.put("", "");
            AsyncHttpClient client = new SystemProxyAsyncHttpClient();
            client.setTimeout(60000);
            client.setEnableRedirects(true);
            client.setUserAgent(AppUtils.getStringPref(getActivity(), "User_Agent", ""));
            client.get(getActivity(), "http://appcatalog.example/playstore/API/applist.php", params, new AdDataResponseHandler());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Same request setup as fetchAppList for the icon list, with replies going to
     * IconAdDataResponseHandler.
     */
    public void fetchIconAppList() {
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            return;
        }
        try {
            RequestParams params = new RequestParams();
            params.put("", "");
            AsyncHttpClient client = new SystemProxyAsyncHttpClient();
            client.setTimeout(60000);
            client.setEnableRedirects(true);
            client.setUserAgent(AppUtils.getStringPref(getActivity(), "User_Agent", ""));
            client.get(getActivity(), "http://appcatalog.example/playstore/API/applistmazaIcon.php", params, new IconAdDataResponseHandler());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Works from the copy stored in preferences, not a passed-in response, and still requires
     * network access, so offline nothing is bound. Parsed items are appended to whatever adItems
     * already holds before the adapter is rebound.
     */
    public void loadCachedAdList() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            String adDataJson = AppUtils.getStringPref(getActivity(), "updateappdata", "");
            if (adDataJson.length() != 0) {
                Type type = new TypeToken<IdiomResponse>() {
                }.getType();
                IdiomResponse adData = new Gson().fromJson(adDataJson, type);
                if (adData != null) {
                    Logger.logError(logTag, "adData SIZE ::::" + (adData.idioms == null ? 0 : adData.idioms.size()));
                    if (!(adData == null || adData.idioms == null || adData.idioms.isEmpty())) {
                        Logger.logError(logTag, "adData::::" + adData.idioms.size());
                        adItems.addAll(adData.idioms);
                        adapter.setItems(adItems);
                        adsRecycler.setAdapter(adapter);
                        // The start index comes from AppUtils.getStartPosition with the constant
                        // and the list size, and the strip jumps there without animation before
                        // auto-scroll begins.
                        adScrollPosition = AppUtils.getStartPosition(1073741823.0d, adItems.size());
                        adsRecycler.scrollToPosition(adScrollPosition);
                        startAdScroll();
                    }
                }
            }
        }
    }

    /**
     * Icon-list counterpart of loadCachedAdList, reading the "updateappdataIcon" preference and
     * filling iconAdItems and the icon strip.
     */
    public void loadCachedIconAdList() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            String adDataJson = AppUtils.getStringPref(getActivity(), "updateappdataIcon", "");
            if (adDataJson.length() != 0) {
                Type type = new TypeToken<IdiomResponse>() {
                }.getType();
                IdiomResponse adData = new Gson().fromJson(adDataJson, type);
                if (adData != null) {
                    Logger.logError(logTag, "adData SIZE ::::" + (adData.idioms == null ? 0 : adData.idioms.size()));
                    if (!(adData == null || adData.idioms == null || adData.idioms.isEmpty())) {
                        Logger.logError(logTag, "adData::::" + adData.idioms.size());
                        iconAdItems.addAll(adData.idioms);
                        iconAdapter.setItems(iconAdItems);
                        iconAdsRecycler.setAdapter(iconAdapter);
                        iconScrollPosition = AppUtils.getStartPosition(1073741823.0d, iconAdItems.size());
                        iconAdsRecycler.scrollToPosition(iconScrollPosition);
                        startIconAdScroll();
                    }
                }
            }
        }
    }

    /**
     * Response handler for the main list. It is created on the main thread in onCreate, so its
     * loopj callbacks run there and may touch the views directly.
     */
    private class AdDataResponseHandler extends AsyncHttpResponseHandler {
        private AdDataResponseHandler() {
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // The LAST_META_DATE preference is updated on every success, even when the body
                // turns out to be empty.
                AppUtils.putStringPref(getApplicationContext(), "LAST_META_DATE", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                String response = new String(responseBody, "UTF-8");
                if (response.length() > 0) {
                    Logger.logError(logTag, "UpdateAppData response:" + response);
                    AppUtils.putStringPref(getActivity(), "updateappdata", response);
                    // The body is saved first and then read back by loadCachedAdList, so the
                    // stored copy and the strip always come from the same response.
                    loadCachedAdList();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // A failed request is only logged; a list stored by an earlier success is not loaded
            // here.
            Logger.logError(logTag, "error:" + error.getMessage());
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }

    /**
     * Icon-list counterpart of AdDataResponseHandler; it stores the body under "updateappdataIcon"
     * and calls loadCachedIconAdList.
     */
    private class IconAdDataResponseHandler extends AsyncHttpResponseHandler {
        private IconAdDataResponseHandler() {
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                AppUtils.putStringPref(getApplicationContext(), "LAST_META_DATE", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                String response = new String(responseBody, "UTF-8");
                if (response.length() > 0) {
                    Logger.logError(logTag, "UpdateAppData response:" + response);
                    AppUtils.putStringPref(getActivity(), "updateappdataIcon", response);
                    loadCachedIconAdList();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Logger.logError(logTag, "error:" + error.getMessage());
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }

    /**
     * Turns raw RecyclerView touches into item taps and long presses through a GestureDetector.
     * Taps are detected while intercepting; long presses arrive through the detector's callback.
     */
    public static class IconAdTouchListener implements RecyclerView.OnItemTouchListener {
        private OnIconAdClickListener clickListener;
        GestureDetector gestureDetector;

        public interface OnIconAdClickListener {
            void onItemClick(View view, int position);

            void onItemLongClick(View view, int position);
        }

        public IconAdTouchListener(Context context, final RecyclerView recyclerView, final OnIconAdClickListener clickListener) {
            this.clickListener = clickListener;
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent return true for the
                    // finger-up of a single tap, which onInterceptTouchEvent treats as the click
                    // signal.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long-pressed item is found from the press coordinates, and nothing fires
                    // over empty space.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        // A single tap on an item is reported as a click and consumed.
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Because of short-circuiting, events outside any child, or with no listener set,
            // never reach the detector. Intercepting only on a completed tap leaves drags to the
            // RecyclerView for normal scrolling.
            if (child == null || this.clickListener == null || !this.gestureDetector.onTouchEvent(e)) {
                return false;
            }
            this.clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Same tap and long-press detection as IconAdTouchListener, with its own listener interface,
     * used by the main app strip.
     */
    public static class AdTouchListener implements RecyclerView.OnItemTouchListener {
        private OnAdClickListener clickListener;
        GestureDetector gestureDetector;

        public interface OnAdClickListener {
            void onItemClick(View view, int position);

            void onItemLongClick(View view, int position);
        }

        public AdTouchListener(Context context, final RecyclerView recyclerView, final OnAdClickListener clickListener) {
            this.clickListener = clickListener;
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true marks the finger-up of a single tap, which
                    // onInterceptTouchEvent uses as the click signal.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        // A single tap on an item is reported as a click and consumed.
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Short-circuit order: touches outside any item, or with no listener set, are passed
            // on without reaching the detector.
            if (child == null || this.clickListener == null || !this.gestureDetector.onTouchEvent(e)) {
                return false;
            }
            this.clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
