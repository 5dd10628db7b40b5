package animal.face.camera.App.Abc;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import animal.face.camera.App.Adapter.FramesAdapter;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.R;
import com.e.a.b.d_2;
import com.facebook.ads.i;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class Sticker extends PermissionAdActivity {

    ProgressDialog progressDialog;
    String SDCARD;
    int unselectedDotsRes = R.drawable.unselected_dots;
    Dialog confirmDialog;
    int frameIndex = 0;
    d_2 imageLoader;
    RecyclerView.h adapter;
    FramesAdapter itemHolder;
    i interstitialAd5;
    /**
     * In the first mode of loadEmojiBatch, only the size of this list matters for picking a batch,
     * not its content.
     */
    ArrayList<String> categoryNames = new ArrayList<>();
    String downloadUrl, stickerPath, categoryName;
    Dialog loadingDialog;
    String lastKey;
    DownloadTask frameDownloadTask;
    FrameDownloadTask bitmapTask;
    int downloadStatus = 0;
    TextView titleText, subtitleText;
    /**
     * Starts at 0 and becomes 1 after a 200 response in FrameDownloadTask. That write happens on
     * the task's worker thread.
     */
    int currentPage2 = 0;
    ProgressBar progressBar;
    HorizontalScrollView stickerScroll;
    int activeIndex = 0;
    int columnCount;
    RecyclerView recyclerView;
    FrameLayout bottomFrame;
    FrameLayout topFrame;
    View emptyView;
    FrameLayout frameLayout01, frameLayout02, frameLayout03, frameLayout07;
    int currentPage = 0;
    /**
     * The numbering skips 19; there is no modeFlag19 field.
     */
    private boolean modeFlag1 = false;
    private boolean modeFlag2 = false;
    private boolean modeFlag3 = false;
    private boolean modeFlag4 = false;
    private boolean modeFlag5 = false;
    private boolean modeFlag6 = false;
    private boolean modeFlag7 = false;
    private boolean modeFlag8 = false;
    private boolean modeFlag9 = false;
    private boolean modeFlag10 = false;
    private boolean modeFlag11 = false;
    private boolean modeFlag12 = false;
    private boolean modeFlag13 = false;
    private boolean modeFlag14 = false;
    private boolean modeFlag15 = false;
    private boolean modeFlag16 = false;
    private boolean modeFlag17 = false;
    private boolean modeFlag18 = false;
    private boolean modeFlag20 = false;
    private boolean modeFlag21 = false;
    private boolean modeFlag22 = false;
    private boolean modeFlag23 = false;
    private boolean modeFlag24 = false;
    private boolean modeFlag25 = false;
    private boolean modeFlag26 = false;
    private boolean modeFlag27 = false;
    private boolean modeFlag28 = false;
    private boolean modeFlag29 = false;
    private boolean modeFlag30 = false;
    private boolean modeFlag31 = false;
    private boolean modeFlag32 = false;
    private boolean modeFlag33 = false;
    private boolean modeFlag34 = false;
    private boolean modeFlag35 = false;
    private boolean modeFlag36 = false;
    private boolean modeFlag37 = false;
    private boolean modeFlag38 = false;
    private boolean modeFlag39 = false;
    private boolean modeFlag40 = false;
    private boolean modeFlag41 = false;
    private boolean modeFlag42 = false;
    private boolean modeFlag43 = false;
    private boolean modeFlag44 = false;
    private boolean modeFlag45 = false;
    private boolean modeFlag46 = false;
    private boolean modeFlag47 = false;
    private boolean modeFlag48 = false;
    private boolean modeFlag49 = false;
    private boolean modeFlag50 = false;
    private ImageView slotImage1, slotImage2, slotImage3,
            slotImage4, slotImage5, slotImage6,
            slotImage7, slotImage8, slotImage9,
            slotImage10, slotImage11, slotImage12,
            previewImage;

    /**
     * There is one index per batch. loadEmojiBatch passes it to showPageDots and selectDot.
     */
    private int batchIndex0, batchIndex1, batchIndex2, batchIndex3, batchIndex4;
    /**
     * activityPageIndex takes the place batchIndex8 would have in the series, and it serves as the
     * ninth batch's index.
     */
    private int batchIndex5, batchIndex6, batchIndex7, activityPageIndex;
    private int batchIndex9, batchIndex10, batchIndex11, batchIndex12;
    private int batchIndex13, batchIndex14, batchIndex15, batchIndex16;
    private int batchIndex17, batchIndex18, batchIndex19, batchIndex20;
    private int batchIndex21, batchIndex22, batchIndex23, batchIndex24;
    private int batchIndex25, batchIndex26, batchIndex27, batchIndex28;
    private int batchIndex29, batchIndex30, batchIndex31, batchIndex32;
    private int batchIndex33, batchIndex34, batchIndex35, batchIndex36;
    private int batchIndex37, batchIndex38, batchIndex39, batchIndex40;
    private int batchIndex41, batchIndex42, batchIndex43, batchIndex44;
    private int batchIndex45, batchIndex46, batchIndex47, batchIndex48;
    private int batchIndex49;
    ImageView previewImage2;
    FrameLayout frameLayout04;
    FrameLayout frameLayout05, frameLayout06, flagsTab, activityTab;
    FrameLayout foodTab;

    // Shows the batch of the active mode; in the first mode the batch follows the number of category names.
    public void loadEmojiBatch() {
        // The flags are tested in order and only the first true one is handled. When several are
        // set, modeFlag1 takes precedence over all others. Only this first branch looks at
        // categoryNames.
        if (modeFlag1) {
            Logger.logError(TAG, "smiley_emojis_loaded:");
            // The thresholds are tested from the top down, so the largest one passed wins. With 50
            // or more names the fiftieth batch is shown. With 3 names it is selectOption3 with
            // batchIndex2. One name, or an empty list, reaches the final else with selectOption1
            // and batchIndex0.
            if (categoryNames.size() > 49) {
                // Every selector call in this method receives the same -3, in both the size-driven
                // and the flag-driven branches.
                enterMode50(-3);
                applyIconDrawables();
                // showPageDots gets the batch index plus one, while selectDot gets the index
                // itself. With batchIndex49 at 4, that is 5 and 4.
                showPageDots(batchIndex49 + 1);
                selectDot(batchIndex49);
            } else if (categoryNames.size() > 48) {
                enterMode49(-3);
                applyIconDrawables();
                showPageDots(batchIndex48 + 1);
                selectDot(batchIndex48);
            } else if (categoryNames.size() > 47) {
                enterMode48(-3);
                applyIconDrawables();
                showPageDots(batchIndex47 + 1);
                selectDot(batchIndex47);
            } else if (categoryNames.size() > 46) {
                enterMode47(-3);
                applyIconDrawables();
                showPageDots(batchIndex46 + 1);
                selectDot(batchIndex46);
            } else if (categoryNames.size() > 45) {
                enterMode46(-3);
                applyIconDrawables();
                showPageDots(batchIndex45 + 1);
                selectDot(batchIndex45);
            } else if (categoryNames.size() > 44) {
                enterMode45(-3);
                applyIconDrawables();
                showPageDots(batchIndex44 + 1);
                selectDot(batchIndex44);
            } else if (categoryNames.size() > 43) {
                enterMode44(-3);
                applyIconDrawables();
                showPageDots(batchIndex43 + 1);
                selectDot(batchIndex43);
            } else if (categoryNames.size() > 42) {
                enterMode43(-3);
                applyIconDrawables();
                showPageDots(batchIndex42 + 1);
                selectDot(batchIndex42);
            } else if (categoryNames.size() > 41) {
                enterMode42(-3);
                applyIconDrawables();
                showPageDots(batchIndex41 + 1);
                selectDot(batchIndex41);
            } else if (categoryNames.size() > 40) {
                enterMode41(-3);
                applyIconDrawables();
                showPageDots(batchIndex40 + 1);
                selectDot(batchIndex40);
            } else if (categoryNames.size() > 39) {
                enterMode40(-3);
                applyIconDrawables();
                showPageDots(batchIndex39 + 1);
                selectDot(batchIndex39);
            } else if (categoryNames.size() > 38) {
                enterMode39(-3);
                applyIconDrawables();
                showPageDots(batchIndex38 + 1);
                selectDot(batchIndex38);
            } else if (categoryNames.size() > 37) {
                enterMode38(-3);
                applyIconDrawables();
                showPageDots(batchIndex37 + 1);
                selectDot(batchIndex37);
            } else if (categoryNames.size() > 36) {
                enterMode37(-3);
                applyIconDrawables();
                showPageDots(batchIndex36 + 1);
                selectDot(batchIndex36);
            } else if (categoryNames.size() > 35) {
                enterMode36(-3);
                applyIconDrawables();
                showPageDots(batchIndex35 + 1);
                selectDot(batchIndex35);
            } else if (categoryNames.size() > 34) {
                enterMode35(-3);
                applyIconDrawables();
                showPageDots(batchIndex34 + 1);
                selectDot(batchIndex34);
            } else if (categoryNames.size() > 33) {
                enterMode34(-3);
                applyIconDrawables();
                showPageDots(batchIndex33 + 1);
                selectDot(batchIndex33);
            } else if (categoryNames.size() > 32) {
                enterMode33(-3);
                applyIconDrawables();
                showPageDots(batchIndex32 + 1);
                selectDot(batchIndex32);
            } else if (categoryNames.size() > 31) {
                enterMode32(-3);
                applyIconDrawables();
                showPageDots(batchIndex31 + 1);
                selectDot(batchIndex31);
            } else if (categoryNames.size() > 30) {
                selectMode31(-3);
                applyIconDrawables();
                showPageDots(batchIndex30 + 1);
                selectDot(batchIndex30);
            } else if (categoryNames.size() > 29) {
                selectMode30(-3);
                applyIconDrawables();
                showPageDots(batchIndex29 + 1);
                selectDot(batchIndex29);
            } else if (categoryNames.size() > 28) {
                selectMode29(-3);
                applyIconDrawables();
                showPageDots(batchIndex28 + 1);
                selectDot(batchIndex28);
            } else if (categoryNames.size() > 27) {
                selectMode28(-3);
                applyIconDrawables();
                showPageDots(batchIndex27 + 1);
                selectDot(batchIndex27);
            } else if (categoryNames.size() > 26) {
                selectMode27(-3);
                applyIconDrawables();
                showPageDots(batchIndex26 + 1);
                selectDot(batchIndex26);
            } else if (categoryNames.size() > 25) {
                selectMode26(-3);
                applyIconDrawables();
                showPageDots(batchIndex25 + 1);
                selectDot(batchIndex25);
            } else if (categoryNames.size() > 24) {
                selectMode25(-3);
                applyIconDrawables();
                showPageDots(batchIndex24 + 1);
                selectDot(batchIndex24);
            } else if (categoryNames.size() > 23) {
                selectMode24(-3);
                applyIconDrawables();
                showPageDots(batchIndex23 + 1);
                selectDot(batchIndex23);
            } else if (categoryNames.size() > 22) {
                selectMode23(-3);
                applyIconDrawables();
                showPageDots(batchIndex22 + 1);
                selectDot(batchIndex22);
            } else if (categoryNames.size() > 21) {
                selectMode22(-3);
                applyIconDrawables();
                showPageDots(batchIndex21 + 1);
                selectDot(batchIndex21);
            } else if (categoryNames.size() > 20) {
                selectMode21(-3);
                applyIconDrawables();
                showPageDots(batchIndex20 + 1);
                selectDot(batchIndex20);
            } else if (categoryNames.size() > 19) {
                resetToCancelState(-3);
                applyIconDrawables();
                showPageDots(batchIndex19 + 1);
                selectDot(batchIndex19);
            } else if (categoryNames.size() > 18) {
                resetToShareState(-3);
                applyIconDrawables();
                showPageDots(batchIndex18 + 1);
                selectDot(batchIndex18);
            } else if (categoryNames.size() > 17) {
                resetToApplyState(-3);
                applyIconDrawables();
                showPageDots(batchIndex17 + 1);
                selectDot(batchIndex17);
            } else if (categoryNames.size() > 16) {
                resetToSaveState(-3);
                applyIconDrawables();
                showPageDots(batchIndex16 + 1);
                selectDot(batchIndex16);
            } else if (categoryNames.size() > 15) {
                resetToPreviewState(-3);
                applyIconDrawables();
                showPageDots(batchIndex15 + 1);
                selectDot(batchIndex15);
            } else if (categoryNames.size() > 14) {
                resetToIdleState(-3);
                applyIconDrawables();
                showPageDots(batchIndex14 + 1);
                selectDot(batchIndex14);
            } else if (categoryNames.size() > 13) {
                selectOption14(-3);
                applyIconDrawables();
                showPageDots(batchIndex13 + 1);
                selectDot(batchIndex13);
            } else if (categoryNames.size() > 12) {
                selectOption13(-3);
                applyIconDrawables();
                showPageDots(batchIndex12 + 1);
                selectDot(batchIndex12);
            } else if (categoryNames.size() > 11) {
                selectOption12(-3);
                applyIconDrawables();
                showPageDots(batchIndex11 + 1);
                selectDot(batchIndex11);
            } else if (categoryNames.size() > 10) {
                selectOption11(-3);
                applyIconDrawables();
                showPageDots(batchIndex10 + 1);
                selectDot(batchIndex10);
            } else if (categoryNames.size() > 9) {
                selectOption10(-3);
                applyIconDrawables();
                showPageDots(batchIndex9 + 1);
                selectDot(batchIndex9);
            } else if (categoryNames.size() > 8) {
                selectOption9(-3);
                applyIconDrawables();
                // No batchIndex8 field exists. activityPageIndex holds the ninth batch's position,
                // and the modeFlag10 branch below reads it the same way.
                showPageDots(activityPageIndex + 1);
                selectDot(activityPageIndex);
            } else if (categoryNames.size() > 7) {
                selectOption8(-3);
                applyIconDrawables();
                showPageDots(batchIndex7 + 1);
                selectDot(batchIndex7);
            } else if (categoryNames.size() > 6) {
                selectOption7(-3);
                applyIconDrawables();
                showPageDots(batchIndex6 + 1);
                selectDot(batchIndex6);
            } else if (categoryNames.size() > 5) {
                selectOption6(-3);
                applyIconDrawables();
                showPageDots(batchIndex5 + 1);
                selectDot(batchIndex5);
            } else if (categoryNames.size() > 4) {
                selectOption5(-3);
                applyIconDrawables();
                showPageDots(batchIndex4 + 1);
                selectDot(batchIndex4);
            } else if (categoryNames.size() > 3) {
                selectOption4(-3);
                applyIconDrawables();
                showPageDots(batchIndex3 + 1);
                selectDot(batchIndex3);
            } else if (categoryNames.size() > 2) {
                selectOption3(-3);
                applyIconDrawables();
                showPageDots(batchIndex2 + 1);
                selectDot(batchIndex2);
            } else if (categoryNames.size() > 1) {
                selectOption2(-3);
                applyIconDrawables();
                showPageDots(batchIndex1 + 1);
                selectDot(batchIndex1);
            } else {
                selectOption1(-3);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
                selectDot(batchIndex0);
            }
        } else if (modeFlag2) {
            // Outside the first mode, the batch is fixed by the flag rather than by the list size.
            // modeFlag2 shows selectOption1 with batchIndex0, and modeFlag3 shows selectOption2
            // with batchIndex1. The logged text repeats across many branches, so a log line alone
            // does not tell which branch ran.
            Logger.logError(TAG, "objects_emojis_loaded:");
            selectOption1(-3);
            applyIconDrawables();
            showPageDots(batchIndex0 + 1);
            selectDot(batchIndex0);
        } else if (modeFlag3) {
            Logger.logError(TAG, "places_emojis_loaded:");
            selectOption2(-3);
            applyIconDrawables();
            showPageDots(batchIndex1 + 1);
            selectDot(batchIndex1);
        } else if (modeFlag4) {
            Logger.logError(TAG, "symbols_emojis_loaded:");
            selectOption3(-3);
            applyIconDrawables();
            showPageDots(batchIndex2 + 1);
            selectDot(batchIndex2);
        } else if (modeFlag5) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectOption4(-3);
            applyIconDrawables();
            showPageDots(batchIndex3 + 1);
            selectDot(batchIndex3);
        } else if (modeFlag6) {
            Logger.logError(TAG, "objects_emojis_loaded:");
            selectOption5(-3);
            applyIconDrawables();
            showPageDots(batchIndex4 + 1);
            selectDot(batchIndex4);
        } else if (modeFlag7) {
            Logger.logError(TAG, "places_emojis_loaded:");
            selectOption6(-3);
            applyIconDrawables();
            showPageDots(batchIndex5 + 1);
            selectDot(batchIndex5);
        } else if (modeFlag8) {
            Logger.logError(TAG, "symbols_emojis_loaded:");
            selectOption7(-3);
            applyIconDrawables();
            showPageDots(batchIndex6 + 1);
            selectDot(batchIndex6);
        } else if (modeFlag9) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectOption8(-3);
            applyIconDrawables();
            showPageDots(batchIndex7 + 1);
            selectDot(batchIndex7);
        } else if (modeFlag10) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectOption9(-3);
            applyIconDrawables();
            showPageDots(activityPageIndex + 1);
            selectDot(activityPageIndex);
        } else if (modeFlag11) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectOption10(-3);
            applyIconDrawables();
            showPageDots(batchIndex9 + 1);
            selectDot(batchIndex9);
        } else if (modeFlag12) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectOption11(-3);
            applyIconDrawables();
            showPageDots(batchIndex10 + 1);
            selectDot(batchIndex10);
        } else if (modeFlag13) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectOption12(-3);
            applyIconDrawables();
            showPageDots(batchIndex11 + 1);
            selectDot(batchIndex11);
        } else if (modeFlag14) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectOption13(-3);
            applyIconDrawables();
            showPageDots(batchIndex12 + 1);
            selectDot(batchIndex12);
        } else if (modeFlag15) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectOption14(-3);
            applyIconDrawables();
            showPageDots(batchIndex13 + 1);
            selectDot(batchIndex13);
        } else if (modeFlag16) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            resetToIdleState(-3);
            applyIconDrawables();
            showPageDots(batchIndex14 + 1);
            selectDot(batchIndex14);
        } else if (modeFlag17) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            resetToPreviewState(-3);
            applyIconDrawables();
            showPageDots(batchIndex15 + 1);
            selectDot(batchIndex15);
        } else if (modeFlag18) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            resetToSaveState(-3);
            applyIconDrawables();
            showPageDots(batchIndex16 + 1);
            selectDot(batchIndex16);
        } else if (modeFlag18) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            resetToApplyState(-3);
            applyIconDrawables();
            showPageDots(batchIndex17 + 1);
            selectDot(batchIndex17);
        } else if (modeFlag20) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            resetToShareState(-3);
            applyIconDrawables();
            showPageDots(batchIndex18 + 1);
            selectDot(batchIndex18);
        } else if (modeFlag21) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            resetToCancelState(-3);
            applyIconDrawables();
            showPageDots(batchIndex19 + 1);
            selectDot(batchIndex19);
        } else if (modeFlag22) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectMode21(-3);
            applyIconDrawables();
            showPageDots(batchIndex20 + 1);
            selectDot(batchIndex20);
        } else if (modeFlag23) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectMode22(-3);
            applyIconDrawables();
            showPageDots(batchIndex21 + 1);
            selectDot(batchIndex21);
        } else if (modeFlag24) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectMode23(-3);
            applyIconDrawables();
            showPageDots(batchIndex22 + 1);
            selectDot(batchIndex22);
        } else if (modeFlag25) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectMode24(-3);
            applyIconDrawables();
            showPageDots(batchIndex23 + 1);
            selectDot(batchIndex23);
        } else if (modeFlag26) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectMode25(-3);
            applyIconDrawables();
            showPageDots(batchIndex24 + 1);
            selectDot(batchIndex24);
        } else if (modeFlag27) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectMode26(-3);
            applyIconDrawables();
            showPageDots(batchIndex25 + 1);
            selectDot(batchIndex25);
        } else if (modeFlag28) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectMode28(-3);
            applyIconDrawables();
            showPageDots(batchIndex27 + 1);
            selectDot(batchIndex27);
        } else if (modeFlag29) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectMode28(-3);
            applyIconDrawables();
            showPageDots(batchIndex27 + 1);
            selectDot(batchIndex27);
        } else if (modeFlag30) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectMode29(-3);
            applyIconDrawables();
            showPageDots(batchIndex28 + 1);
            selectDot(batchIndex28);
        } else if (modeFlag31) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectMode30(-3);
            applyIconDrawables();
            showPageDots(batchIndex29 + 1);
            selectDot(batchIndex29);
        } else if (modeFlag32) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            selectMode31(-3);
            applyIconDrawables();
            showPageDots(batchIndex30 + 1);
            selectDot(batchIndex30);
        } else if (modeFlag33) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode32(-3);
            applyIconDrawables();
            showPageDots(batchIndex31 + 1);
            selectDot(batchIndex31);
        } else if (modeFlag34) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode33(-3);
            applyIconDrawables();
            showPageDots(batchIndex32 + 1);
            selectDot(batchIndex32);
        } else if (modeFlag35) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode34(-3);
            applyIconDrawables();
            showPageDots(batchIndex33 + 1);
            selectDot(batchIndex33);
        } else if (modeFlag36) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode35(-3);
            applyIconDrawables();
            showPageDots(batchIndex34 + 1);
            selectDot(batchIndex34);
        } else if (modeFlag37) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode36(-3);
            applyIconDrawables();
            showPageDots(batchIndex35 + 1);
            selectDot(batchIndex35);
        } else if (modeFlag38) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode37(-3);
            applyIconDrawables();
            showPageDots(batchIndex36 + 1);
            selectDot(batchIndex36);
        } else if (modeFlag39) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode38(-3);
            applyIconDrawables();
            showPageDots(batchIndex37 + 1);
            selectDot(batchIndex37);
        } else if (modeFlag40) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode39(-3);
            applyIconDrawables();
            showPageDots(batchIndex38 + 1);
            selectDot(batchIndex38);
        } else if (modeFlag41) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode40(-3);
            applyIconDrawables();
            showPageDots(batchIndex39 + 1);
            selectDot(batchIndex39);
        } else if (modeFlag42) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode41(-3);
            applyIconDrawables();
            showPageDots(batchIndex40 + 1);
            selectDot(batchIndex40);
        } else if (modeFlag43) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode42(-3);
            applyIconDrawables();
            showPageDots(batchIndex41 + 1);
            selectDot(batchIndex41);
        } else if (modeFlag44) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode43(-3);
            applyIconDrawables();
            showPageDots(batchIndex42 + 1);
            selectDot(batchIndex42);
        } else if (modeFlag45) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode44(-3);
            applyIconDrawables();
            showPageDots(batchIndex43 + 1);
            selectDot(batchIndex43);
        } else if (modeFlag46) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode45(-3);
            applyIconDrawables();
            showPageDots(batchIndex44 + 1);
            selectDot(batchIndex44);
        } else if (modeFlag47) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode46(-3);
            applyIconDrawables();
            showPageDots(batchIndex45 + 1);
            selectDot(batchIndex45);
        } else if (modeFlag48) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode47(-3);
            applyIconDrawables();
            showPageDots(batchIndex46 + 1);
            selectDot(batchIndex46);
        } else if (modeFlag49) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode48(-3);
            applyIconDrawables();
            showPageDots(batchIndex47 + 1);
            selectDot(batchIndex47);
        } else if (modeFlag50) {
            Logger.logError(TAG, "nature_emojis_loaded:");
            enterMode49(-3);
            applyIconDrawables();
            showPageDots(batchIndex48 + 1);
            selectDot(batchIndex48);
        } else {
            greyTintSlot13();
        }
    }
    /**
     * Clears all twelve slot images in three passes: bitmap, resource 0, then drawable. Each pass
     * has its own try, so an exception in one pass still lets the next pass run. Within a pass, an
     * exception stops at the failing slot, and later slots in that pass are left as they were.
     * previewImage and previewImage2 are not touched here.
     */
    public void clearImages() {
        try
        {
            this.slotImage1.setImageBitmap(null);
            this.slotImage2.setImageBitmap(null);
            this.slotImage3.setImageBitmap(null);
            this.slotImage4.setImageBitmap(null);
            this.slotImage5.setImageBitmap(null);
            this.slotImage6.setImageBitmap(null);
            this.slotImage7.setImageBitmap(null);
            this.slotImage8.setImageBitmap(null);
            this.slotImage9.setImageBitmap(null);
            this.slotImage10.setImageBitmap(null);
            this.slotImage11.setImageBitmap(null);
            this.slotImage12.setImageBitmap(null);
        }
        catch (Exception e) {
            Logger.logException(e);
        }
        try
        {
            this.slotImage1.setImageResource(0);
            this.slotImage2.setImageResource(0);
            this.slotImage3.setImageResource(0);
            this.slotImage4.setImageResource(0);
            this.slotImage5.setImageResource(0);
            this.slotImage6.setImageResource(0);
            this.slotImage7.setImageResource(0);
            this.slotImage8.setImageResource(0);
            this.slotImage9.setImageResource(0);
            this.slotImage10.setImageResource(0);
            this.slotImage11.setImageResource(0);
            this.slotImage12.setImageResource(0);
        }
        catch (Exception e) {
            Logger.logException(e);
        }
        try
        {
            this.slotImage1.setImageDrawable(null);
            this.slotImage2.setImageDrawable(null);
            this.slotImage3.setImageDrawable(null);
            this.slotImage4.setImageDrawable(null);
            this.slotImage5.setImageDrawable(null);
            this.slotImage6.setImageDrawable(null);
            this.slotImage7.setImageDrawable(null);
            this.slotImage8.setImageDrawable(null);
            this.slotImage9.setImageDrawable(null);
            this.slotImage10.setImageDrawable(null);
            this.slotImage11.setImageDrawable(null);
            this.slotImage12.setImageDrawable(null);
        }
        catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * This is an inner class, not a static one, so each task holds a reference to its Sticker
     * activity. It shows confirmDialog, writes currentPage2 and hands the result to
     * exportBitmapResult.
     */
    public class FrameDownloadTask extends AsyncTask<String, String, Bitmap> {

        /**
         * Only url[0] is read. If execute is given no argument, the array access throws, the catch
         * logs it and null is returned.
         */
        protected Bitmap downloadBitmap(String... url) {
            Bitmap bitmap = null;
            try {
                URL url2 = new URL(url[0]);
                HttpURLConnection connection = (HttpURLConnection) url2.openConnection();
                int hcode = connection.getResponseCode();
                connection.connect();
                Logger.logError("ANDRO_ASYNC", "statusCode: " + hcode);
                int lenghtOfFile = connection.getContentLength();
                Logger.logError("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                // download the file
                if (hcode == HttpURLConnection.HTTP_OK) {
                    // Set to 1 only when the status is 200, and not reset anywhere in this task.
                    // It is written from the worker thread, not the main thread.
                    currentPage2 = 1;
                }
                InputStream input = new BufferedInputStream(url2.openStream());

                // BitmapFactory returns null when the bytes can't be decoded, so a null bitmap can
                // come back without any exception being logged.
                bitmap = BitmapFactory.decodeStream(input);
                byte[] data = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                }


            } catch (Exception e) {
                e.getMessage();
                Logger.logError(TAG, "URLConnection HANDLER :" + e.getMessage());
            }
            return bitmap;
        }

        @Override
        protected Bitmap doInBackground(String... url) {
            // Runs on a background thread, so it must not touch views. Its return value is
            // delivered to onPostExecute on the main thread.
            return downloadBitmap(url);
        }

        /**
         * Shows the dialog, not cancelable, before the download starts
         */
        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground starts, so the dialog is already
            // visible when the request begins.
            super.onPreExecute();
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        }

        @Override
        protected void onProgressUpdate(String... n) {
            // Runs on the main thread. Only the first value of each update is logged; any further
            // values are ignored.
            logProgress(n);
        }

        protected void logProgress(String... n) {
            Logger.logDebug("ANDRO_ASYNC", n[0]);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // This also receives null when the request or decoding failed, so exportBitmapResult
            // has to accept null.
            showBitmap(bitmap);
        }

        public void showBitmap(Bitmap bitmap) {
            // super here is AsyncTask's onPostExecute, not the override above, so this call does
            // not recurse.
            super.onPostExecute(bitmap);
            exportBitmapResult(bitmap);
        }
    }

}
