package animal.face.camera.App.Abc;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import animal.face.camera.Basic.Tills.Logger;
import com.e.a.b.d_2;
import com.facebook.ads.i;
import java.util.ArrayList;

/**
 * Activity state for stepping through sticker categories. Each category position has a boolean
 * modeFlag and a stored int batchIndex, and loadNextEmojiPage reads both. Except where set here,
 * these default to false and 0.
 */
public class Sticker extends PermissionAdActivity {
    FrameLayout categoryTab11;
    FrameLayout categoryTab12;
    HorizontalScrollView categoryScrollView;
    String categoryName;
    ProgressDialog progressDialog;
    Dialog loadingDialog;
    Dialog dialog;
    ProgressBar progressBar;
    TextView titleTextView;
    TextView messageTextView;
    Sticker.DownloadTask downloadTask;
    Sticker.LoadingTask loadingTask;
    String folderName;
    String stickerUrl;
    String jsonUrl;
    i facebookAd;
    d_2 imageLoader;
    String currentKey;
    RecyclerView recyclerView;
    RecyclerView.h layoutManager;
    int columnCount;
    View contentView;
    private int batchIndex0;
    private int batchIndex1;
    private int batchIndex28;
    private int batchIndex29;
    private int batchIndex30;
    private int batchIndex31;
    private int batchIndex32;
    private int batchIndex33;
    private int batchIndex34;
    private int batchIndex35;
    private int batchIndex36;
    private int batchIndex37;
    private int batchIndex38;
    private int batchIndex39;
    private int batchIndex40;
    private int batchIndex41;
    private int batchIndex42;
    private int batchIndex44;
    private int batchIndex45;
    private int batchIndex46;
    private int batchIndex47;
    private int batchIndex48;
    private int batchIndex2;
    private int batchIndex3;
    private int batchIndex4;
    private int batchIndex5;
    private int batchIndex6;
    private int batchIndex7;
    private int activityPageIndex;
    private int batchIndex9;
    private int batchIndex10;
    private int batchIndex11;
    private int batchIndex12;
    private int batchIndex13;
    private int batchIndex14;
    private int batchIndex15;
    private int batchIndex16;
    private int batchIndex17;
    private int batchIndex18;
    private int batchIndex19;
    private int batchIndex20;
    private int batchIndex21;
    private int batchIndex22;
    private int batchIndex23;
    private int batchIndex24;
    private int batchIndex25;
    private int batchIndex26;
    private int batchIndex27;
    ImageView imageView;
    FrameLayout categoryTab1;
    FrameLayout categoryTab2;
    FrameLayout categoryTab3;
    FrameLayout categoryTab4;
    FrameLayout categoryTab5;
    FrameLayout categoryTab6;
    FrameLayout categoryTab7;
    FrameLayout categoryTab8;
    FrameLayout categoryTab9;
    FrameLayout categoryTab10;
    int currentPage = 0;
    int selectedIndex = 0;
    int frameIndex = 0;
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
    private boolean modeFlag19 = false;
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
    private boolean modeFlag50 = false;
    /**
     * Its size decides how far loadNextEmojiPage may advance. An empty list sends every branch to
     * the first-category fallback.
     */
    ArrayList<String> categoryNames = new ArrayList<>();

    // Moves on to the next category when enough categories are loaded, otherwise back to the first one.
    public void loadNextEmojiPage() {
        // The flags are tested top to bottom, and only the first true one acts. If two flags are
        // set at once, the earlier one wins and the later one is ignored. This method never
        // assigns a modeFlag or a batchIndex itself. A second call with the same flags takes the
        // same branch again, unless a called method has changed them.
        if (modeFlag1) {
            Logger.logError(tag, "places_emojis_loaded:");
            // The next category is at index 1, so advancing needs at least two names. With one
            // name, or none, the else branch returns to the first category.
            if (categoryNames.size() > 1) {
                // Every select, reset, enter and selectMode call in this method gets the same
                // argument, -2.
                selectOption2(-2);
                // Icons are applied after the select call in every branch, so whatever state that
                // call changes is in place before the icons are redrawn.
                applyIconDrawables();
                // The dots are shown for the stored index plus one. A batchIndex1 of 0 is passed
                // as 1, and 4 is passed as 5.
                showPageDots(batchIndex1 + 1);
            } else {
                // This is the wrap-around path shared by every branch. It selects option 1 and
                // shows the dots for batchIndex0 plus one.
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag2) {
            Logger.logError(tag, "smiley_emojis_loaded:");
            // The same rule holds for the following branches: flag N moves to option N + 1 only
            // while the list has more than N names. With three names, this branch advances, and
            // the modeFlag3 branch wraps back to the first category.
            if (categoryNames.size() > 2) {
                selectOption3(-2);
                applyIconDrawables();
                showPageDots(batchIndex2 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag3) {
            Logger.logError(tag, "objects_emojis_loaded:");
            if (categoryNames.size() > 3) {
                selectOption4(-2);
                applyIconDrawables();
                showPageDots(batchIndex3 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag4) {
            Logger.logError(tag, "symbols_emojis_loaded:");
            if (categoryNames.size() > 4) {
                selectOption5(-2);
                applyIconDrawables();
                showPageDots(batchIndex4 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag5) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 5) {
                selectOption6(-2);
                applyIconDrawables();
                showPageDots(batchIndex5 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag6) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 6) {
                selectOption7(-2);
                applyIconDrawables();
                showPageDots(batchIndex6 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag7) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 7) {
                selectOption8(-2);
                applyIconDrawables();
                showPageDots(batchIndex7 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag8) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 8) {
                selectOption9(-2);
                applyIconDrawables();
                // This branch reads activityPageIndex as its stored index, not a batchIndex field.
                showPageDots(activityPageIndex + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag9) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 9) {
                selectOption10(-2);
                applyIconDrawables();
                showPageDots(batchIndex9 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag10) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 11) {
                selectOption11(-2);
                applyIconDrawables();
                showPageDots(batchIndex10 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag11) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 12) {
                selectOption12(-2);
                applyIconDrawables();
                showPageDots(batchIndex11 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag12) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 13) {
                selectOption13(-2);
                applyIconDrawables();
                showPageDots(batchIndex12 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag13) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 14) {
                selectOption14(-2);
                applyIconDrawables();
                showPageDots(batchIndex13 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag14) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 15) {
                // From here through modeFlag19, the move forward goes through the resetTo...
                // methods, not selectOption. They take the same -2 and are followed by the same
                // icon and dot steps.
                resetToIdleState(-2);
                applyIconDrawables();
                showPageDots(batchIndex14 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag15) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 16) {
                resetToPreviewState(-2);
                applyIconDrawables();
                showPageDots(batchIndex15 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag16) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 17) {
                resetToSaveState(-2);
                applyIconDrawables();
                showPageDots(batchIndex16 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag17) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 18) {
                resetToApplyState(-2);
                applyIconDrawables();
                showPageDots(batchIndex17 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag18) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 19) {
                resetToShareState(-2);
                applyIconDrawables();
                showPageDots(batchIndex18 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag19) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 20) {
                resetToCancelState(-2);
                applyIconDrawables();
                showPageDots(batchIndex19 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag20) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 21) {
                // From modeFlag20 on, the forward step is a selectMode call, and from modeFlag31
                // on it is an enterMode call. The argument and the two follow-up steps stay the
                // same.
                selectMode21(-2);
                applyIconDrawables();
                showPageDots(batchIndex20 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag21) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 22) {
                selectMode22(-2);
                applyIconDrawables();
                showPageDots(batchIndex21 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag22) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 23) {
                selectMode23(-2);
                applyIconDrawables();
                showPageDots(batchIndex22 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag23) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 24) {
                selectMode24(-2);
                applyIconDrawables();
                showPageDots(batchIndex23 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag24) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 25) {
                selectMode25(-2);
                applyIconDrawables();
                showPageDots(batchIndex24 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag25) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 26) {
                selectMode26(-2);
                applyIconDrawables();
                showPageDots(batchIndex25 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag26) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 27) {
                selectMode27(-2);
                applyIconDrawables();
                showPageDots(batchIndex26 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag27) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 28) {
                selectMode28(-2);
                applyIconDrawables();
                showPageDots(batchIndex27 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag28) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 29) {
                selectMode29(-2);
                applyIconDrawables();
                showPageDots(batchIndex28 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag29) {
            // From this branch on, no log line is written before moving.
            if (categoryNames.size() > 30) {
                selectMode30(-2);
                applyIconDrawables();
                showPageDots(batchIndex29 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag30) {
            if (categoryNames.size() > 1) {
                selectMode31(-2);
                applyIconDrawables();
                showPageDots(batchIndex30 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag31) {
            if (categoryNames.size() > 1) {
                enterMode32(-2);
                applyIconDrawables();
                showPageDots(batchIndex31 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag32) {
            if (categoryNames.size() > 1) {
                enterMode33(-2);
                applyIconDrawables();
                showPageDots(batchIndex32 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag33) {
            if (categoryNames.size() > 1) {
                enterMode34(-2);
                applyIconDrawables();
                showPageDots(batchIndex33 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag34) {
            if (categoryNames.size() > 1) {
                enterMode35(-2);
                applyIconDrawables();
                showPageDots(batchIndex34 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag35) {
            if (categoryNames.size() > 1) {
                enterMode36(-2);
                applyIconDrawables();
                showPageDots(batchIndex35 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag36) {
            if (categoryNames.size() > 1) {
                enterMode37(-2);
                applyIconDrawables();
                showPageDots(batchIndex36 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag37) {
            if (categoryNames.size() > 1) {
                enterMode38(-2);
                applyIconDrawables();
                showPageDots(batchIndex37 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag38) {
            if (categoryNames.size() > 1) {
                enterMode39(-2);
                applyIconDrawables();
                showPageDots(batchIndex38 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag39) {
            if (categoryNames.size() > 1) {
                enterMode40(-2);
                applyIconDrawables();
                showPageDots(batchIndex39 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag40) {
            if (categoryNames.size() > 1) {
                enterMode41(-2);
                applyIconDrawables();
                showPageDots(batchIndex40 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag41) {
            if (categoryNames.size() > 1) {
                enterMode42(-2);
                applyIconDrawables();
                showPageDots(batchIndex41 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag42) {
            if (categoryNames.size() > 1) {
                enterMode43(-2);
                applyIconDrawables();
                showPageDots(batchIndex42 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag43) {
            if (categoryNames.size() > 1) {
                enterMode43(-2);
                applyIconDrawables();
                showPageDots(batchIndex42 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag44) {
            if (categoryNames.size() > 1) {
                enterMode45(-2);
                applyIconDrawables();
                showPageDots(batchIndex44 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag45) {
            if (categoryNames.size() > 1) {
                enterMode46(-2);
                applyIconDrawables();
                showPageDots(batchIndex45 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag46) {
            if (categoryNames.size() > 1) {
                enterMode47(-2);
                applyIconDrawables();
                showPageDots(batchIndex46 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag47) {
            if (categoryNames.size() > 1) {
                enterMode48(-2);
                applyIconDrawables();
                showPageDots(batchIndex47 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag48) {
            if (categoryNames.size() > 1) {
                enterMode49(-2);
                applyIconDrawables();
                showPageDots(batchIndex48 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else if (modeFlag50) {
            if (categoryNames.size() > 1) {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            } else {
                selectOption1(-2);
                applyIconDrawables();
                showPageDots(batchIndex0 + 1);
            }
        } else {
            // No flag is set, so no category change or dot update happens. The image is tinted
            // instead.
            tintImage();
        }
    }
}
