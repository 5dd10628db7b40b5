package animal.face.camera.App.Abc;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import animal.face.camera.App.adapter.FramesAdapter;
import animal.face.camera.Basic.Dialog.DialogManager;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.R;
import com.e.a.b.d_2;
import com.facebook.ads.i;
import com.facebook.ads.o;
import com.facebook.ads.r;
import java.io.File;
import java.util.ArrayList;

/**
 * Sticker picker screen: fifty category frames switch the sheet, twelve slot images pick an entry
 * from the current page, and previousFrame and nextFrame page through it.
 */
public class Sticker extends PermissionAdActivity  {

    int unselectedDotRes = R.drawable.unselected_dots;
    ArrayList<String> itemList = new ArrayList<>();
    FrameLayout topFrame;
    FrameLayout bottomFrame;
    HorizontalScrollView stickerScroll;
    String selectedName;
    ProgressDialog progressDialog;
    Dialog loadingDialog;
    Dialog secondaryDialog;
    ProgressBar progressBar;
    TextView titleText;
    TextView subtitleText;
    /**
     * The names cross their types: bitmapTask holds a FrameDownloadTask and frameDownloadTask
     * holds a DownloadTask.
     */
    Sticker.FrameDownloadTask bitmapTask;
    Sticker.DownloadTask frameDownloadTask;
    String stickerPath;
    String categoryName;
    String downloadUrl;
    i interstitialAd5;
    d_2 imageLoader;
    String currentKey;
    RecyclerView recyclerView;
    private FrameLayout nextFrame;
    private ImageView categoryImage1;
    private ImageView categoryImage2;
    private ImageView categoryImage3;
    private ImageView categoryImage4;
    private ImageView categoryImage5;
    private ImageView categoryImage6;
    private ImageView categoryImage7;
    private ImageView categoryImage8;
    private ImageView categoryImage9;
    private ImageView categoryImage10;
    private ImageView categoryImage11;
    private ImageView categoryImage12;
    private ImageView categoryImage13;
    private ImageView categoryImage14;
    private ImageView categoryImage15;
    private ImageView categoryImage16;
    private ImageView categoryImage17;
    private ImageView categoryImage18;
    private ImageView categoryImage19;
    private ImageView categoryImage20;
    private ImageView categoryImage21;
    private ImageView categoryImage22;
    RecyclerView.h adapter;
    int columnCount;
    View spareView;
    FramesAdapter itemHolder;
    String lastKey;
    private ImageView slotImage1;
    private ImageView slotImage2;
    private ImageView slotImage3;
    private ImageView slotImage4;
    private ImageView slotImage5;
    private ImageView slotImage6;
    private ImageView slotImage7;
    private ImageView slotImage8;
    private ImageView slotImage9;
    private ImageView slotImage10;
    private ImageView slotImage11;
    private ImageView slotImage12;
    private ImageView previousImage;
    private ImageView nextImage;
    private FrameLayout previousFrame;
    private ImageView categoryImage47;
    private ImageView categoryImage48;
    private ImageView categoryImage49;
    private ImageView categoryImage50;
    private TextView categoryText1;
    private TextView categoryText2;
    private TextView categoryText3;
    private TextView categoryText4;
    private TextView categoryText5;
    private TextView categoryText6;
    private TextView categoryText7;
    private TextView categoryText8;
    private TextView categoryText9;
    private TextView categoryText10;
    private TextView categoryText11;
    private TextView categoryText12;
    private TextView categoryText13;
    private TextView categoryText14;
    private TextView categoryText15;
    private TextView categoryText16;
    private TextView categoryText17;
    private TextView categoryText18;
    private TextView categoryText19;
    private TextView categoryText20;
    private TextView categoryText21;
    private TextView categoryText22;
    private ImageView categoryImage23;
    private ImageView categoryImage24;
    private ImageView categoryImage25;
    private ImageView categoryImage26;
    private ImageView categoryImage27;
    private ImageView categoryImage28;
    private ImageView categoryImage29;
    private ImageView categoryImage30;
    private ImageView categoryImage31;
    private ImageView categoryImage32;
    private ImageView categoryImage33;
    private ImageView categoryImage34;
    private ImageView categoryImage35;
    private ImageView categoryImage36;
    private ImageView categoryImage37;
    private ImageView categoryImage38;
    private ImageView categoryImage39;
    private ImageView categoryImage40;
    private ImageView categoryImage41;
    private ImageView categoryImage42;
    private ImageView categoryImage43;
    private ImageView categoryImage44;
    private ImageView categoryImage45;
    private ImageView categoryImage46;
    private TextView categoryText49;
    private TextView categoryText50;
    private View categoryIndicator1;
    private View categoryIndicator2;
    private View categoryIndicator3;
    private View categoryIndicator4;
    private View categoryIndicator5;
    private View categoryIndicator6;
    private View categoryIndicator7;
    private View categoryIndicator8;
    private View categoryIndicator9;
    private View categoryIndicator10;
    private View categoryIndicator11;
    private View categoryIndicator12;
    private View categoryIndicator13;
    private View categoryIndicator14;
    private View categoryIndicator15;
    private View categoryIndicator16;
    private View categoryIndicator17;
    private View categoryIndicator18;
    private View categoryIndicator19;
    private View categoryIndicator20;
    private View categoryIndicator21;
    private View categoryIndicator22;
    private View categoryIndicator23;
    private View categoryIndicator24;
    private TextView categoryText23;
    private TextView categoryText24;
    private TextView categoryText25;
    private TextView categoryText26;
    private TextView categoryText27;
    private TextView categoryText28;
    private TextView categoryText29;
    private TextView categoryText30;
    private TextView categoryText31;
    private TextView categoryText32;
    private TextView categoryText33;
    private TextView categoryText34;
    private TextView categoryText35;
    private TextView categoryText36;
    private TextView categoryText37;
    private TextView categoryText38;
    private TextView categoryText39;
    private TextView categoryText40;
    private TextView categoryText41;
    private TextView categoryText42;
    private TextView categoryText43;
    private TextView categoryText44;
    private TextView categoryText45;
    private TextView categoryText46;
    private TextView categoryText47;
    private TextView categoryText48;
    private FrameLayout categoryFrame1;
    private FrameLayout categoryFrame2;
    private FrameLayout categoryFrame3;
    private FrameLayout categoryFrame4;
    private FrameLayout categoryFrame5;
    private FrameLayout categoryFrame6;
    private FrameLayout categoryFrame7;
    private FrameLayout categoryFrame8;
    private FrameLayout categoryFrame9;
    private FrameLayout categoryFrame10;
    private FrameLayout categoryFrame11;
    private FrameLayout categoryFrame12;
    private FrameLayout categoryFrame13;
    private FrameLayout categoryFrame14;
    private FrameLayout categoryFrame15;
    private FrameLayout categoryFrame16;
    private FrameLayout categoryFrame17;
    private FrameLayout categoryFrame18;
    private FrameLayout categoryFrame19;
    private FrameLayout categoryFrame20;
    private FrameLayout categoryFrame21;
    private FrameLayout categoryFrame22;
    private FrameLayout categoryFrame23;
    private FrameLayout categoryFrame24;
    private FrameLayout categoryFrame25;
    private FrameLayout categoryFrame26;
    private View categoryIndicator25;
    private View categoryIndicator26;
    private View categoryIndicator27;
    private View categoryIndicator28;
    private View categoryIndicator29;
    private View categoryIndicator30;
    private View categoryIndicator31;
    private View categoryIndicator32;
    private View categoryIndicator33;
    private View categoryIndicator34;
    private View categoryIndicator35;
    private View categoryIndicator36;
    private View categoryIndicator37;
    private View categoryIndicator38;
    private View categoryIndicator39;
    private View categoryIndicator40;
    private View categoryIndicator41;
    private View categoryIndicator42;
    private View categoryIndicator43;
    private View categoryIndicator44;
    private View categoryIndicator45;
    private View categoryIndicator46;
    private View categoryIndicator47;
    private View categoryIndicator48;
    private View categoryIndicator49;
    private View categoryIndicator50;
    private ProgressBar loadingBar;
    private ProgressBar progressBar2;
    private ProgressBar progressBar3;
    private ProgressBar progressBar4;
    private ProgressBar progressBar5;
    private ProgressBar progressBar6;
    private ProgressBar progressBar7;
    private ProgressBar progressBar8;
    private ProgressBar progressBar9;
    private ProgressBar progressBar10;
    private ProgressBar progressBar11;
    private ProgressBar progressBar12;
    private Context appContext;
    private ImageView dotImage1;
    private ImageView dotView2;
    private ImageView dotView3;
    private ImageView dotView4;
    private ImageView dotView5;
    private ImageView dotView6;
    private ImageView dotView7;
    private ImageView dotView8;
    private ImageView dotView9;
    private ImageView dotView10;
    /**
     * Per-category indices: batchIndexK belongs to categoryFrame(K+1), with activityPageIndex
     * taking the place of K = 8. They are ints, so each starts at 0 and first passes 1 to
     * showPageDots.
     */
    private int batchIndex0;
    private int batchIndex1;
    private FrameLayout categoryFrame27;
    private FrameLayout categoryFrame28;
    private FrameLayout categoryFrame29;
    private FrameLayout categoryFrame30;
    private FrameLayout categoryFrame31;
    private FrameLayout categoryFrame32;
    private FrameLayout categoryFrame33;
    private FrameLayout categoryFrame34;
    private FrameLayout categoryFrame35;
    private FrameLayout categoryFrame36;
    private FrameLayout categoryFrame37;
    private FrameLayout categoryFrame38;
    private FrameLayout categoryFrame39;
    private FrameLayout categoryFrame40;
    private FrameLayout categoryFrame41;
    private FrameLayout categoryFrame42;
    private FrameLayout categoryFrame43;
    private FrameLayout categoryFrame44;
    private FrameLayout categoryFrame45;
    private FrameLayout categoryFrame46;
    private FrameLayout categoryFrame47;
    private FrameLayout categoryFrame48;
    private FrameLayout categoryFrame49;
    private FrameLayout categoryFrame50;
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
    private int batchIndex43;
    private int batchIndex44;
    private int batchIndex45;
    private int batchIndex46;
    private int batchIndex47;
    private int batchIndex48;
    private int batchIndex49;
    private File stickerFile;
    private int batchIndex2;
    private int batchIndex3;
    private int batchIndex4;
    private int batchIndex5;
    private int batchIndex6;
    private int batchIndex7;
    /**
     * Holds the ninth category's index. navClickListener reads it for categoryFrame9, and no
     * batchIndex8 field exists.
     */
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
    private r nativeAd;
    private o bannerAd;
    FrameLayout rootFrame;
    ImageView previewImage;
    View previewImage2;
    FrameLayout pageFrame1;
    FrameLayout pageFrame2;
    FrameLayout frameLayout01;
    FrameLayout pageFrame4;
    FrameLayout frameLayout02;
    FrameLayout frameLayout03;
    FrameLayout flagsTab;
    FrameLayout activityTab;
    FrameLayout foodTab;
    FrameLayout frameLayout07;

    private ArrayList<FrameLayout> labelContainers = new ArrayList<>();
    private ArrayList<TextView> labelViews = new ArrayList<>();
    private ArrayList<ImageView> iconViews = new ArrayList<>();

    /**
     * Starts at 0, so before any slot tap it points at the first entry.
     */
    private int selectedPosition = 0;
    private DialogManager dialogHelper = new DialogManager();
    private ArrayList<String> allItems = new ArrayList<>();
    /**
     * The click listeners above track the page with currentPage3, not with this field.
     */
    int currentPage = 0;
    /**
     * Ends with a slash, so appending a file name directly gives a path inside this folder.
     */
    private String stickerFolderName = "stickers/";
    private int loadCount = 0;
    /**
     * Cycles from 0 to 6. pageClickListener sets it back to 0 as soon as it reaches 7.
     */
    int clickCount = 0;

    private ArrayList<File> stickerFiles = new ArrayList<>();
    private ArrayList<String> stickerNames = new ArrayList<>();

    /**
     * Turns a tap on one of the twelve slot images into an absolute position: the page offset plus
     * the slot's zero-based order.
     */
    View.OnClickListener slotClickListener =  new View.OnClickListener()
    {
        private int baseIndex;
        @Override
        public void onClick(View view)
        {
            // Both branches give the same result, since 0 * 9 is 0.
            if (currentPage3 == 0)
            {
                baseIndex = 0;
            }
            else
            {
                // The stride is the literal 9 rather than pageSize, so the two must change
                // together. On page 2, slot 1 gives 18 and slot 12 gives 29.
                baseIndex = currentPage3 * 9;
            }
            // Views are matched by identity. A view that is none of the twelve slots leaves
            // selectedPosition at its previous value, and onStickerSelected still runs.
            if (view == slotImage1)
            {
                selectedPosition = baseIndex + 0;
            }
            else if (view == slotImage2)
            {
                selectedPosition = baseIndex + 1;
            }
            else if (view == slotImage3)
            {
                selectedPosition = baseIndex + 2;
            }
            else if (view == slotImage4)
            {
                selectedPosition = baseIndex + 3;
            }
            else if (view == slotImage5)
            {
                selectedPosition = baseIndex + 4;
            }
            else if (view == slotImage6)
            {
                selectedPosition = baseIndex + 5;
            }
            else if (view == slotImage7)
            {
                selectedPosition = baseIndex + 6;
            }
            else if (view == slotImage8)
            {
                selectedPosition = baseIndex + 7;
            }
            else if (view == slotImage9)
            {
                selectedPosition = baseIndex + 8;
            }
            else if (view == slotImage10)
            {
                selectedPosition = baseIndex + 9;
            }
            else if (view == slotImage11)
            {
                selectedPosition = baseIndex + 10;
            }
            else if (view == slotImage12)
            {
                selectedPosition = baseIndex + 11;
            }
            Log.e(tag, "Position==>" + selectedPosition);
            onStickerSelected();
        }
    };
    
    /**
     * Separate from frameIndex2, which is the value the paging listener divides by pageSize.
     */
    int frameIndex = 0;

    /**
     * Category tab handler. All fifty frames call their selector with the same argument, -2, then
     * run the same icon refresh and dot update.
     */
    View.OnClickListener navClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Clicks on rootFrame do nothing, and so does any view that matches no category frame.
            if (view != rootFrame)
            {
                // Each categoryFrameN pairs with its own selector and with batchIndex(N-1). The
                // selector runs first, then the icons are redrawn, then showPageDots gets the
                // stored index plus one, so an index of 0 passes 1.
                if (view == categoryFrame1)
                {
                    selectOption1(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex0 + 1);
                }
                else if (view == categoryFrame2)
                {
                    selectOption2(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex1 + 1);
                }
                else if (view == categoryFrame3)
                {
                    selectOption3(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex2 + 1);
                }
                else if (view == categoryFrame4)
                {
                    selectOption4(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex3 + 1);
                }
                else if (view == categoryFrame5)
                {
                    selectOption5(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex4 + 1);
                }
                else if (view == categoryFrame6)
                {
                    selectOption6(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex5 + 1);
                }
                else if (view == categoryFrame7)
                {
                    selectOption7(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex6 + 1);
                }
                else if (view == categoryFrame8)
                {
                    selectOption8(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex7 + 1);
                }
                else if (view == categoryFrame9)
                {
                    // The ninth category reads activityPageIndex, which stands where batchIndex8
                    // would be in the sequence.
                    selectOption9(-2);
                    applyIconDrawables();
                    showPageDots(activityPageIndex + 1);
                }
                else if (view == categoryFrame10)
                {
                    selectOption10(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex9 + 1);
                }
                else if (view == categoryFrame11)
                {
                    selectOption11(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex10 + 1);
                }
                else if (view == categoryFrame12)
                {
                    selectOption12(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex11 + 1);
                }
                else if (view == categoryFrame13)
                {
                    selectOption13(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex12 + 1);
                }
                else if (view == categoryFrame14)
                {
                    selectOption14(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex13 + 1);
                }
                else if (view == categoryFrame15)
                {
                    resetToIdleState(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex14 + 1);
                }
                else if (view == categoryFrame16)
                {
                    resetToPreviewState(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex15 + 1);
                }
                else if (view == categoryFrame17)
                {
                    resetToSaveState(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex16 + 1);
                }
                else if (view == categoryFrame18)
                {
                    resetToApplyState(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex17 + 1);
                }
                else if (view == categoryFrame19)
                {
                    resetToShareState(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex18 + 1);
                }
                else if (view == categoryFrame20)
                {
                    resetToCancelState(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex19 + 1);
                }
                else if (view == categoryFrame21)
                {
                    selectMode21(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex20 + 1);
                }
                else if (view == categoryFrame22)
                {
                    selectMode22(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex21 + 1);
                }
                else if (view == categoryFrame23)
                {
                    selectMode23(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex22 + 1);
                }
                else if (view == categoryFrame24)
                {
                    selectMode24(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex23 + 1);
                }
                else if (view == categoryFrame25)
                {
                    selectMode25(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex24 + 1);
                }
                else if (view == categoryFrame26)
                {
                    selectMode26(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex25 + 1);
                }
                else if (view == categoryFrame27)
                {
                    selectMode27(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex26 + 1);
                }
                else if (view == categoryFrame28)
                {
                    selectMode28(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex27 + 1);
                }
                else if (view == categoryFrame29)
                {
                    selectMode29(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex28 + 1);
                }
                else if (view == categoryFrame30)
                {
                    selectMode30(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex29 + 1);
                }
                else if (view == categoryFrame31)
                {
                    selectMode31(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex30 + 1);
                }
                else if (view == categoryFrame32)
                {
                    enterMode32(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex31 + 1);
                }
                else if (view == categoryFrame33)
                {
                    enterMode33(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex32 + 1);
                }
                else if (view == categoryFrame34)
                {
                    enterMode34(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex33 + 1);
                }
                else if (view == categoryFrame35)
                {
                    enterMode35(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex34 + 1);
                }
                else if (view == categoryFrame36)
                {
                    enterMode36(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex35 + 1);
                }
                else if (view == categoryFrame37)
                {
                    enterMode37(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex36 + 1);
                }
                else if (view == categoryFrame38)
                {
                    enterMode38(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex37 + 1);
                }
                else if (view == categoryFrame39)
                {
                    enterMode39(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex38 + 1);
                }
                else if (view == categoryFrame40)
                {
                    enterMode40(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex39 + 1);
                }
                else if (view == categoryFrame41)
                {
                    enterMode41(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex40 + 1);
                }
                else if (view == categoryFrame42)
                {
                    enterMode42(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex41 + 1);
                }
                else if (view == categoryFrame43)
                {
                    enterMode43(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex42 + 1);
                }
                else if (view == categoryFrame44)
                {
                    enterMode44(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex43 + 1);
                }
                else if (view == categoryFrame45)
                {
                    enterMode45(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex44 + 1);
                }
                else if (view == categoryFrame46)
                {
                    enterMode46(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex45 + 1);
                }
                else if (view == categoryFrame47)
                {
                    enterMode47(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex46 + 1);
                }
                else if (view == categoryFrame48)
                {
                    enterMode48(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex47 + 1);
                }
                else if (view == categoryFrame49)
                {
                    enterMode49(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex48 + 1);
                }
                else if (view == categoryFrame50)
                {
                    enterMode50(-2);
                    applyIconDrawables();
                    showPageDots(batchIndex49 + 1);
                }
            }
        }
    };

    int downloadStatus = 0;

    /**
     * Paging handler for previousFrame and nextFrame. It also counts clicks toward the
     * interstitial.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // The counter rises on every click, including the ones that only reach changePage(0).
            clickCount++;

            // Every seventh page click shows an interstitial.
            if (clickCount == 7)
            {
                loadInterstitialAd();
                // The reset makes the next interstitial come seven clicks later, instead of on
                // every click after the seventh.
                clickCount = 0;
            }
            // While frameIndex2 is 0, which frame was pressed is ignored and every click goes to
            // changePage(0).
            if (frameIndex2 != 0)
            {
                Logger.logError(tag, "page number:" + (frameIndex2 / pageSize));

                if (view == nextFrame)
                {
                    // Integer division gives the last page index. With frameIndex2 at 20 and
                    // pageSize 9, 20 / 9 is 2, so next on page 2 loads more instead of stepping.
                    if (currentPage3 == (frameIndex2 / pageSize))
                    {
                        selectDot(currentPage3 + 1);
                        whiteTintSlot14();
                        // Unlike the ordinary step, only whiteTintSlot14 runs here and no
                        // changePage call is made.
                        loadNextEmojiPage();
                    }
                    else
                    {
                        selectDot(currentPage3 + 1);
                        whiteTintSlot13();
                        whiteTintSlot14();
                        changePage(1);
                    }
                }
                else if (view == previousFrame)
                {
                    // Page 0 never steps to -1; previous there calls loadEmojiBatch instead.
                    if (currentPage3 == 0)
                    {
                        loadEmojiBatch();
                    }
                    else
                    {
                        selectDot(currentPage3 - 1);
                        whiteTintSlot14();
                        whiteTintSlot13();
                        changePage(-1);
                    }
                }
            }
            else
            {
                Logger.logError(tag, "total page is " + frameIndex2);
                changePage(0);
            }
        }
    };

    int currentPage2 = 0;
    /**
     * The divisor in pageClickListener. slotClickListener repeats this value as a literal 9.
     */
    private int pageSize = 9;
    /**
     * Zero-based page now shown. Both listeners declared above read it. The later declaration is
     * allowed because the anonymous classes read the field when a click arrives, not when they are
     * built.
     */
    private int currentPage3 = 0;
    /**
     * Starts at 0, so until it changes the paging listener only calls changePage(0).
     */
    private int frameIndex2 = 0;

    private ArrayList<String> imagePaths = new ArrayList<>();
    private String currentCategory = "love";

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
    private boolean modeFlag49 = false;
    private boolean modeFlag50 = false;
    /**
     * Start as empty arrays rather than null, so their length is 0 until another array is
     * assigned.
     */
    private String[] categoryFiles1 = new String[0];
    private String[] categoryFiles2 = new String[0];
    private String[] categoryFiles3 = new String[0];
    private String[] categoryFiles4 = new String[0];
    private String[] categoryFiles5 = new String[0];
    private String[] categoryFiles6 = new String[0];
    private String[] categoryFiles7 = new String[0];
    private String[] categoryFiles8 = new String[0];
}
