package animal.face.camera.App.Abc;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import animal.face.camera.R;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;

import com.b.a.e_2;
import com.b.a.h.b.d;
import com.e.a.b.d_2;
import com.facebook.ads.g;
import com.facebook.ads.i;
import com.facebook.ads.n;
import com.facebook.ads.o;
import com.facebook.ads.p;
import com.facebook.ads.r;

/**
 * Sticker category screen. Category slots are numbered 1 to 50, and each number ties together a
 * modeFlag, a categoryIndicator and, except slot 39, a categoryImage. Adding or removing a slot
 * means touching all three field lists and showSelectedCategory.
 */
public class Sticker extends PermissionAdActivity {
    private ImageView categoryImage1, categoryImage2,
            categoryImage3, categoryImage4,
            categoryImage5, categoryImage6,
            categoryImage7, categoryImage8,
            categoryImage9, categoryImage10,
            categoryImage11, categoryImage12,
            categoryImage13, categoryImage14,
            categoryImage15, categoryImage16,
            categoryImage17, categoryImage18,
            categoryImage19, categoryImage20,
            categoryImage21, categoryImage22,
            previousImage, nextImage,
            categoryImage47, categoryImage48,
            categoryImage49, categoryImage50,
            categoryImage23, categoryImage24,
            categoryImage25, categoryImage26,
            categoryImage27, categoryImage28,
            categoryImage29, categoryImage30,
            categoryImage31, categoryImage32,
            categoryImage33, categoryImage34,
            categoryImage35, categoryImage36,
            categoryImage37, categoryImage38,
            previewImage, categoryImage40,
            categoryImage41, categoryImage42,
            categoryImage43, categoryImage44,
            categoryImage45, categoryImage46;
    private View categoryIndicator1, categoryIndicator2,
            categoryIndicator3, categoryIndicator4,
            categoryIndicator5, categoryIndicator6,
            categoryIndicator7, categoryIndicator8,
            categoryIndicator9, categoryIndicator10,
            categoryIndicator11, categoryIndicator12,
            categoryIndicator13, categoryIndicator14,
            categoryIndicator15, categoryIndicator16,
            categoryIndicator17, categoryIndicator18,
            categoryIndicator19, categoryIndicator20,
            categoryIndicator21, categoryIndicator22,
            categoryIndicator23, categoryIndicator24,
            categoryIndicator25, categoryIndicator26,
            categoryIndicator27, categoryIndicator28,
            categoryIndicator29, categoryIndicator30,
            categoryIndicator31, categoryIndicator32,
            categoryIndicator33, categoryIndicator34,
            categoryIndicator35, categoryIndicator36,
            categoryIndicator37, categoryIndicator38,
            categoryIndicator39, categoryIndicator40,
            categoryIndicator41, categoryIndicator42,
            categoryIndicator43, categoryIndicator44,
            categoryIndicator45, categoryIndicator46,
            categoryIndicator47, categoryIndicator48,
            categoryIndicator49, categoryIndicator50;
    FrameLayout bottomFrame;
    HorizontalScrollView stickerScroll;
    ImageView imageView;
    FrameLayout pageFrame2, pageFrame4, frameLayout02, frameLayout03;
    /**
     * Starts at the first page, index 0.
     */
    int pageIndex = 0;
    private ProgressBar progressBar2, progressBar3, progressBar4,
            progressBar5, progressBar6, progressBar7,
            progressBar8, progressBar9, progressBar10,
            progressBar11, progressBar12, loadingBar;
    private boolean modeFlag1 = false, modeFlag2 = false, modeFlag3 = false;
    private boolean modeFlag4 = false, modeFlag5 = false, modeFlag6 = false;
    private boolean modeFlag7 = false, modeFlag8 = false, modeFlag9 = false;
    private boolean modeFlag10 = false, modeFlag11 = false, modeFlag12 = false;
    private boolean modeFlag13 = false, modeFlag14 = false, modeFlag15 = false;
    private boolean modeFlag16 = false, modeFlag17 = false, modeFlag18 = false;
    private boolean modeFlag19 = false, modeFlag20 = false, modeFlag21 = false;
    private boolean modeFlag22 = false, modeFlag23 = false, modeFlag24 = false;
    private boolean modeFlag25 = false, modeFlag26 = false, modeFlag27 = false;
    private boolean modeFlag28 = false, modeFlag29 = false, modeFlag30 = false;
    private boolean modeFlag31 = false, modeFlag32 = false, modeFlag33 = false;
    private boolean modeFlag34 = false, modeFlag35 = false, modeFlag36 = false;
    private boolean modeFlag37 = false, modeFlag38 = false, modeFlag39 = false;
    private boolean modeFlag40 = false, modeFlag41 = false, modeFlag42 = false;
    private boolean modeFlag43 = false, modeFlag44 = false, modeFlag45 = false;
    private boolean modeFlag46 = false, modeFlag47 = false, modeFlag48 = false;
    private boolean modeFlag49 = false, modeFlag50 = false;
    /**
     * Starts empty rather than null, so length checks on it are safe before it is filled.
     */
    private String[] id = new String[0];
    private Context activityContext;
    /**
     * GONE rather than INVISIBLE, so the hidden bar also gives up its layout space. The other
     * setProgressBarNVisible methods follow the same rule and need the matching bar to be bound
     * first.
     */
    public void setProgressBar2Visible(boolean show) {
        if (show) {
            this.progressBar2.setVisibility(View.VISIBLE);
        } else {
            this.progressBar2.setVisibility(View.GONE);
        }
    }

    public void setProgressBar3Visible(boolean show) {
        if (show) {
            this.progressBar3.setVisibility(View.VISIBLE);
        } else {
            this.progressBar3.setVisibility(View.GONE);
        }
    }

    public void setProgressBar4Visible(boolean show) {
        if (show) {
            this.progressBar4.setVisibility(View.VISIBLE);
        } else {
            this.progressBar4.setVisibility(View.GONE);
        }
    }

    public void setProgressBar5Visible(boolean show) {
        if (show) {
            this.progressBar5.setVisibility(View.VISIBLE);
        } else {
            this.progressBar5.setVisibility(View.GONE);
        }
    }

    public void setProgressBar6Visible(boolean show) {
        if (show) {
            this.progressBar6.setVisibility(View.VISIBLE);
        } else {
            this.progressBar6.setVisibility(View.GONE);
        }
    }

    public void setProgressBar7Visible(boolean show) {
        if (show) {
            this.progressBar7.setVisibility(View.VISIBLE);
        } else {
            this.progressBar7.setVisibility(View.GONE);
        }
    }

    public void setProgressBar8Visible(boolean show) {
        if (show) {
            this.progressBar8.setVisibility(View.VISIBLE);
        } else {
            this.progressBar8.setVisibility(View.GONE);
        }
    }
    private r nativeAd;
    private o nativeAdView;

    public void setProgressBar9Visible(boolean show) {
        if (show) {
            this.progressBar9.setVisibility(View.VISIBLE);
        } else {
            this.progressBar9.setVisibility(View.GONE);
        }
    }

    public void applyThemeColors() {
        try {
            int colorWhiteT = Color.parseColor("#FFFFFF");
            previousImage.setColorFilter(colorWhiteT, PorterDuff.Mode.MULTIPLY);
            nextImage.setColorFilter(colorWhiteT, PorterDuff.Mode.MULTIPLY);

            // The default "#000000" applies only when the preference is absent. A stored value
            // that parseColor rejects throws here, after the two arrow tints are done but before
            // any progress bar is tinted.
            String themeString = AppUtils.getPreference(this.getActivity(), "APP_COLOR_THEME",
                    "#000000");
            int colorTheme = Color.parseColor(themeString);
            // Bars are tinted in order inside one try block, so a null bar stops the loop and
            // leaves every later bar untinted. The catch only logs.
            loadingBar.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
            progressBar2.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
            progressBar3.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
            progressBar4.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
            progressBar5.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
            progressBar6.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
            progressBar7.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
            progressBar8.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
            progressBar9.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
            progressBar10.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
            progressBar11.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
            progressBar12.getIndeterminateDrawable().setColorFilter(colorTheme,
                    PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void setProgressBar10Visible(boolean show) {
        if (show) {
            this.progressBar10.setVisibility(View.VISIBLE);
        } else {
            this.progressBar10.setVisibility(View.GONE);
        }
    }
    // Marks the first selected category and scrolls it into view.
    public void showSelectedCategory() {
        // The parsed colour is not stored, so this line has no effect on the views below; only an
        // invalid literal could make it throw.
        Color.parseColor("#FFFFFF");
        // The chain is checked from 1 up to 50 and stops at the first true flag, so if several
        // flags are set the lowest-numbered one wins. For example, modeFlag3 and modeFlag7 both
        // true shows only categoryIndicator3. With every flag false, as they start, nothing
        // changes.
        if (this.modeFlag1) {
            // hideAllSlots runs before the indicator is made visible in each branch, so the
            // VISIBLE write below is the last one and is not undone by it.
            hideAllSlots();
            categoryIndicator1.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage1, categoryImage1);
        } else if (this.modeFlag2) {
            hideAllSlots();
            categoryIndicator2.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage2, categoryImage2);
        } else if (this.modeFlag3) {
            hideAllSlots();
            categoryIndicator3.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage3, categoryImage3);
        } else if (this.modeFlag4) {
            hideAllSlots();
            categoryIndicator4.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage4, categoryImage4);
        } else if (this.modeFlag5) {
            hideAllSlots();
            categoryIndicator5.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage5, categoryImage5);
        } else if (this.modeFlag6) {
            hideAllSlots();
            categoryIndicator6.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage6, categoryImage6);
        } else if (this.modeFlag7) {
            hideAllSlots();
            categoryIndicator7.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage7, categoryImage7);
        } else if (this.modeFlag8) {
            hideAllSlots();
            categoryIndicator8.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage8, categoryImage8);
        } else if (this.modeFlag9) {
            hideAllSlots();
            categoryIndicator9.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage9, categoryImage9);
        } else if (this.modeFlag10) {
            hideAllSlots();
            categoryIndicator10.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage10, categoryImage10);
        } else if (this.modeFlag11) {
            hideAllSlots();
            categoryIndicator11.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage11, categoryImage11);
        } else if (this.modeFlag12) {
            hideAllSlots();
            categoryIndicator12.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage12, categoryImage12);
        } else if (this.modeFlag13) {
            hideAllSlots();
            categoryIndicator13.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage13, categoryImage13);
        } else if (this.modeFlag14) {
            hideAllSlots();
            categoryIndicator14.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage14, categoryImage14);
        } else if (this.modeFlag15) {
            hideAllSlots();
            categoryIndicator15.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage15, categoryImage15);
        } else if (this.modeFlag16) {
            hideAllSlots();
            categoryIndicator16.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage16, categoryImage16);
        } else if (this.modeFlag17) {
            hideAllSlots();
            categoryIndicator17.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage17, categoryImage17);
        } else if (this.modeFlag18) {
            hideAllSlots();
            categoryIndicator18.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage18, categoryImage18);
        } else if (this.modeFlag19) {
            hideAllSlots();
            categoryIndicator19.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage19, categoryImage19);
        } else if (this.modeFlag20) {
            hideAllSlots();
            categoryIndicator20.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage20, categoryImage20);
        } else if (this.modeFlag21) {
            hideAllSlots();
            categoryIndicator21.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage21, categoryImage21);
        } else if (this.modeFlag22) {
            hideAllSlots();
            categoryIndicator22.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage22, categoryImage22);
        } else if (this.modeFlag23) {
            hideAllSlots();
            categoryIndicator23.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage23, categoryImage23);
        } else if (this.modeFlag24) {
            hideAllSlots();
            categoryIndicator24.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage24, categoryImage24);
        } else if (this.modeFlag25) {
            hideAllSlots();
            categoryIndicator25.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage25, categoryImage25);
        } else if (this.modeFlag26) {
            hideAllSlots();
            categoryIndicator26.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage26, categoryImage26);
        } else if (this.modeFlag27) {
            hideAllSlots();
            categoryIndicator27.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage27, categoryImage27);
        } else if (this.modeFlag28) {
            hideAllSlots();
            categoryIndicator28.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage28, categoryImage28);
        } else if (this.modeFlag29) {
            hideAllSlots();
            categoryIndicator29.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage29, categoryImage29);
        } else if (this.modeFlag30) {
            hideAllSlots();
            categoryIndicator30.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage30, categoryImage30);
        } else if (this.modeFlag31) {
            hideAllSlots();
            categoryIndicator31.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage31, categoryImage31);
        } else if (this.modeFlag32) {
            hideAllSlots();
            categoryIndicator32.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage32, categoryImage32);
        } else if (this.modeFlag33) {
            hideAllSlots();
            categoryIndicator33.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage33, categoryImage33);
        } else if (this.modeFlag34) {
            hideAllSlots();
            categoryIndicator34.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage34, categoryImage34);
        } else if (this.modeFlag35) {
            hideAllSlots();
            categoryIndicator35.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage35, categoryImage35);
        } else if (this.modeFlag36) {
            hideAllSlots();
            categoryIndicator36.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage36, categoryImage36);
        } else if (this.modeFlag37) {
            hideAllSlots();
            categoryIndicator37.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage37, categoryImage37);
        } else if (this.modeFlag38) {
            hideAllSlots();
            categoryIndicator38.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage38, categoryImage38);
        } else if (this.modeFlag39) {
            hideAllSlots();
            categoryIndicator39.setVisibility(View.VISIBLE);
            // Slot 39 scrolls to previewImage, which sits in the field list where categoryImage39
            // would be; there is no categoryImage39 field.
            stickerScroll.requestChildFocus(previewImage, previewImage);
        } else if (this.modeFlag40) {
            hideAllSlots();
            categoryIndicator40.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage40, categoryImage40);
        } else if (this.modeFlag41) {
            hideAllSlots();
            categoryIndicator41.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage41, categoryImage41);
        } else if (this.modeFlag42) {
            hideAllSlots();
            categoryIndicator42.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage42, categoryImage42);
        } else if (this.modeFlag43) {
            hideAllSlots();
            categoryIndicator43.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage43, categoryImage43);
        } else if (this.modeFlag44) {
            hideAllSlots();
            categoryIndicator44.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage44, categoryImage44);
        } else if (this.modeFlag45) {
            hideAllSlots();
            categoryIndicator45.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage45, categoryImage45);
        } else if (this.modeFlag46) {
            hideAllSlots();
            categoryIndicator46.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage46, categoryImage46);
        } else if (this.modeFlag47) {
            hideAllSlots();
            categoryIndicator47.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage47, categoryImage47);
        } else if (this.modeFlag48) {
            hideAllSlots();
            categoryIndicator48.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage48, categoryImage48);
        } else if (this.modeFlag49) {
            hideAllSlots();
            categoryIndicator49.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage49, categoryImage49);
        } else if (this.modeFlag50) {
            hideAllSlots();
            categoryIndicator50.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage50, categoryImage50);
        }
    }

    public void setProgressBar11Visible(boolean show) {
        if (show) {
            this.progressBar11.setVisibility(View.VISIBLE);
        } else {
            this.progressBar11.setVisibility(View.GONE);
        }
    }

    public void setupLoadingDialog() {
        // The dialog is built once, here, and later shows reuse it and its listener.
        this.loadingDialog = new Dialog(AppUtils.getContext(getActivity()));
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When the dialog has no window, no content view or cancel listener is attached, and the
        // dialog stays empty.
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            View inflate = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.dialog_download_emoji, null);
            progressBar = inflate
                    .findViewById(R.id.roung_pg_bar);
            titleText = inflate.findViewById(
                    R.id.progress);
            subtitleText = inflate.findViewById(
                    R.id.txt_cancel);
            TextView header = inflate
                    .findViewById(R.id.tvTitleText);
            loadingDialog.setContentView(inflate);
            // Cancelling from this dialog stops frameDownloadTask, the DownloadTask. The other
            // dialog stops bitmapTask, the FrameDownloadTask.
            subtitleText.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadingDialog
                                    .dismiss();
                            // cancel(true) lets AsyncTask interrupt the worker thread if it is
                            // already running, not just skip a task that has not started.
                            frameDownloadTask
                                    .cancel(true);
                        }
                    });
        }
    }
    public void setProgressBar12Visible(boolean show) {
        if (show) {
            this.progressBar12.setVisibility(View.VISIBLE);
        } else {
            this.progressBar12.setVisibility(View.GONE);
        }
    }
    public void setupConfirmDialog() {
        this.confirmDialog = new Dialog
                (AppUtils.getContext(getActivity()));
        confirmDialog.requestWindowFeature(1);
        if (confirmDialog.getWindow() != null) {
            confirmDialog.getWindow().setBackgroundDrawableResource(17170445);
            // -1 by -1 is MATCH_PARENT in both directions, the same size the loading dialog uses.
            confirmDialog.getWindow().setLayout(-1, -1);
            View inflate = LayoutInflater.from(getApplicationContext()).
                    inflate(R.layout.dialog_download_frame_one, null);
            e_2.a(this).a(
                    Integer.valueOf(R.drawable.ic_loading_nice)).
                    a(new d
                            ((ImageView) inflate.findViewById(R.id.img_load)));
            ImageView closeButton = inflate.findViewById(R.id.imgClose);
            confirmDialog.setContentView(inflate);
            closeButton.setOnClickListener
                    (new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmDialog
                                    .dismiss();
                            // Closing the dialog cancels bitmapTask with interruption allowed,
                            // mirroring the loading dialog's cancel button.
                            bitmapTask.cancel(true);
                        }
                    });
        }
    }
    FrameDownloadTask bitmapTask;
    DownloadTask frameDownloadTask;
    ProgressBar progressBar;
    TextView titleText;
    TextView subtitleText;
    String categoryName;
    String lastKey;
    d_2 imageLoader;
    Dialog confirmDialog;
    Dialog loadingDialog;

    /**
     * progressDialog must already exist when this runs, and it is created in onCreate.
     * categoryName and lastKey are read on the background thread when it runs, so they must be set
     * before this is called.
     */
    public void loadStickerData() {
        AsyncTask<Void, Void, Void> loadingTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog.setMessage("Getting Data...");
                // The dialog can't be dismissed by the user, so it stays up until onPostExecute.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    unzipArchive(categoryName,lastKey);
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Dismissing before recreate() keeps the dialog from staying attached to the
                // activity instance that recreate() tears down.
                progressDialog.dismiss();
                getActivity().recreate();
                super.onPostExecute(aVoid);
            }
        };
        loadingTask.execute();
    }

    i interstitialAd5;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This runs for every request code and result code, including cancelled results.
        setThemeActive(false);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
    ProgressDialog progressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, including banner_container and the
        // view lookups in initViews.
        setContentView(R.layout.activity_sticker);
        initImageLoader();
        // When ads are off, the banner container is hidden, so it takes no space. The interstitial
        // and native ad below are still created either way.
        if (AppUtils.shouldShowAds(getActivity())) {
            g adView = new g(this,
                    getString(animal.face.camera.R.string.fb_banner), com.facebook.ads.f.c);
            LinearLayout adLayout = (LinearLayout) findViewById(animal.face.camera.R.id.banner_container);
            adLayout.addView(adView);
            adView.a();
        } else {
            ((LinearLayout) findViewById(animal.face.camera.R.id.banner_container))
                    .setVisibility(View.GONE);
        }
        interstitialAd5 = new i(this,getString(animal.face.camera.R.string.fb_full_screen));

        // Created before any loadStickerData call can run, since that task shows this dialog in
        // onPreExecute.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(null);
        // Both dialogs are built up front, so their cancel buttons exist before any download task
        // is started.
        setupLoadingDialog();
        setupConfirmDialog();
        activityContext=getActivity();
        initViews();
        // imageLoader is dereferenced here, so one of the calls above has to have assigned it, or
        // onCreate throws.
        imageLoader.c();
        imageLoader.f();
        loadNativeAd();
    }

    @Override
    public void onDestroy() {
        Log.e(tag, "ONDESTROYYY FRAGMENT");
        // Slots and images are cleared before super.onDestroy, while the views are still attached.
        clearSlots();
        clearImages();
        // interstitialAd5 is null only if onCreate stopped before assigning it.
        if (interstitialAd5 != null) {
            interstitialAd5.b();
        }
        super.onDestroy();
    }
    public void loadNativeAd() {
        // The result is kept in nativeAd because the callback below reads that field when it
        // builds nativeAdView.
        nativeAd = new r(this,
                "" + getString(animal.face.camera.R.string.fb_native), 2);
        nativeAd.a(new r.a_2() {
            // This callback is the only place the native ad view is added to native_ad. It adds a
            // new view each time it runs.
            @Override
            public void a() {
                nativeAdView = new o(Sticker.
                        this, nativeAd, p.a_2.HEIGHT_120);
                LinearLayout adLayout = (LinearLayout) findViewById(R.id.native_ad);
                adLayout.addView(nativeAdView);
            }
            // On failure the error is only logged, and native_ad keeps whatever its layout
            // defines.
            @Override
            public void a(com.facebook.ads.c adError) {
                Logger.logError(tag,"Fb Error"+adError.b());
            }
        });
        nativeAd.a(n.b.e);

    }
}
