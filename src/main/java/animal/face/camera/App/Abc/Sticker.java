package animal.face.camera.App.Abc;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import animal.face.camera.App.Adapter.FramesAdapter;
import animal.face.camera.App.Adapter.StickerAdapter;
import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.Basic.dialog.DialogManager;
import animal.face.camera.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Sticker picker screen: fifty category frames switch the sheet, twelve slot images pick an entry
 * from the current page, and previousFrame and nextFrame page through it.
 * The selected category is the one of modeFlag1 to modeFlag50 that is set. Its entries also show
 * in a two-column grid, up to ten dots show the page, and paging past either end steps on to the
 * neighbouring category. A picked entry goes back to the caller as PNG bytes under "sticker_path"
 * (a grid entry is downloaded first), the "00.data" entry returns none, and a "zzz" entry
 * downloads and unpacks another frame pack.
 */
public class Sticker extends PermissionAdActivity  {

    int unselectedDotRes = R.drawable.unselected_dots;
    ArrayList<String> itemList = new ArrayList<>();
    FrameLayout slotFrame11;
    FrameLayout slotFrame12;
    HorizontalScrollView stickerScroll;
    String selectedName;
    ProgressDialog progressDialog;
    Dialog loadingDialog;
    Dialog secondaryDialog;
    ProgressBar progressBar;
    TextView progressText;
    TextView cancelText;
    Sticker.FrameDownloadTask frameDownloadTask;
    Sticker.DownloadTask downloadTask;
    String zipName;
    String zipPath;
    String downloadUrl;
    InterstitialAd facebookAd;
    ImageLoader imageLoader;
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
    RecyclerView.LayoutManager layoutManager;
    int tappedPosition;
    View downloadMoreIndicator;
    FramesAdapter framesAdapter;
    String unzipDir;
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
    private ProgressBar progressBar1;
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
    private ImageView dotView1;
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
     * Activity state for stepping through sticker categories. Each category position has a boolean
     * modeFlag and a stored int categoryLastPage, and showNextCategory reads both. Except where set here,
     * these default to false and 0.
     */
    private int categoryLastPage1;
    private int categoryLastPage2;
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
    private int categoryLastPage29;
    private int categoryLastPage30;
    private int categoryLastPage31;
    private int categoryLastPage32;
    private int categoryLastPage33;
    private int categoryLastPage34;
    private int categoryLastPage35;
    private int categoryLastPage36;
    private int categoryLastPage37;
    private int categoryLastPage38;
    private int categoryLastPage39;
    private int categoryLastPage40;
    private int categoryLastPage41;
    private int categoryLastPage42;
    private int categoryLastPage43;
    private int categoryLastPage44;
    private int categoryLastPage45;
    private int categoryLastPage46;
    private int categoryLastPage47;
    private int categoryLastPage48;
    private int categoryLastPage49;
    private int categoryLastPage50;
    private File stickerRootDir;
    private int categoryLastPage3;
    private int categoryLastPage4;
    private int categoryLastPage5;
    private int categoryLastPage6;
    private int categoryLastPage7;
    private int categoryLastPage8;
    private int categoryLastPage9;
    private int categoryLastPage10;
    private int categoryLastPage11;
    private int categoryLastPage12;
    private int categoryLastPage13;
    private int categoryLastPage14;
    private int categoryLastPage15;
    private int categoryLastPage16;
    private int categoryLastPage17;
    private int categoryLastPage18;
    private int categoryLastPage19;
    private int categoryLastPage20;
    private int categoryLastPage21;
    private int categoryLastPage22;
    private int categoryLastPage23;
    private int categoryLastPage24;
    private int categoryLastPage25;
    private int categoryLastPage26;
    private int categoryLastPage27;
    private int categoryLastPage28;
    private NativeAdsManager nativeAdsManager;
    FrameLayout downloadMoreFrame;
    FrameLayout slotFrame1;
    FrameLayout slotFrame2;
    FrameLayout slotFrame3;
    FrameLayout slotFrame4;
    FrameLayout slotFrame5;
    FrameLayout slotFrame6;
    FrameLayout slotFrame7;
    FrameLayout slotFrame8;
    FrameLayout slotFrame9;
    FrameLayout slotFrame10;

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
    View.OnClickListener stickerClickListener =  new View.OnClickListener()
    {
        private int baseIndex;
        @Override
        public void onClick(View view)
        {
            // Both branches give the same result, since 0 * 9 is 0.
            if (currentPage == 0)
            {
                baseIndex = 0;
            }
            else
            {
                // The stride is the literal 9 rather than pageSize, so the two must change
                // together. On page 2, slot 1 gives 18 and slot 12 gives 29.
                baseIndex = currentPage * 9;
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
     * Separate from lastItemIndex, which is the value the paging listener divides by pageSize.
     */
    int frameIndex = 0;

    /**
     * Category tab handler. All fifty frames call their selector with the same argument, -2, then
     * run the same dot reset and dot update.
     */
    View.OnClickListener categoryClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Clicks on downloadMoreFrame do nothing, and so does any view that matches no category frame.
            if (view != downloadMoreFrame)
            {
                // Each categoryFrameN pairs with its own selector and with categoryLastPageN. The
                // selector runs first, then the first dot is selected, then showPageDots gets the
                // stored index plus one, so an index of 0 passes 1.
                if (view == categoryFrame1)
                {
                    selectMode1(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage1 + 1);
                }
                else if (view == categoryFrame2)
                {
                    selectMode2(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage2 + 1);
                }
                else if (view == categoryFrame3)
                {
                    selectMode3(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage3 + 1);
                }
                else if (view == categoryFrame4)
                {
                    selectMode4(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage4 + 1);
                }
                else if (view == categoryFrame5)
                {
                    selectMode5(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage5 + 1);
                }
                else if (view == categoryFrame6)
                {
                    selectMode6(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage6 + 1);
                }
                else if (view == categoryFrame7)
                {
                    selectMode7(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage7 + 1);
                }
                else if (view == categoryFrame8)
                {
                    selectMode8(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage8 + 1);
                }
                else if (view == categoryFrame9)
                {
                    selectMode9(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage9 + 1);
                }
                else if (view == categoryFrame10)
                {
                    selectMode10(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage10 + 1);
                }
                else if (view == categoryFrame11)
                {
                    selectMode11(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage11 + 1);
                }
                else if (view == categoryFrame12)
                {
                    selectMode12(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage12 + 1);
                }
                else if (view == categoryFrame13)
                {
                    selectMode13(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage13 + 1);
                }
                else if (view == categoryFrame14)
                {
                    selectMode14(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage14 + 1);
                }
                else if (view == categoryFrame15)
                {
                    selectMode15(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage15 + 1);
                }
                else if (view == categoryFrame16)
                {
                    selectMode16(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage16 + 1);
                }
                else if (view == categoryFrame17)
                {
                    selectMode17(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage17 + 1);
                }
                else if (view == categoryFrame18)
                {
                    selectMode18(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage18 + 1);
                }
                else if (view == categoryFrame19)
                {
                    selectMode19(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage19 + 1);
                }
                else if (view == categoryFrame20)
                {
                    selectMode20(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage20 + 1);
                }
                else if (view == categoryFrame21)
                {
                    selectMode21(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage21 + 1);
                }
                else if (view == categoryFrame22)
                {
                    selectMode22(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage22 + 1);
                }
                else if (view == categoryFrame23)
                {
                    selectMode23(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage23 + 1);
                }
                else if (view == categoryFrame24)
                {
                    selectMode24(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage24 + 1);
                }
                else if (view == categoryFrame25)
                {
                    selectMode25(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage25 + 1);
                }
                else if (view == categoryFrame26)
                {
                    selectMode26(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage26 + 1);
                }
                else if (view == categoryFrame27)
                {
                    selectMode27(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage27 + 1);
                }
                else if (view == categoryFrame28)
                {
                    selectMode28(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage28 + 1);
                }
                else if (view == categoryFrame29)
                {
                    selectMode29(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage29 + 1);
                }
                else if (view == categoryFrame30)
                {
                    selectMode30(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage30 + 1);
                }
                else if (view == categoryFrame31)
                {
                    selectMode31(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage31 + 1);
                }
                else if (view == categoryFrame32)
                {
                    selectMode32(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage32 + 1);
                }
                else if (view == categoryFrame33)
                {
                    selectMode33(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage33 + 1);
                }
                else if (view == categoryFrame34)
                {
                    selectMode34(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage34 + 1);
                }
                else if (view == categoryFrame35)
                {
                    selectMode35(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage35 + 1);
                }
                else if (view == categoryFrame36)
                {
                    selectMode36(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage36 + 1);
                }
                else if (view == categoryFrame37)
                {
                    selectMode37(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage37 + 1);
                }
                else if (view == categoryFrame38)
                {
                    selectMode38(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage38 + 1);
                }
                else if (view == categoryFrame39)
                {
                    selectMode39(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage39 + 1);
                }
                else if (view == categoryFrame40)
                {
                    selectMode40(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage40 + 1);
                }
                else if (view == categoryFrame41)
                {
                    selectMode41(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage41 + 1);
                }
                else if (view == categoryFrame42)
                {
                    selectMode42(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage42 + 1);
                }
                else if (view == categoryFrame43)
                {
                    selectMode43(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage43 + 1);
                }
                else if (view == categoryFrame44)
                {
                    selectMode44(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage44 + 1);
                }
                else if (view == categoryFrame45)
                {
                    selectMode45(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage45 + 1);
                }
                else if (view == categoryFrame46)
                {
                    selectMode46(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage46 + 1);
                }
                else if (view == categoryFrame47)
                {
                    selectMode47(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage47 + 1);
                }
                else if (view == categoryFrame48)
                {
                    selectMode48(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage48 + 1);
                }
                else if (view == categoryFrame49)
                {
                    selectMode49(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage49 + 1);
                }
                else if (view == categoryFrame50)
                {
                    selectMode50(-2);
                    selectFirstDot();
                    showPageDots(categoryLastPage50 + 1);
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
            // While lastItemIndex is -1 (no items), which frame was pressed is ignored and every
            // click goes to changePage(0).
            if (lastItemIndex != -1)
            {
                Logger.logError(tag, "page number:" + (lastItemIndex / pageSize));

                if (view == nextFrame)
                {
                    // Integer division gives the last page index. With lastItemIndex at 20 (21
                    // items) and pageSize 9, 20 / 9 is 2, so next on page 2 loads more instead of
                    // stepping; with 9 items, 8 / 9 is 0.
                    if (currentPage == (lastItemIndex / pageSize))
                    {
                        selectDot(currentPage + 1);
                        whiteTintPrevious();
                        // Unlike the ordinary step, only whiteTintPrevious runs here and no
                        // changePage call is made.
                        showNextCategory();
                    }
                    else
                    {
                        selectDot(currentPage + 1);
                        whiteTintNext();
                        whiteTintPrevious();
                        changePage(1);
                    }
                }
                else if (view == previousFrame)
                {
                    // Page 0 never steps to -1; previous there calls showPreviousCategory instead.
                    if (currentPage == 0)
                    {
                        showPreviousCategory();
                    }
                    else
                    {
                        selectDot(currentPage - 1);
                        whiteTintPrevious();
                        whiteTintNext();
                        changePage(-1);
                    }
                }
            }
            else
            {
                Logger.logError(tag, "total page is " + lastItemIndex);
                changePage(0);
            }
        }
    };

    int frameDownloadStatus = 0;
    /**
     * The divisor in pageClickListener. stickerClickListener repeats this value as a literal 9.
     */
    private int pageSize = 9;
    /**
     * Zero-based page now shown. Both listeners declared above read it. The later declaration is
     * allowed because the anonymous classes read the field when a click arrives, not when they are
     * built.
     */
    private int currentPage = 0;
    /**
     * The index of the last item in imagePaths, -1 while there is none. Starts at -1, so until it
     * changes the paging listener only calls changePage(0).
     */
    private int lastItemIndex = -1;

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

    Dialog confirmDialog;
    ProgressBar downloadProgress;
    View tappedView;
    int pageIndex = 0;
    /**
     * The category arrays start empty rather than null, so reading their length or looping over
     * them before they are filled gives zero items.
     */
    private String[] categoryFiles9 = {};
    private String[] categoryFiles10 = {};
    private String[] categoryFiles11 = {};
    private String[] categoryFiles12 = {};
    private String[] categoryFiles13 = {};
    private String[] categoryFiles14 = {};
    private String[] categoryFiles15 = {};
    private String[] categoryFiles16 = {};
    private String[] categoryFiles17 = {};
    private String[] categoryFiles18 = {};
    private String[] categoryFiles19 = {};
    private String[] categoryFiles20 = {};
    private String[] categoryFiles21 = {};
    private String[] categoryFiles22 = {};
    private String[] categoryFiles23 = {};
    private String[] categoryFiles24 = {};
    private String[] categoryFiles25 = {};
    private String[] categoryFiles26 = {};
    private String[] categoryFiles27 = {};
    private String[] categoryFiles28 = {};
    private String[] categoryFiles29 = {};
    private String[] categoryFiles30 = {};
    private String[] categoryFiles31 = {};
    private String[] categoryFiles32 = {};
    private String[] categoryFiles33 = {};
    private String[] categoryFiles34 = {};
    private String[] categoryFiles35 = {};
    private String[] categoryFiles36 = {};
    private String[] categoryFiles37 = {};
    private String[] categoryFiles38 = {};
    private String[] categoryFiles39 = {};
    private String[] categoryFiles40 = {};
    private String[] categoryFiles41 = {};
    private String[] categoryFiles42 = {};
    private String[] categoryFiles43 = {};
    private String[] categoryFiles44 = {};
    private String[] categoryFiles45 = {};
    private String[] categoryFiles46 = {};
    private String[] categoryFiles47 = {};
    private String[] categoryFiles48 = {};
    private String[] categoryFiles49 = {};
    private String[] categoryFiles50 = {};
    /**
     * These two drawables are the active and inactive looks used by selectFirstDot.
     */
    int selectedDotDrawable = R.drawable.selected_dots;
    int unselectedDotsRes = R.drawable.unselected_dots;
    ArrayList<String> stickerPaths = new ArrayList<>();
    ArrayList<String> stickerUrls = new ArrayList<>();

    /**
     * Every flag is cleared and only modeFlag21 is set before resetAndApplyMode(pageFlag) runs, so during
     * and after that call exactly one flag is true.
     */
    private void selectMode21(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = true;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Same pattern as selectMode21, leaving only modeFlag22 true before resetAndApplyMode(pageFlag).
     */
    private void selectMode22(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = true;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Same pattern, leaving only modeFlag23 true.
     */
    private void selectMode23(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = true;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Multiplying by white (255 in every channel) leaves each pixel unchanged, so previousImage
     * shows its own colours. setColorFilter replaces any earlier filter rather than stacking on
     * it.
     */
    private void whiteTintPrevious() {
        int color = Color.parseColor("#FFFFFF");
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same pattern, leaving only modeFlag24 true.
     */
    private void selectMode24(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = true;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * MULTIPLY by #4D4D4D scales each colour channel to 77/255, about 30%. A white pixel becomes
     * #4D4D4D, and a channel value of 200 becomes about 60. Alpha is kept because the filter
     * colour is fully opaque.
     */
    private void greyTintNext() {
        int color = Color.parseColor("#4D4D4D");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same pattern, leaving only modeFlag25 true.
     */
    private void selectMode25(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = true;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Replaces the grey filter from greyTintNext with a neutral white one, which restores
     * nextImage's own colours.
     */
    private void whiteTintNext() {
        int color = Color.parseColor("#FFFFFF");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same pattern, leaving only modeFlag26 true.
     */
    private void selectMode26(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = true;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void setupStickerList() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_1);
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        this.layoutManager = gridLayoutManager;
        recyclerView.setLayoutManager(gridLayoutManager);
        // The grid keeps one touch listener: only the first load, with no adapter yet, adds it.
        boolean firstLoad = this.framesAdapter == null;
        this.framesAdapter = new FramesAdapter(getActivity());
        // The sort runs before setFrames so the adapter receives the sorted order. The tap handler
        // later looks up imagePaths by the tapped index, so the order shown and the order of
        // imagePaths must stay the same.
        Collections.sort(this.imagePaths);
        recyclerView.setAdapter(this.framesAdapter);
        this.framesAdapter.setFrames(this.imagePaths);
        if (firstLoad) {
            recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                // The detector reports only a single tap. onSingleTapUp returns true when the finger
                // lifts from a tap. Down, scroll, fling and long-press events fall through to the
                // default listener, which returns false. Selection therefore runs once per tap and
                // never while the list is being scrolled.
                GestureDetector gestureDetector = new GestureDetector(Sticker.this, new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        return true;
                    }
                });

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }

                // All tap handling happens here. The other two listener methods are left empty on
                // purpose.
                @Override
                public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                    // findChildViewUnder returns null when the touch lands between items or outside
                    // them, and then nothing is selected. The hit view is kept in the tappedView field.
                    tappedView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (tappedView != null && gestureDetector.onTouchEvent(e)) {
                        tappedPosition = recyclerView.getChildAdapterPosition(tappedView);
                        Logger.logError(tag, "rvimPosition1-------->" + tappedPosition);
                        Logger.logError(tag, "IMG PATH -------->" + imagePaths.get(tappedPosition));
                        selectedName = imagePaths.get(tappedPosition);
                        Logger.logError(tag, "singleimgpath-------->" + selectedName);
                        File file = new File(selectedName);
                        String fileName = file.getName();
                        Logger.logError(tag, "FoneName-------->" + fileName);
                        // The network check comes before the "00.data" test. Without a connection even
                        // that entry only shows the toast, and nothing is returned or downloaded.
                        if (AppUtils.isNetworkAvailable(getActivity())) {
                            // The "00.data" entry returns to the caller without a sticker
                            if (fileName.equals("00.data")) {
                                returnNoSticker();
                            } else {
                                // Only the bare file name is passed on, not the full path held in
                                // selectedName.
                                startDownload(fileName);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "No Internet Connection!", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Returning false means the event is not intercepted, so the RecyclerView and its
                    // children still receive the whole gesture and scrolling keeps working after a tap
                    // has been handled here.
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                }
            });
        }
    }

    /** What the "00.data" entry picks, from the grid and from the slots. */
    private void returnNoSticker() {
        try {
            // The "sticker_path" extra
            // is present but explicitly null, so the caller receives success
            // with no sticker bytes.
            Intent mainIntent = new Intent();
            mainIntent.putExtra("sticker_path", (byte[]) null);
            setResult(RESULT_OK, mainIntent);
            finish();
        } catch (Exception e2) {
            Logger.logException(e2);
        }
    }

    /**
     * Same pattern, leaving only modeFlag27 true.
     */
    private void selectMode27(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = true;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Resets all twelve slot images to the transparent drawable and hides their progress bars. The
     * null checks let it run before the views are bound. A single try block covers every step, so
     * an exception in one slot skips all later slots and progress bars.
     */
    private void clearSlots() {
        try {
            if (slotImage1 != null) {
                slotImage1.invalidate();
                // The bitmap is cleared first and the transparent resource is set last, so the
                // slot ends up showing the transparent drawable with no tag.
                slotImage1.setImageBitmap(null);
                slotImage1.setImageResource(R.drawable.transperent_full);
                slotImage1.setTag(null);
                imageLoader.cancelDisplayTask(slotImage1);
            }

            if (slotImage2 != null) {
                slotImage2.invalidate();
                slotImage2.setImageBitmap(null);
                slotImage2.setImageResource(R.drawable.transperent_full);
                slotImage2.setTag(null);
                imageLoader.cancelDisplayTask(slotImage2);
            }

            if (slotImage3 != null) {
                slotImage3.invalidate();
                slotImage3.setImageBitmap(null);
                slotImage3.setImageResource(R.drawable.transperent_full);
                slotImage3.setTag(null);
                imageLoader.cancelDisplayTask(slotImage3);
            }

            if (slotImage4 != null) {
                slotImage4.invalidate();
                slotImage4.setImageBitmap(null);
                slotImage4.setImageResource(R.drawable.transperent_full);
                slotImage4.setTag(null);
                imageLoader.cancelDisplayTask(slotImage4);
            }

            if (slotImage5 != null) {
                slotImage5.invalidate();
                slotImage5.setImageBitmap(null);
                slotImage5.setImageResource(R.drawable.transperent_full);
                slotImage5.setTag(null);
                imageLoader.cancelDisplayTask(slotImage5);
            }

            if (slotImage6 != null) {
                slotImage6.invalidate();
                slotImage6.setImageBitmap(null);
                slotImage6.setImageResource(R.drawable.transperent_full);
                slotImage6.setTag(null);
                imageLoader.cancelDisplayTask(slotImage6);
            }

            if (slotImage7 != null) {
                slotImage7.invalidate();
                slotImage7.setImageBitmap(null);
                slotImage7.setImageResource(R.drawable.transperent_full);
                slotImage7.setTag(null);
                imageLoader.cancelDisplayTask(slotImage7);
            }

            if (slotImage8 != null) {
                slotImage8.invalidate();
                slotImage8.setImageBitmap(null);
                slotImage8.setImageResource(R.drawable.transperent_full);
                slotImage8.setTag(null);
                imageLoader.cancelDisplayTask(slotImage8);
            }

            if (slotImage9 != null) {
                slotImage9.invalidate();
                slotImage9.setImageBitmap(null);
                slotImage9.setImageResource(R.drawable.transperent_full);
                slotImage9.setTag(null);
                imageLoader.cancelDisplayTask(slotImage9);
            }

            if (slotImage10 != null) {
                slotImage10.invalidate();
                slotImage10.setImageBitmap(null);
                slotImage10.setImageResource(R.drawable.transperent_full);
                slotImage10.setTag(null);
                imageLoader.cancelDisplayTask(slotImage10);
            }

            if (slotImage11 != null) {
                slotImage11.invalidate();
                slotImage11.setImageBitmap(null);
                slotImage11.setImageResource(R.drawable.transperent_full);
                slotImage11.setTag(null);
                imageLoader.cancelDisplayTask(slotImage11);
            }

            if (slotImage12 != null) {
                slotImage12.invalidate();
                slotImage12.setImageBitmap(null);
                slotImage12.setImageResource(R.drawable.transperent_full);
                slotImage12.setTag(null);
                imageLoader.cancelDisplayTask(slotImage12);
            }

            // setProgressBar1Visible runs when progressBar, the loading dialog's ring, is set, and
            // the others run through their numbered setters, each only when its own bar is set.
            if (progressBar != null) {
                setProgressBar1Visible(false);
            }

            if (progressBar2 != null) {
                setProgressBar2Visible(false);
            }

            if (progressBar3 != null) {
                setProgressBar3Visible(false);
            }

            if (progressBar4 != null) {
                setProgressBar4Visible(false);
            }

            if (progressBar5 != null) {
                setProgressBar5Visible(false);
            }

            if (progressBar6 != null) {
                setProgressBar6Visible(false);
            }

            if (progressBar7 != null) {
                setProgressBar7Visible(false);
            }

            if (progressBar8 != null) {
                setProgressBar8Visible(false);
            }

            if (progressBar9 != null) {
                setProgressBar9Visible(false);
            }

            if (progressBar10 != null) {
                setProgressBar10Visible(false);
            }

            if (progressBar11 != null) {
                setProgressBar11Visible(false);
            }

            if (progressBar12 != null) {
                setProgressBar12Visible(false);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Same pattern, leaving only modeFlag28 true.
     */
    private void selectMode28(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = true;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Gives dotView1 the selected drawable and dotView2 to dotView10 the unselected one, so of
     * the ten indicators only the first shows as active.
     */
    private void selectFirstDot() {
        int i = this.selectedDotDrawable;
        showImageResource(dotView1, i);
        int i2 = this.unselectedDotsRes;
        showImageResource(dotView2, i2);
        showImageResource(dotView3, i2);
        showImageResource(dotView4, i2);
        showImageResource(dotView5, i2);
        showImageResource(dotView6, i2);
        showImageResource(dotView7, i2);
        showImageResource(dotView8, i2);
        showImageResource(dotView9, i2);
        showImageResource(dotView10, i2);
    }

    /**
     * Same pattern, leaving only modeFlag29 true.
     */
    private void selectMode29(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = true;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Same pattern, leaving only modeFlag30 true.
     */
    private void selectMode30(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = true;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Same pattern, leaving only modeFlag31 true.
     */
    private void selectMode31(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = true;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    String stickerFolder;
    String stickerTitle;
    String stickerFileName;
    String selectedSticker;
    RecyclerView stickerRecycler;
    RecyclerView.LayoutManager listLayout;
    View contentView;
    StickerAdapter stickerAdapter;
    String savePath;
    int pageCount = 0;

    private void showImageResource(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    /**
     * Makes modeFlag32 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode32(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = true;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag33 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode33(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = true;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag34 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode34(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = true;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag35 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode35(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = true;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag36 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode36(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = true;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag37 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode37(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = true;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag38 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode38(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = true;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag39 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode39(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = true;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag40 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode40(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = true;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag41 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode41(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = true;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag42 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode42(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = true;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag43 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode43(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = true;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag44 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode44(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = true;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag45 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode45(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = true;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    // Makes modeFlag46 the only set flag, then rebuilds the screen for pageFlag.
    private void selectMode46(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = true;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag47 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode47(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = true;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag48 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode48(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = true;
        modeFlag49 = false;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag49 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode49(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = true;
        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * Makes modeFlag50 the only set flag, then rebuilds the screen for pageFlag.
     */
    private void selectMode50(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = true;
        resetAndApplyMode(pageFlag);
    }

    // Clears the loaded state and rebuilds the screen for the given page.
    private void resetAndApplyMode(int pageFlag) {
        // setThemeActive stays true for the whole rebuild. It is set back to false only after
        // changePage returns, so any new rebuild step belongs between these two calls.
        setThemeActive(true);
        // The counters and imagePaths are reset before showSelectedCategory and changePage run. Those
        // calls see a fresh state, not entries left from the previous mode.
        currentPage = 0;
        lastItemIndex = -1;
        imagePaths.clear();

        whiteTintNext();
        whiteTintPrevious();
        this.showSelectedCategory();

        // The page change comes last, after the content has been reloaded for the new mode.
        this.changePage(pageFlag);
        setThemeActive(false);
    }

    /**
     * Encodes the bitmap to PNG off the main thread, then returns the bytes as the activity result
     * when frameDownloadStatus is 1. The parameter is final so the anonymous task can capture it.
     */
    private void exportBitmapResult(final Bitmap bitmap) {
        new AsyncTask<Void, Void, byte[]>() {
            protected void onPreExecute() {
                super.onPreExecute();
            }

            // The returned array is the full PNG file. Its size grows with the bitmap's pixel
            // count and content.
            protected byte[] doInBackground(Void... voidArr) {
                // A failed request or decode hands over no bitmap, and so no bytes.
                if (bitmap == null) {
                    return null;
                }
                ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
                // This runs on the background thread because encoding a large bitmap can take
                // long. For PNG the quality argument of 100 has no effect, since the format is
                // lossless. The bitmap must not be recycled before this line runs.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytesOut);
                return bytesOut.toByteArray();
            }

            protected void onPostExecute(byte[] bArr) {
                super.onPostExecute(bArr);
                // confirmDialog must already be created by the time the task completes. It is
                // dismissed before the branch, so both the result path and the toast path close
                // it.
                confirmDialog.dismiss();

                // frameDownloadStatus is read when the task finishes, not when exportBitmapResult is
                // called. A change made while the PNG is being encoded decides which branch runs.
                // Only the value 1 hands the bytes back to the caller, and only when there are bytes.
                if (frameDownloadStatus == 1 && bArr != null) {
                    try {
                        Intent resultIntent = new Intent();
                        // The extra under "sticker_path" holds the encoded PNG bytes themselves,
                        // so code reading this key gets a byte array.
                        resultIntent.putExtra("sticker_path", bArr);
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    } catch (Exception e) {
                        // If building or returning the result throws, the exception is only
                        // logged. finish() is then skipped and the activity stays open, with the
                        // dialog already gone.
                        Logger.logException(e);
                    }
                } else {
                    // On this path the encoded bytes are dropped, and the activity stays open.
                    Toast.makeText(getApplicationContext(), "Frame Not Available", Toast.LENGTH_LONG).show();
                }
            }
        }.execute(new Void[0]);

    }

	ArrayList<String> categoryNames = new ArrayList<>();

	/**
	 * Fills the category arrays on a background thread, then shows the given page on the main
	 * thread. setThemeActive is switched on before the work and off after it. Because
	 * onPostExecute always follows doInBackground, changePage sees every array assigned in this
	 * run.
	 */
	private void computeCategories(final int page) {
		final AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// onPreExecute runs on the main thread before doInBackground starts, so this state
				// is set before any filtering begins.
				setThemeActive(true);
			}

			@Override
			protected Void doInBackground(Void... params) {
				// A null or empty allItems skips all filtering. Every array keeps its previous
				// contents, which are empty on the first run.
				if (allItems != null && allItems.size() > 0) {
					// Each size check guards the categoryNames.get call inside it. Array N is
					// filled only when at least N names exist. With 3 names, arrays 1 to 3 are
					// filtered and arrays 4 to 50 keep their earlier contents.
					if (categoryNames.size() > 0) {
						// A fresh array is built from allItems for each category, so each filter
						// works on its own snapshot of the list.
						categoryFiles1 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(0));
					}
					if (categoryNames.size() > 1) {
						categoryFiles2 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(1));
					}
					if (categoryNames.size() > 2) {
						categoryFiles3 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(2));
					}
					if (categoryNames.size() > 3) {
						categoryFiles4 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(3));
					}
					if (categoryNames.size() > 4) {
						categoryFiles5 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(4));
					}
					if (categoryNames.size() > 5) {
						categoryFiles6 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(5));
					}
					if (categoryNames.size() > 6) {
						categoryFiles7 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(6));
					}
					if (categoryNames.size() > 7) {
						categoryFiles8 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(7));
					}
					if (categoryNames.size() > 8) {
						categoryFiles9 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(8));
					}
					if (categoryNames.size() > 9) {
						categoryFiles10 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(9));
					}
					if (categoryNames.size() > 10) {
						categoryFiles11 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(10));
					}
					if (categoryNames.size() > 11) {
						categoryFiles12 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(11));
					}
					if (categoryNames.size() > 12) {
						categoryFiles13 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(12));
					}
					if (categoryNames.size() > 13) {
						categoryFiles14 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(13));
					}
					if (categoryNames.size() > 14) {
						categoryFiles15 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(14));
					}
					if (categoryNames.size() > 15) {
						categoryFiles16 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(15));
					}
					if (categoryNames.size() > 16) {
						categoryFiles17 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(16));
					}
					if (categoryNames.size() > 17) {
						categoryFiles18 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(17));
					}
					if (categoryNames.size() > 18) {
						categoryFiles19 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(18));
					}
					if (categoryNames.size() > 19) {
						categoryFiles20 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(19));
					}
					if (categoryNames.size() > 20) {
						categoryFiles21 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(20));
					}
					if (categoryNames.size() > 21) {
						categoryFiles22 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(21));
					}
					if (categoryNames.size() > 22) {
						categoryFiles23 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(22));
					}
					if (categoryNames.size() > 23) {
						categoryFiles24 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(23));
					}
					if (categoryNames.size() > 24) {
						categoryFiles25 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(24));
					}
					if (categoryNames.size() > 25) {
						categoryFiles26 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(25));
					}
					if (categoryNames.size() > 26) {
						categoryFiles27 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(26));
					}
					if (categoryNames.size() > 27) {
						categoryFiles28 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(27));
					}
					if (categoryNames.size() > 28) {
						categoryFiles29 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(28));
					}
					if (categoryNames.size() > 29) {
						categoryFiles30 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 30) {
						categoryFiles31 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(30));
					}
					if (categoryNames.size() > 31) {
						categoryFiles32 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(31));
					}
					if (categoryNames.size() > 32) {
						categoryFiles33 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(32));
					}
					if (categoryNames.size() > 33) {
						categoryFiles34 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(33));
					}
					if (categoryNames.size() > 34) {
						categoryFiles35 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(34));
					}
					if (categoryNames.size() > 35) {
						categoryFiles36 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(35));
					}
					if (categoryNames.size() > 36) {
						categoryFiles37 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(36));
					}
					if (categoryNames.size() > 37) {
						categoryFiles38 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(37));
					}
					if (categoryNames.size() > 38) {
						categoryFiles39 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(38));
					}
					if (categoryNames.size() > 39) {
						categoryFiles40 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(39));
					}
					if (categoryNames.size() > 40) {
						categoryFiles41 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(40));
					}
					if (categoryNames.size() > 41) {
						categoryFiles42 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(41));
					}
					if (categoryNames.size() > 42) {
						categoryFiles43 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(42));
					}
					if (categoryNames.size() > 43) {
						categoryFiles44 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(43));
					}
					if (categoryNames.size() > 44) {
						categoryFiles45 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(44));
					}
					if (categoryNames.size() > 45) {
						categoryFiles46 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(45));
					}
					if (categoryNames.size() > 46) {
						categoryFiles47 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(46));
					}
					if (categoryNames.size() > 47) {
						categoryFiles48 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(47));
					}
					if (categoryNames.size() > 48) {
						categoryFiles49 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(48));
					}
					if (categoryNames.size() > 49) {
						categoryFiles50 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(49));
					}
				}
				// The result is unused. The arrays are handed over through the fields, not through
				// the return value.
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				// The theme flag is cleared before the page change. The page is then drawn with
				// setThemeActive already false.
				setThemeActive(false);
				// changePage runs even when filtering was skipped because allItems was empty, so
				// the page is redrawn on every call.
				changePage(page);
			}
		};
		// AsyncTask requires execute to be called from the main thread, and a given task instance
		// can be executed only once. A new task is created on every call to computeCategories for
		// that reason.
		task.execute(new Void[0]);
	}

	/**
	 * Recomputes the current page, refreshes the page controls and shows the page's items in the
	 * twelve slots. Nothing happens at all when
	 * imagePaths is empty, including for action -3. Only action -3 recomputes currentPage from
	 * lastItemIndex. Any other value keeps the current page.
	 */
	private void updatePage(int action) {
		if (imagePaths.size() > 0) {
			int startIndex;
			if (action == -3) {
				// Integer division finds the page that holds the last item, lastItemIndex. With
				// pageSize 9, lastItemIndex = 20 gives page 2, whose first item is at 2 * 9 = 18.
				// Indices 0 to 8 give page 0.
				currentPage = lastItemIndex / pageSize;
				Log.e(tag, "page number:" + currentPage);
			}
			// The first item on the page, for example page 3 starts at item 27.
			startIndex = currentPage * pageSize;
			updatePageControls();
			imageLoader = ImageLoader.getInstance();
			// Slot n shows item startIndex + n - 1, the item a tap on slot n picks. Slots past the
			// end of imagePaths keep the empty look clearSlots gave them.
			ImageView[] slots = {slotImage1, slotImage2, slotImage3, slotImage4, slotImage5, slotImage6,
					slotImage7, slotImage8, slotImage9, slotImage10, slotImage11, slotImage12};
			for (int slot = 0; slot < slots.length && startIndex + slot < imagePaths.size(); slot++) {
				imageLoader.displayImage(imagePaths.get(startIndex + slot), slots[slot]);
			}
		}
	}

	/**
	 * Highlights dot idx + 1, so idx 0 maps to dotView1 and idx 9 maps to dotView10. Every other
	 * dot is reset in the same call, so a previously highlighted dot does not stay highlighted. An
	 * idx outside 0 to 9 changes no dot at all and leaves the last highlight in place.
	 */
	private void selectDot(int idx) {
		switch (idx) {
		// Each case sets all ten dots, not only the one that changed. The result does not depend
		// on which dot was highlighted before.
		case 0:
			showImageResource(dotView1, selectedDotDrawable);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 1:
			showImageResource(dotView1, unselectedDotsRes);
			showImageResource(dotView2, selectedDotDrawable);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 2:
			showImageResource(dotView1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, selectedDotDrawable);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 3:
			showImageResource(dotView1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, selectedDotDrawable);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 4:
			showImageResource(dotView1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, selectedDotDrawable);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 5:
			showImageResource(dotView1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, selectedDotDrawable);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 6:
			showImageResource(dotView1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, selectedDotDrawable);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 7:
			showImageResource(dotView1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, selectedDotDrawable);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 8:
			showImageResource(dotView1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, selectedDotDrawable);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 9:
			showImageResource(dotView1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, selectedDotDrawable);
			break;
		// Negative idx, and idx from 10 upward, fall through here with no visual change.
		default:
			break;
		}
	}

	/**
	 * Shows the first n dots and removes the rest, for n from 1 to 10. Any other n hides all ten,
	 * including 0, negative values and values above 10. With more than ten pages no dots appear at
	 * all.
	 */
	private void showPageDots(int n) {
		if (n == 1) {
			// GONE, unlike INVISIBLE, takes the hidden dots out of layout. The visible dots then
			// close up with no gaps where the hidden ones were.
			dotView1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.GONE);
			dotView3.setVisibility(View.GONE);
			dotView4.setVisibility(View.GONE);
			dotView5.setVisibility(View.GONE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 2) {
			dotView1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.GONE);
			dotView4.setVisibility(View.GONE);
			dotView5.setVisibility(View.GONE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 3) {
			dotView1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.GONE);
			dotView5.setVisibility(View.GONE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 4) {
			dotView1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.GONE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 5) {
			dotView1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 6) {
			dotView1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.VISIBLE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 7) {
			dotView1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.VISIBLE);
			dotView7.setVisibility(View.VISIBLE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 8) {
			dotView1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.VISIBLE);
			dotView7.setVisibility(View.VISIBLE);
			dotView8.setVisibility(View.VISIBLE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 9) {
			dotView1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.VISIBLE);
			dotView7.setVisibility(View.VISIBLE);
			dotView8.setVisibility(View.VISIBLE);
			dotView9.setVisibility(View.VISIBLE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 10) {
			dotView1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.VISIBLE);
			dotView7.setVisibility(View.VISIBLE);
			dotView8.setVisibility(View.VISIBLE);
			dotView9.setVisibility(View.VISIBLE);
			dotView10.setVisibility(View.VISIBLE);
		} else {
			dotView1.setVisibility(View.GONE);
			dotView2.setVisibility(View.GONE);
			dotView3.setVisibility(View.GONE);
			dotView4.setVisibility(View.GONE);
			dotView5.setVisibility(View.GONE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		}
	}

    ImageView downloadMoreImage;

    int selectedIndex = 0;
    ArrayList<String> categoryKeys = new ArrayList<>();

    private void downloadFrameSet(String key) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            unzipDir = AppHelper.appDataDir + "stickers";
            if (key.contains("zzz1")) {
                frameIndex = 1;
                zipPath = AppHelper.appDataDir + stickerFolderName + "0" + AppUtils.getInt(getActivity(), "FRAME_FILE_1", 1) + "_fogg" + ".zip";
                zipName = "0" + AppUtils.getInt(getActivity(), "FRAME_FILE_1", 1) + "_fogg" + ".zip";
                downloadUrl = "http://stickerhost.example/frames/more/" + zipName;
                downloadTask = new DownloadTask();
                downloadTask.execute(downloadUrl);
            } else if (key.contains("zzz2")) {
                frameIndex = 2;
                zipPath = AppHelper.appDataDir + stickerFolderName + "0" + AppUtils.getInt(getActivity(), "FRAME_FILE_2", 1) + "_3D" + ".zip";
                zipName = "0" + AppUtils.getInt(getActivity(), "FRAME_FILE_2", 1) + "_3D" + ".zip";
                downloadUrl = "http://stickerhost.example/frames/more/" + zipName;
                downloadTask = new DownloadTask();
                downloadTask.execute(downloadUrl);
            } else if (key.contains("zzz3")) {
                frameIndex = 3;
                zipPath = AppHelper.appDataDir + stickerFolderName + "0" + AppUtils.getInt(getActivity(), "FRAME_FILE_3", 1) + "_Montage" + ".zip";
                zipName = "0" + AppUtils.getInt(getActivity(), "FRAME_FILE_3", 1) + "_Montage" + ".zip";
                downloadUrl = "http://stickerhost.example/frames/more/" + zipName;
                downloadTask = new DownloadTask();
                downloadTask.execute(downloadUrl);
            } else if (key.contains("zzz4")) {
                frameIndex = 4;
                zipPath = AppHelper.appDataDir + stickerFolderName + "0" + AppUtils.getInt(getActivity(), "FRAME_FILE_4", 1) + "_Frame" + ".zip";
                zipName = "0" + AppUtils.getInt(getActivity(), "FRAME_FILE_4", 1) + "_Frame" + ".zip";
                downloadUrl = "http://stickerhost.example/frames/more/" + zipName;
                downloadTask = new DownloadTask();
                downloadTask.execute(downloadUrl);
            } else if (key.contains("zzz5")) {
                frameIndex = 5;
                zipPath = AppHelper.appDataDir + stickerFolderName + "0" + AppUtils.getInt(getActivity(), "FRAME_FILE_5", 1) + "_Slice" + ".zip";
                zipName = "0" + AppUtils.getInt(getActivity(), "FRAME_FILE_5", 1) + "_Slice" + ".zip";
                downloadUrl = "http://stickerhost.example/frames/more/" + zipName;
                downloadTask = new DownloadTask();
                downloadTask.execute(downloadUrl);
            }
        } else {
            dialogHelper.showSettingsDialog(getActivity(), getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }

    private void showLabel(int categoryIndex) {
        if (categoryNames.size() > categoryIndex) {
            if (categoryNames.get(categoryIndex).contains("_")) {
                String fullCategoryName = categoryNames.get(categoryIndex)
                        .substring(categoryNames.get(categoryIndex).indexOf("_") + 1);
                String capitalizedCategory = fullCategoryName.substring(0, 1).toUpperCase()
                        + fullCategoryName.substring(1);
                labelViews.get(categoryIndex).setText(capitalizedCategory);
            }
            labelContainers.get(categoryIndex).setVisibility(View.VISIBLE);
        } else {
            labelContainers.get(categoryIndex).setVisibility(View.GONE);
        }
    }

    private void loadIcon(int categoryIndex) {
        if (categoryKeys.size() > categoryIndex) {
            Glide.with(getActivity())
                    .load(categoryKeys.get(categoryIndex))
                    .override(85, 85)
                    .placeholder(R.drawable.btn_happy)
                    .error(R.drawable.btn_happy)
                    .into(iconViews.get(categoryIndex));
        }
    }

    private void selectMode1(int pageFlag) {
        modeFlag1 = true;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void selectMode2(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = true;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void selectMode3(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = true;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void selectMode4(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = true;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void selectMode5(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = true;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void selectMode6(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = true;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void selectMode7(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = true;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void selectMode8(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = true;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void selectMode9(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = true;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void selectMode10(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = true;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void selectMode11(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = true;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void selectMode12(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = true;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void loadInterstitialAd() {
        facebookAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {
                Logger.logError(tag, "FB ERROR:" + error.getErrorMessage());
            }


            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                if (facebookAd.isAdLoaded()) {
                    facebookAd.show();
                }


            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        facebookAd.loadAd();

    }

    private void selectMode13(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = true;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    private void initImageLoader() {
        try {
            imageLoader = ImageLoader.getInstance();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectMode14(int pageFlag) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = true;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;


        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;



        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;

        modeFlag50 = false;
        resetAndApplyMode(pageFlag);
    }

    /**
     * This holds the sticker folder path, appDataDir followed by stickerFolderName, as set in
     * initViews.
     */
    String stickerFolderPath;

    // Binds the sticker screen's views, loads the sticker list and category names,
    // and resets the mode flags before the first apply.
    private void initViews() {

        // --- Navigation ---
        stickerScroll = findViewById(R.id.sticker_horizontal);

        // ==================== DOWNLOAD MORE ====================
        downloadMoreFrame = findViewById(R.id.sticker_frm_download_more);
        // The download-more frame uses the same listener as the category frames, but it is not
        // added to iconViews, labelViews or labelContainers. It therefore takes no index in the
        // per-category lists.
        downloadMoreFrame.setOnClickListener(categoryClickListener);
        downloadMoreImage = findViewById(R.id.sticker_img_download_more);
        downloadMoreIndicator = findViewById(R.id.sticker_indicator_download_more);

        // ==================== CATEGORIES 1-50 ====================
        categoryImage1 = findViewById(R.id.sticker_img_category_1);
        // The add order sets the index. Category n lands at index n-1 in iconViews, and the same
        // holds for labelViews and labelContainers. Reordering these blocks shifts every index
        // used by the loops below.
        iconViews.add(categoryImage1);
        categoryText1 = findViewById(R.id.sticker_txt_category_1);
        labelViews.add(categoryText1);
        // The indicator is kept only in its field and is not added to any list.
        categoryIndicator1 = findViewById(R.id.sticker_indicator_category_1);
        categoryFrame1 = findViewById(R.id.sticker_frm_category_1);
        // labelContainers receives the frame, not the text view. Its index matches iconViews and
        // labelViews for the same category.
        labelContainers.add(categoryFrame1);
        // All 50 category frames and the download-more frame share one listener. It has to tell
        // them apart by the view it is given.
        categoryFrame1.setOnClickListener(categoryClickListener);

        categoryImage2 = findViewById(R.id.sticker_img_category_2);
        iconViews.add(categoryImage2);
        categoryText2 = findViewById(R.id.sticker_txt_category_2);
        labelViews.add(categoryText2);
        categoryIndicator2 = findViewById(R.id.sticker_indicator_category_2);
        categoryFrame2 = findViewById(R.id.sticker_frm_category_2);
        labelContainers.add(categoryFrame2);
        categoryFrame2.setOnClickListener(categoryClickListener);

        categoryImage3 = findViewById(R.id.sticker_img_category_3);
        iconViews.add(categoryImage3);
        categoryText3 = findViewById(R.id.sticker_txt_category_3);
        labelViews.add(categoryText3);
        categoryIndicator3 = findViewById(R.id.sticker_indicator_category_3);
        categoryFrame3 = findViewById(R.id.sticker_frm_category_3);
        labelContainers.add(categoryFrame3);
        categoryFrame3.setOnClickListener(categoryClickListener);

        categoryImage4 = findViewById(R.id.sticker_img_category_4);
        iconViews.add(categoryImage4);
        categoryText4 = findViewById(R.id.sticker_txt_category_4);
        labelViews.add(categoryText4);
        categoryIndicator4 = findViewById(R.id.sticker_indicator_category_4);
        categoryFrame4 = findViewById(R.id.sticker_frm_category_4);
        labelContainers.add(categoryFrame4);
        categoryFrame4.setOnClickListener(categoryClickListener);

        categoryImage5 = findViewById(R.id.sticker_img_category_5);
        iconViews.add(categoryImage5);
        categoryText5 = findViewById(R.id.sticker_txt_category_5);
        labelViews.add(categoryText5);
        categoryIndicator5 = findViewById(R.id.sticker_indicator_category_5);
        categoryFrame5 = findViewById(R.id.sticker_frm_category_5);
        labelContainers.add(categoryFrame5);
        categoryFrame5.setOnClickListener(categoryClickListener);

        categoryImage6 = findViewById(R.id.sticker_img_category_6);
        iconViews.add(categoryImage6);
        categoryText6 = findViewById(R.id.sticker_txt_category_6);
        labelViews.add(categoryText6);
        categoryIndicator6 = findViewById(R.id.sticker_indicator_category_6);
        categoryFrame6 = findViewById(R.id.sticker_frm_category_6);
        labelContainers.add(categoryFrame6);
        categoryFrame6.setOnClickListener(categoryClickListener);

        categoryImage7 = findViewById(R.id.sticker_img_category_7);
        iconViews.add(categoryImage7);
        categoryText7 = findViewById(R.id.sticker_txt_category_7);
        labelViews.add(categoryText7);
        categoryIndicator7 = findViewById(R.id.sticker_indicator_category_7);
        categoryFrame7 = findViewById(R.id.sticker_frm_category_7);
        labelContainers.add(categoryFrame7);
        categoryFrame7.setOnClickListener(categoryClickListener);

        categoryImage8 = findViewById(R.id.sticker_img_category_8);
        iconViews.add(categoryImage8);
        categoryText8 = findViewById(R.id.sticker_txt_category_8);
        labelViews.add(categoryText8);
        categoryIndicator8 = findViewById(R.id.sticker_indicator_category_8);
        categoryFrame8 = findViewById(R.id.sticker_frm_category_8);
        labelContainers.add(categoryFrame8);
        categoryFrame8.setOnClickListener(categoryClickListener);

        categoryImage9 = findViewById(R.id.sticker_img_category_9);
        iconViews.add(categoryImage9);
        categoryText9 = findViewById(R.id.sticker_txt_category_9);
        labelViews.add(categoryText9);
        categoryIndicator9 = findViewById(R.id.sticker_indicator_category_9);
        categoryFrame9 = findViewById(R.id.sticker_frm_category_9);
        labelContainers.add(categoryFrame9);
        categoryFrame9.setOnClickListener(categoryClickListener);

        categoryImage10 = findViewById(R.id.sticker_img_category_10);
        iconViews.add(categoryImage10);
        categoryText10 = findViewById(R.id.sticker_txt_category_10);
        labelViews.add(categoryText10);
        categoryIndicator10 = findViewById(R.id.sticker_indicator_category_10);
        categoryFrame10 = findViewById(R.id.sticker_frm_category_10);
        labelContainers.add(categoryFrame10);
        categoryFrame10.setOnClickListener(categoryClickListener);

        categoryImage11 = findViewById(R.id.sticker_img_category_11);
        iconViews.add(categoryImage11);
        categoryText11 = findViewById(R.id.sticker_txt_category_11);
        labelViews.add(categoryText11);
        categoryIndicator11 = findViewById(R.id.sticker_indicator_category_11);
        categoryFrame11 = findViewById(R.id.sticker_frm_category_11);
        labelContainers.add(categoryFrame11);
        categoryFrame11.setOnClickListener(categoryClickListener);

        categoryImage12 = findViewById(R.id.sticker_img_category_12);
        iconViews.add(categoryImage12);
        categoryText12 = findViewById(R.id.sticker_txt_category_12);
        labelViews.add(categoryText12);
        categoryIndicator12 = findViewById(R.id.sticker_indicator_category_12);
        categoryFrame12 = findViewById(R.id.sticker_frm_category_12);
        labelContainers.add(categoryFrame12);
        categoryFrame12.setOnClickListener(categoryClickListener);

        categoryImage13 = findViewById(R.id.sticker_img_category_13);
        iconViews.add(categoryImage13);
        categoryText13 = findViewById(R.id.sticker_txt_category_13);
        labelViews.add(categoryText13);
        categoryIndicator13 = findViewById(R.id.sticker_indicator_category_13);
        categoryFrame13 = findViewById(R.id.sticker_frm_category_13);
        labelContainers.add(categoryFrame13);
        categoryFrame13.setOnClickListener(categoryClickListener);

        categoryImage14 = findViewById(R.id.sticker_img_category_14);
        iconViews.add(categoryImage14);
        categoryText14 = findViewById(R.id.sticker_txt_category_14);
        labelViews.add(categoryText14);
        categoryIndicator14 = findViewById(R.id.sticker_indicator_category_14);
        categoryFrame14 = findViewById(R.id.sticker_frm_category_14);
        labelContainers.add(categoryFrame14);
        categoryFrame14.setOnClickListener(categoryClickListener);

        categoryImage15 = findViewById(R.id.sticker_img_category_15);
        iconViews.add(categoryImage15);
        categoryText15 = findViewById(R.id.sticker_txt_category_15);
        labelViews.add(categoryText15);
        categoryIndicator15 = findViewById(R.id.sticker_indicator_category_15);
        categoryFrame15 = findViewById(R.id.sticker_frm_category_15);
        labelContainers.add(categoryFrame15);
        categoryFrame15.setOnClickListener(categoryClickListener);

        categoryImage16 = findViewById(R.id.sticker_img_category_16);
        iconViews.add(categoryImage16);
        categoryText16 = findViewById(R.id.sticker_txt_category_16);
        labelViews.add(categoryText16);
        categoryIndicator16 = findViewById(R.id.sticker_indicator_category_16);
        categoryFrame16 = findViewById(R.id.sticker_frm_category_16);
        labelContainers.add(categoryFrame16);
        categoryFrame16.setOnClickListener(categoryClickListener);

        categoryImage17 = findViewById(R.id.sticker_img_category_17);
        iconViews.add(categoryImage17);
        categoryText17 = findViewById(R.id.sticker_txt_category_17);
        labelViews.add(categoryText17);
        categoryIndicator17 = findViewById(R.id.sticker_indicator_category_17);
        categoryFrame17 = findViewById(R.id.sticker_frm_category_17);
        labelContainers.add(categoryFrame17);
        categoryFrame17.setOnClickListener(categoryClickListener);

        categoryImage18 = findViewById(R.id.sticker_img_category_18);
        iconViews.add(categoryImage18);
        categoryText18 = findViewById(R.id.sticker_txt_category_18);
        labelViews.add(categoryText18);
        categoryIndicator18 = findViewById(R.id.sticker_indicator_category_18);
        categoryFrame18 = findViewById(R.id.sticker_frm_category_18);
        labelContainers.add(categoryFrame18);
        categoryFrame18.setOnClickListener(categoryClickListener);

        categoryImage19 = findViewById(R.id.sticker_img_category_19);
        iconViews.add(categoryImage19);
        categoryText19 = findViewById(R.id.sticker_txt_category_19);
        labelViews.add(categoryText19);
        categoryIndicator19 = findViewById(R.id.sticker_indicator_category_19);
        categoryFrame19 = findViewById(R.id.sticker_frm_category_19);
        labelContainers.add(categoryFrame19);
        categoryFrame19.setOnClickListener(categoryClickListener);

        categoryImage20 = findViewById(R.id.sticker_img_category_20);
        iconViews.add(categoryImage20);
        categoryText20 = findViewById(R.id.sticker_txt_category_20);
        labelViews.add(categoryText20);
        categoryIndicator20 = findViewById(R.id.sticker_indicator_category_20);
        categoryFrame20 = findViewById(R.id.sticker_frm_category_20);
        labelContainers.add(categoryFrame20);
        categoryFrame20.setOnClickListener(categoryClickListener);

        categoryImage21 = findViewById(R.id.sticker_img_category_21);
        iconViews.add(categoryImage21);
        categoryText21 = findViewById(R.id.sticker_txt_category_21);
        labelViews.add(categoryText21);
        categoryIndicator21 = findViewById(R.id.sticker_indicator_category_21);
        categoryFrame21 = findViewById(R.id.sticker_frm_category_21);
        labelContainers.add(categoryFrame21);
        categoryFrame21.setOnClickListener(categoryClickListener);

        categoryImage22 = findViewById(R.id.sticker_img_category_22);
        iconViews.add(categoryImage22);
        categoryText22 = findViewById(R.id.sticker_txt_category_22);
        labelViews.add(categoryText22);
        categoryIndicator22 = findViewById(R.id.sticker_indicator_category_22);
        categoryFrame22 = findViewById(R.id.sticker_frm_category_22);
        labelContainers.add(categoryFrame22);
        categoryFrame22.setOnClickListener(categoryClickListener);

        categoryImage23 = findViewById(R.id.sticker_img_category_23);
        iconViews.add(categoryImage23);
        categoryText23 = findViewById(R.id.sticker_txt_category_23);
        labelViews.add(categoryText23);
        categoryIndicator23 = findViewById(R.id.sticker_indicator_category_23);
        categoryFrame23 = findViewById(R.id.sticker_frm_category_23);
        labelContainers.add(categoryFrame23);
        categoryFrame23.setOnClickListener(categoryClickListener);

        categoryImage24 = findViewById(R.id.sticker_img_category_24);
        iconViews.add(categoryImage24);
        categoryText24 = findViewById(R.id.sticker_txt_category_24);
        labelViews.add(categoryText24);
        categoryIndicator24 = findViewById(R.id.sticker_indicator_category_24);
        categoryFrame24 = findViewById(R.id.sticker_frm_category_24);
        labelContainers.add(categoryFrame24);
        categoryFrame24.setOnClickListener(categoryClickListener);

        categoryImage25 = findViewById(R.id.sticker_img_category_25);
        iconViews.add(categoryImage25);
        categoryText25 = findViewById(R.id.sticker_txt_category_25);
        labelViews.add(categoryText25);
        categoryIndicator25 = findViewById(R.id.sticker_indicator_category_25);
        categoryFrame25 = findViewById(R.id.sticker_frm_category_25);
        labelContainers.add(categoryFrame25);
        categoryFrame25.setOnClickListener(categoryClickListener);

        categoryImage26 = findViewById(R.id.sticker_img_category_26);
        iconViews.add(categoryImage26);
        categoryText26 = findViewById(R.id.sticker_txt_category_26);
        labelViews.add(categoryText26);
        categoryIndicator26 = findViewById(R.id.sticker_indicator_category_26);
        categoryFrame26 = findViewById(R.id.sticker_frm_category_26);
        labelContainers.add(categoryFrame26);
        categoryFrame26.setOnClickListener(categoryClickListener);

        categoryImage27 = findViewById(R.id.sticker_img_category_27);
        iconViews.add(categoryImage27);
        categoryText27 = findViewById(R.id.sticker_txt_category_27);
        labelViews.add(categoryText27);
        categoryIndicator27 = findViewById(R.id.sticker_indicator_category_27);
        categoryFrame27 = findViewById(R.id.sticker_frm_category_27);
        labelContainers.add(categoryFrame27);
        categoryFrame27.setOnClickListener(categoryClickListener);

        categoryImage28 = findViewById(R.id.sticker_img_category_28);
        iconViews.add(categoryImage28);
        categoryText28 = findViewById(R.id.sticker_txt_category_28);
        labelViews.add(categoryText28);
        categoryIndicator28 = findViewById(R.id.sticker_indicator_category_28);
        categoryFrame28 = findViewById(R.id.sticker_frm_category_28);
        labelContainers.add(categoryFrame28);
        categoryFrame28.setOnClickListener(categoryClickListener);

        categoryImage29 = findViewById(R.id.sticker_img_category_29);
        iconViews.add(categoryImage29);
        categoryText29 = findViewById(R.id.sticker_txt_category_29);
        labelViews.add(categoryText29);
        categoryIndicator29 = findViewById(R.id.sticker_indicator_category_29);
        categoryFrame29 = findViewById(R.id.sticker_frm_category_29);
        labelContainers.add(categoryFrame29);
        categoryFrame29.setOnClickListener(categoryClickListener);

        categoryImage30 = findViewById(R.id.sticker_img_category_30);
        iconViews.add(categoryImage30);
        categoryText30 = findViewById(R.id.sticker_txt_category_30);
        labelViews.add(categoryText30);
        categoryIndicator30 = findViewById(R.id.sticker_indicator_category_30);
        categoryFrame30 = findViewById(R.id.sticker_frm_category_30);
        labelContainers.add(categoryFrame30);
        categoryFrame30.setOnClickListener(categoryClickListener);

        categoryImage31 = findViewById(R.id.sticker_img_category_31);
        iconViews.add(categoryImage31);
        categoryText31 = findViewById(R.id.sticker_txt_category_31);
        labelViews.add(categoryText31);
        categoryIndicator31 = findViewById(R.id.sticker_indicator_category_31);
        categoryFrame31 = findViewById(R.id.sticker_frm_category_31);
        labelContainers.add(categoryFrame31);
        categoryFrame31.setOnClickListener(categoryClickListener);

        categoryImage32 = findViewById(R.id.sticker_img_category_32);
        iconViews.add(categoryImage32);
        categoryText32 = findViewById(R.id.sticker_txt_category_32);
        labelViews.add(categoryText32);
        categoryIndicator32 = findViewById(R.id.sticker_indicator_category_32);
        categoryFrame32 = findViewById(R.id.sticker_frm_category_32);
        labelContainers.add(categoryFrame32);
        categoryFrame32.setOnClickListener(categoryClickListener);

        categoryImage33 = findViewById(R.id.sticker_img_category_33);
        iconViews.add(categoryImage33);
        categoryText33 = findViewById(R.id.sticker_txt_category_33);
        labelViews.add(categoryText33);
        categoryIndicator33 = findViewById(R.id.sticker_indicator_category_33);
        categoryFrame33 = findViewById(R.id.sticker_frm_category_33);
        labelContainers.add(categoryFrame33);
        categoryFrame33.setOnClickListener(categoryClickListener);

        categoryImage34 = findViewById(R.id.sticker_img_category_34);
        iconViews.add(categoryImage34);
        categoryText34 = findViewById(R.id.sticker_txt_category_34);
        labelViews.add(categoryText34);
        categoryIndicator34 = findViewById(R.id.sticker_indicator_category_34);
        categoryFrame34 = findViewById(R.id.sticker_frm_category_34);
        labelContainers.add(categoryFrame34);
        categoryFrame34.setOnClickListener(categoryClickListener);

        categoryImage35 = findViewById(R.id.sticker_img_category_35);
        iconViews.add(categoryImage35);
        categoryText35 = findViewById(R.id.sticker_txt_category_35);
        labelViews.add(categoryText35);
        categoryIndicator35 = findViewById(R.id.sticker_indicator_category_35);
        categoryFrame35 = findViewById(R.id.sticker_frm_category_35);
        labelContainers.add(categoryFrame35);
        categoryFrame35.setOnClickListener(categoryClickListener);

        categoryImage36 = findViewById(R.id.sticker_img_category_36);
        iconViews.add(categoryImage36);
        categoryText36 = findViewById(R.id.sticker_txt_category_36);
        labelViews.add(categoryText36);
        categoryIndicator36 = findViewById(R.id.sticker_indicator_category_36);
        categoryFrame36 = findViewById(R.id.sticker_frm_category_36);
        labelContainers.add(categoryFrame36);
        categoryFrame36.setOnClickListener(categoryClickListener);

        categoryImage37 = findViewById(R.id.sticker_img_category_37);
        iconViews.add(categoryImage37);
        categoryText37 = findViewById(R.id.sticker_txt_category_37);
        labelViews.add(categoryText37);
        categoryIndicator37 = findViewById(R.id.sticker_indicator_category_37);
        categoryFrame37 = findViewById(R.id.sticker_frm_category_37);
        labelContainers.add(categoryFrame37);
        categoryFrame37.setOnClickListener(categoryClickListener);

        categoryImage38 = findViewById(R.id.sticker_img_category_38);
        iconViews.add(categoryImage38);
        categoryText38 = findViewById(R.id.sticker_txt_category_38);
        labelViews.add(categoryText38);
        categoryIndicator38 = findViewById(R.id.sticker_indicator_category_38);
        categoryFrame38 = findViewById(R.id.sticker_frm_category_38);
        labelContainers.add(categoryFrame38);
        categoryFrame38.setOnClickListener(categoryClickListener);

        categoryImage39 = findViewById(R.id.sticker_img_category_39);
        iconViews.add(categoryImage39);
        categoryText39 = findViewById(R.id.sticker_txt_category_39);
        labelViews.add(categoryText39);
        categoryIndicator39 = findViewById(R.id.sticker_indicator_category_39);
        categoryFrame39 = findViewById(R.id.sticker_frm_category_39);
        labelContainers.add(categoryFrame39);
        categoryFrame39.setOnClickListener(categoryClickListener);

        categoryImage40 = findViewById(R.id.sticker_img_category_40);
        iconViews.add(categoryImage40);
        categoryText40 = findViewById(R.id.sticker_txt_category_40);
        labelViews.add(categoryText40);
        categoryIndicator40 = findViewById(R.id.sticker_indicator_category_40);
        categoryFrame40 = findViewById(R.id.sticker_frm_category_40);
        labelContainers.add(categoryFrame40);
        categoryFrame40.setOnClickListener(categoryClickListener);

        categoryImage41 = findViewById(R.id.sticker_img_category_41);
        iconViews.add(categoryImage41);
        categoryText41 = findViewById(R.id.sticker_txt_category_41);
        labelViews.add(categoryText41);
        categoryIndicator41 = findViewById(R.id.sticker_indicator_category_41);
        categoryFrame41 = findViewById(R.id.sticker_frm_category_41);
        labelContainers.add(categoryFrame41);
        categoryFrame41.setOnClickListener(categoryClickListener);

        categoryImage42 = findViewById(R.id.sticker_img_category_42);
        iconViews.add(categoryImage42);
        categoryText42 = findViewById(R.id.sticker_txt_category_42);
        labelViews.add(categoryText42);
        categoryIndicator42 = findViewById(R.id.sticker_indicator_category_42);
        categoryFrame42 = findViewById(R.id.sticker_frm_category_42);
        labelContainers.add(categoryFrame42);
        categoryFrame42.setOnClickListener(categoryClickListener);

        categoryImage43 = findViewById(R.id.sticker_img_category_43);
        iconViews.add(categoryImage43);
        categoryText43 = findViewById(R.id.sticker_txt_category_43);
        labelViews.add(categoryText43);
        categoryIndicator43 = findViewById(R.id.sticker_indicator_category_43);
        categoryFrame43 = findViewById(R.id.sticker_frm_category_43);
        labelContainers.add(categoryFrame43);
        categoryFrame43.setOnClickListener(categoryClickListener);

        categoryImage44 = findViewById(R.id.sticker_img_category_44);
        iconViews.add(categoryImage44);
        categoryText44 = findViewById(R.id.sticker_txt_category_44);
        labelViews.add(categoryText44);
        categoryIndicator44 = findViewById(R.id.sticker_indicator_category_44);
        categoryFrame44 = findViewById(R.id.sticker_frm_category_44);
        labelContainers.add(categoryFrame44);
        categoryFrame44.setOnClickListener(categoryClickListener);

        categoryImage45 = findViewById(R.id.sticker_img_category_45);
        iconViews.add(categoryImage45);
        categoryText45 = findViewById(R.id.sticker_txt_category_45);
        labelViews.add(categoryText45);
        categoryIndicator45 = findViewById(R.id.sticker_indicator_category_45);
        categoryFrame45 = findViewById(R.id.sticker_frm_category_45);
        labelContainers.add(categoryFrame45);
        categoryFrame45.setOnClickListener(categoryClickListener);

        categoryImage46 = findViewById(R.id.sticker_img_category_46);
        iconViews.add(categoryImage46);
        categoryText46 = findViewById(R.id.sticker_txt_category_46);
        labelViews.add(categoryText46);
        categoryIndicator46 = findViewById(R.id.sticker_indicator_category_46);
        categoryFrame46 = findViewById(R.id.sticker_frm_category_46);
        labelContainers.add(categoryFrame46);
        categoryFrame46.setOnClickListener(categoryClickListener);

        categoryImage47 = findViewById(R.id.sticker_img_category_47);
        iconViews.add(categoryImage47);
        categoryText47 = findViewById(R.id.sticker_txt_category_47);
        labelViews.add(categoryText47);
        categoryIndicator47 = findViewById(R.id.sticker_indicator_category_47);
        categoryFrame47 = findViewById(R.id.sticker_frm_category_47);
        labelContainers.add(categoryFrame47);
        categoryFrame47.setOnClickListener(categoryClickListener);

        categoryImage48 = findViewById(R.id.sticker_img_category_48);
        iconViews.add(categoryImage48);
        categoryText48 = findViewById(R.id.sticker_txt_category_48);
        labelViews.add(categoryText48);
        categoryIndicator48 = findViewById(R.id.sticker_indicator_category_48);
        categoryFrame48 = findViewById(R.id.sticker_frm_category_48);
        labelContainers.add(categoryFrame48);
        categoryFrame48.setOnClickListener(categoryClickListener);

        categoryImage49 = findViewById(R.id.sticker_img_category_49);
        iconViews.add(categoryImage49);
        categoryText49 = findViewById(R.id.sticker_txt_category_49);
        labelViews.add(categoryText49);
        categoryIndicator49 = findViewById(R.id.sticker_indicator_category_49);
        categoryFrame49 = findViewById(R.id.sticker_frm_category_49);
        labelContainers.add(categoryFrame49);
        categoryFrame49.setOnClickListener(categoryClickListener);

        categoryImage50 = findViewById(R.id.sticker_img_category_50);
        iconViews.add(categoryImage50);
        categoryText50 = findViewById(R.id.sticker_txt_category_50);
        labelViews.add(categoryText50);
        categoryIndicator50 = findViewById(R.id.sticker_indicator_category_50);
        categoryFrame50 = findViewById(R.id.sticker_frm_category_50);
        labelContainers.add(categoryFrame50);
        categoryFrame50.setOnClickListener(categoryClickListener);

        // ==================== NAVIGATION ====================
        nextImage = findViewById(R.id.sticker_img_next);
        nextFrame = findViewById(R.id.sticker_frm_next);
        // Next and previous share pageClickListener, which must tell the two frames apart by view.
        nextFrame.setOnClickListener(pageClickListener);
        previousImage = findViewById(R.id.sticker_img_previous);
        previousFrame = findViewById(R.id.sticker_frm_previous);
        previousFrame.setOnClickListener(pageClickListener);

        // --- Sticker slot frames ---
        slotFrame1 = findViewById(R.id.frmImage01);
        slotFrame2 = findViewById(R.id.frmImage02);
        slotFrame3 = findViewById(R.id.frmImage03);
        slotFrame4 = findViewById(R.id.frmImage04);
        slotFrame5 = findViewById(R.id.frmImage05);
        slotFrame6 = findViewById(R.id.frmImage06);
        slotFrame7 = findViewById(R.id.frmImage07);
        slotFrame8 = findViewById(R.id.frmImage08);
        slotFrame9 = findViewById(R.id.frmImage09);
        slotFrame10 = findViewById(R.id.frmImage10);
        slotFrame11 = findViewById(R.id.frmImage11);
        slotFrame12 = findViewById(R.id.frmImage12);

        // --- 12 sticker slots ---
        slotImage1 = findViewById(R.id.image01); slotImage1.setOnClickListener(stickerClickListener);
        slotImage2 = findViewById(R.id.image02); slotImage2.setOnClickListener(stickerClickListener);
        slotImage3 = findViewById(R.id.image03); slotImage3.setOnClickListener(stickerClickListener);
        slotImage4 = findViewById(R.id.image04); slotImage4.setOnClickListener(stickerClickListener);
        slotImage5 = findViewById(R.id.image05); slotImage5.setOnClickListener(stickerClickListener);
        slotImage6 = findViewById(R.id.image06); slotImage6.setOnClickListener(stickerClickListener);
        slotImage7 = findViewById(R.id.image07); slotImage7.setOnClickListener(stickerClickListener);
        slotImage8 = findViewById(R.id.image08); slotImage8.setOnClickListener(stickerClickListener);
        slotImage9 = findViewById(R.id.image09); slotImage9.setOnClickListener(stickerClickListener);
        slotImage10 = findViewById(R.id.image10); slotImage10.setOnClickListener(stickerClickListener);
        slotImage11 = findViewById(R.id.image11); slotImage11.setOnClickListener(stickerClickListener);
        slotImage12 = findViewById(R.id.image12); slotImage12.setOnClickListener(stickerClickListener);
        // --- Progress bars ---
        progressBar1 = findViewById(R.id.progressBar01); progressBar1.setVisibility(View.GONE);
        progressBar2 = findViewById(R.id.progressBar02); progressBar2.setVisibility(View.GONE);
        progressBar3 = findViewById(R.id.progressBar03); progressBar3.setVisibility(View.GONE);
        progressBar4 = findViewById(R.id.progressBar04); progressBar4.setVisibility(View.GONE);
        progressBar5 = findViewById(R.id.progressBar05); progressBar5.setVisibility(View.GONE);
        progressBar6 = findViewById(R.id.progressBar06); progressBar6.setVisibility(View.GONE);
        progressBar7 = findViewById(R.id.progressBar07); progressBar7.setVisibility(View.GONE);
        progressBar8 = findViewById(R.id.progressBar08); progressBar8.setVisibility(View.GONE);
        progressBar9 = findViewById(R.id.progressBar09); progressBar9.setVisibility(View.GONE);
        progressBar10 = findViewById(R.id.progressBar10); progressBar10.setVisibility(View.GONE);
        progressBar11 = findViewById(R.id.progressBar11); progressBar11.setVisibility(View.GONE);
        progressBar12 = findViewById(R.id.progressBar12); progressBar12.setVisibility(View.GONE);

        // --- Pagination dots ---
        dotView1 = findViewById(R.id.dot1);
        dotView2 = findViewById(R.id.dot2);
        dotView3 = findViewById(R.id.dot3);
        dotView4 = findViewById(R.id.dot4);
        dotView5 = findViewById(R.id.dot5);
        dotView6 = findViewById(R.id.dot6);
        dotView7 = findViewById(R.id.dot7);
        dotView8 = findViewById(R.id.dot8);
        dotView9 = findViewById(R.id.dot9);
        dotView10 = findViewById(R.id.dot10);

        // --- Sticker folder and file list ---
        stickerFolderPath = AppHelper.appDataDir + stickerFolderName;
        stickerRootDir = new File(stickerFolderPath);
        // The sticker list is built from the folder at stickerFolderPath. It is filled before the category names
        // are loaded and sorted.
        allItems = listStickerFiles(stickerRootDir);

        // listStickerFiles has filled categoryNames. The null check below allows for the field being null.
        loadCategoryNames();

        // Sort category names alphabetically (case-insensitive).
        if (categoryNames != null) {
            // The raw Comparator casts each element to String, so every entry in categoryNames
            // must be a non-null String. A null entry or any other type throws during the sort.
            Collections.sort(categoryNames, new Comparator() {
                // The comparison ignores case, so "apple" sorts before "Banana", although a plain
                // compareTo would put "Banana" first. "Cat" and "cat" compare equal, and
                // Collections.sort is stable, so such pairs keep the order listStickerFiles gave
                // them.
                public int compareNames(String o1, String o2) { return o1.compareToIgnoreCase(o2); }
                @Override
                public int compare(Object o1, Object o2) {
                    return compareNames((String) o1, (String) o2);
                }
            });
        }

        // With three or more category names the download-more entry is hidden. With zero, one or
        // two names it keeps whatever visibility the layout gave it.
        if (categoryNames.size() > 2) downloadMoreFrame.setVisibility(View.GONE);

        // This loop runs x from 0 to 49, one pass per category slot. In the lists filled above,
        // index x holds category x+1, so x = 38 is category 39. Every label is handled before any
        // icon is loaded.
        for (int x = 0; x < 50; x++) {
            showLabel(x);
        }
        // This second pass starts only after all 50 labels are done. It uses the same 0 to 49
        // indexing as the label loop.
        for (int x = 0; x < 50; x++) {
            loadIcon(x);
        }

        // Exactly one mode flag is true, the one for the first category. The flags must be set
        // before resetAndApplyMode(-2) runs, so the first apply sees this selection.
        modeFlag1 = true; modeFlag2 = false; modeFlag3 = false; modeFlag4 = false; modeFlag5 = false;
        modeFlag6 = false; modeFlag7 = false; modeFlag8 = false; modeFlag9 = false; modeFlag10 = false;
        modeFlag11 = false; modeFlag12 = false; modeFlag13 = false; modeFlag14 = false; modeFlag15 = false;
        modeFlag16 = false; modeFlag17 = false; modeFlag18 = false; modeFlag19 = false; modeFlag20 = false;
        modeFlag21 = false; modeFlag22 = false; modeFlag23 = false; modeFlag24 = false; modeFlag25 = false;
        modeFlag26 = false; modeFlag27 = false; modeFlag28 = false; modeFlag29 = false; modeFlag30 = false;
        modeFlag31 = false; modeFlag32 = false; modeFlag33 = false; modeFlag34 = false; modeFlag35 = false;
        modeFlag36 = false; modeFlag37 = false; modeFlag38 = false; modeFlag39 = false; modeFlag40 = false;
        modeFlag41 = false; modeFlag42 = false; modeFlag43 = false; modeFlag44 = false; modeFlag45 = false;
        modeFlag46 = false; modeFlag47 = false; modeFlag48 = false; modeFlag49 = false; modeFlag50 = false;

        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();

        // This call runs only after every view is bound, the file list and category names are
        // loaded, and the flags are reset. selectFirstDot follows it.
        resetAndApplyMode(-2);
        selectFirstDot();
    }

    // Nothing is left to load here: listStickerFiles has already added every category folder
    // name to categoryNames while it walked the sticker folder.
    private void loadCategoryNames() {
    }

    FrameLayout frameLayout04;
    FrameLayout frameLayout05;
    FrameLayout frameLayout06;
    ArrayList<String> frameFileUris = new ArrayList<>();

    /**
     * Paths containing "zzz" go to downloadFrameSet and the screen stays open. The "00.data" entry
     * returns no sticker, as in the grid. Any other path is returned to the caller as PNG bytes
     * under "sticker_path" with RESULT_OK, and the activity finishes. If selectedPosition is out of range for imagePaths, as for an empty slot, the
     * exception is only logged and nothing is returned.
     */
    private void onStickerSelected(){
        try {
            Log.e("StickerActitvity--", "stickerData.get(position)" + imagePaths.get(selectedPosition));
            if(imagePaths.get(selectedPosition).contains("zzz")){
                Logger.logError(tag,"Containes down::"+imagePaths.get(selectedPosition));
                downloadFrameSet(imagePaths.get(selectedPosition));
            } else if (new File(imagePaths.get(selectedPosition)).getName().equals("00.data")) {
                returnNoSticker();
            } else {
                Logger.logError(tag,"Containes Not down::"+imagePaths.get(selectedPosition));
                Intent resultIntent = new Intent();
                Bitmap frameBitmap = BitmapFactory.decodeFile(imagePaths.get(selectedPosition).replace("file://", ""));
                ByteArrayOutputStream frameBytes = new ByteArrayOutputStream();
                frameBitmap.compress(Bitmap.CompressFormat.PNG, 100, frameBytes);
                resultIntent.putExtra("sticker_path", frameBytes.toByteArray());
                setResult(RESULT_OK,resultIntent);
                finish();
            }

        }catch (Exception e){
            Logger.logException(e);
        }
    }

    /**
     * INVISIBLE keeps each indicator's layout space, so hiding all fifty does not shift the
     * surrounding views. All fifty must already be bound, or this throws on the first null.
     */
    private void hideCategoryIndicators(){
        categoryIndicator1.setVisibility(View.INVISIBLE);
        categoryIndicator2.setVisibility(View.INVISIBLE);
        categoryIndicator3.setVisibility(View.INVISIBLE);
        categoryIndicator4.setVisibility(View.INVISIBLE);
        categoryIndicator5.setVisibility(View.INVISIBLE);
        categoryIndicator6.setVisibility(View.INVISIBLE);
        categoryIndicator7.setVisibility(View.INVISIBLE);
        categoryIndicator8.setVisibility(View.INVISIBLE);
        categoryIndicator9.setVisibility(View.INVISIBLE);
        categoryIndicator10.setVisibility(View.INVISIBLE);
        categoryIndicator11.setVisibility(View.INVISIBLE);
        categoryIndicator12.setVisibility(View.INVISIBLE);
        categoryIndicator13.setVisibility(View.INVISIBLE);
        categoryIndicator14.setVisibility(View.INVISIBLE);
        categoryIndicator15.setVisibility(View.INVISIBLE);
        categoryIndicator16.setVisibility(View.INVISIBLE);
        categoryIndicator17.setVisibility(View.INVISIBLE);
        categoryIndicator18.setVisibility(View.INVISIBLE);
        categoryIndicator19.setVisibility(View.INVISIBLE);
        categoryIndicator20.setVisibility(View.INVISIBLE);
        categoryIndicator21.setVisibility(View.INVISIBLE);
        categoryIndicator22.setVisibility(View.INVISIBLE);
        categoryIndicator23.setVisibility(View.INVISIBLE);
        categoryIndicator24.setVisibility(View.INVISIBLE);
        categoryIndicator25.setVisibility(View.INVISIBLE);
        categoryIndicator26.setVisibility(View.INVISIBLE);
        categoryIndicator27.setVisibility(View.INVISIBLE);
        categoryIndicator28.setVisibility(View.INVISIBLE);
        categoryIndicator29.setVisibility(View.INVISIBLE);
        categoryIndicator30.setVisibility(View.INVISIBLE);
        categoryIndicator31.setVisibility(View.INVISIBLE);
        categoryIndicator32.setVisibility(View.INVISIBLE);
        categoryIndicator33.setVisibility(View.INVISIBLE);
        categoryIndicator34.setVisibility(View.INVISIBLE);
        categoryIndicator35.setVisibility(View.INVISIBLE);
        categoryIndicator36.setVisibility(View.INVISIBLE);
        categoryIndicator37.setVisibility(View.INVISIBLE);
        categoryIndicator38.setVisibility(View.INVISIBLE);
        categoryIndicator39.setVisibility(View.INVISIBLE);
        categoryIndicator40.setVisibility(View.INVISIBLE);
        categoryIndicator41.setVisibility(View.INVISIBLE);
        categoryIndicator42.setVisibility(View.INVISIBLE);
        categoryIndicator43.setVisibility(View.INVISIBLE);
        categoryIndicator44.setVisibility(View.INVISIBLE);
        categoryIndicator45.setVisibility(View.INVISIBLE);
        categoryIndicator46.setVisibility(View.INVISIBLE);
        categoryIndicator47.setVisibility(View.INVISIBLE);
        categoryIndicator48.setVisibility(View.INVISIBLE);
        categoryIndicator49.setVisibility(View.INVISIBLE);
        categoryIndicator50.setVisibility(View.INVISIBLE);
    }

    /**
     * Like the other selectMode methods, this clears all fifty flags and leaves exactly one true,
     * here modeFlag15, before resetAndApplyMode runs. Adding a flag means updating every one of
     * these methods.
     */
    private void selectMode15(int pageFlag){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = true;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;



        resetAndApplyMode(pageFlag);
    }

    /**
     * Leaves only modeFlag16 true, then applies the mode.
     */
    private void selectMode16(int pageFlag){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = true;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;

        resetAndApplyMode(pageFlag);
    }

    /**
     * Leaves only modeFlag17 true, then applies the mode.
     */
    private void selectMode17(int pageFlag){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = true;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;

        resetAndApplyMode(pageFlag);
    }

    /**
     * The last page index uses integer division. With pageSize 9 and lastItemIndex 20, it is 20 / 9
     * = 2. When lastItemIndex is below 9 (at most 9 items), page 0 is both first and last, so both
     * tints apply.
     */
    private void updatePageControls() {
        if (currentPage == lastItemIndex / pageSize){
            // Last page reached
            whiteTintPrevious();
        }

        if (currentPage == 0){
            // First page reached
            whiteTintNext();
        }
    }

    /**
     * Leaves only modeFlag18 true, then applies the mode.
     */
    private void selectMode18(int pageFlag){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = true;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;



        resetAndApplyMode(pageFlag);
    }

    /**
     * MULTIPLY with #4D4D4D scales each color channel of nextImage by 77/255, about 0.30, which
     * darkens it rather than replacing its colors.
     */
    private void tintImage() {
        int primaryColor = Color.parseColor("#4D4D4D");
        nextImage .setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Leaves only modeFlag19 true, then applies the mode.
     */
    private void selectMode19(int pageFlag){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = true;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;


        resetAndApplyMode(pageFlag);
    }

    /**
     * Leaves only modeFlag20 true, then applies the mode.
     */
    private void selectMode20(int pageFlag){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = true;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;



        resetAndApplyMode(pageFlag);
    }

    // Walks the folder tree: folder names go to categoryNames, thumbnails to categoryKeys (sorted), other .data files to frameFileUris
    public ArrayList<String> listStickerFiles(File dir) {
        int i = 0;
        File[] listFile = dir.listFiles();
        if (listFile == null || listFile.length <= 0) {
            return this.frameFileUris;
        }

        while (true) {
            int i2 = i;
            if (i2 >= listFile.length) {
                return this.frameFileUris;
            }
            // A folder's name is added before recursing, so a parent category appears before the
            // categories nested in it. Only the bare name is stored, not the path.
            if (listFile[i2].isDirectory()) {
                this.categoryNames.add(listFile[i2].getName());
                // The recursive result is ignored because it is the same frameFileUris list this
                // call returns.
                listStickerFiles(listFile[i2]);
            } else if (listFile[i2].getName().endsWith(".data")) {
                // Names ending in "thumb.data" also end in ".data", so this check must stay nested
                // inside the ".data" branch to keep thumbnails out of frameFileUris. Files without
                // ".data" are ignored.
                if (listFile[i2].getName().endsWith("thumb.data")) {
                    this.categoryKeys.add("file://" + listFile[i2].getAbsolutePath());

                    // categoryKeys is re-sorted case-insensitively after every insert, so it stays
                    // ordered across recursive calls too.
                    Collections.sort(this.categoryKeys, new Comparator() {
                        @Override
                        public int compare(Object obj, Object obj2) {
                            return compareNames((String) obj, (String) obj2);
                        }

                        public int compareNames(String obj, String obj2) {
                            return obj.compareToIgnoreCase(obj2);
                        }
                    });
                } else {
                    this.frameFileUris.add("file://" + listFile[i2].getAbsolutePath());
                }
            }
            i = i2 + 1;
        }
    }

    /**
     * Each call makes a new task and overwrites frameDownloadTask, so the field only refers to the latest
     * download. The argument is appended to the base URL as given, with no encoding.
     */
    public void startDownload(String fileName) {
        this.frameDownloadTask = new FrameDownloadTask();
        this.frameDownloadTask.execute(new String[]{"http://frames.example/allframe/" + fileName});
    }

    /**
     * Extracts every entry of the archive under outputDir. Any exception ends the whole extraction
     * and is only logged. Entries written before the failure stay on disk.
     */
    public void unzipArchive(String archive, String outputDir) {
        try {
            File zipfile = new File(archive);
            ZipFile zip = new ZipFile(zipfile);
            // mkdir creates only the last level. If the parent of outputDir is missing, the later
            // writes fail and end up in the catch below.
            new File(outputDir).mkdir();
            String outputBase = new File(outputDir).getCanonicalPath();
            Enumeration<? extends ZipEntry> e = zip.entries();
            while (e.hasMoreElements()) {
                ZipEntry entry = e.nextElement();
                String entryName = entry.getName();

                File destinationFilePath = new File(outputDir, entryName);
                String destinationCanonical = destinationFilePath.getCanonicalPath();
                // Each entry is resolved to its canonical path. It is skipped unless it is the
                // output folder itself or lies below it, so names such as "../x" cannot write
                // outside outputDir. The separator is appended so that a sibling like "out2" does
                // not pass as a child of "out".
                if (!destinationCanonical.equals(outputBase)
                        && !destinationCanonical.startsWith(outputBase + File.separator)) {
                    Logger.logError(tag, "Skipping entry outside output folder: " + entryName);
                    continue;
                }
                // Parent folders are created for every entry, since archives may list files
                // without separate folder entries. For a folder entry, only its parent is created
                // here, and nothing further is written.
                destinationFilePath.getParentFile().mkdirs();
                if (!entry.isDirectory()) {
                    BufferedInputStream bis = new BufferedInputStream(zip.getInputStream(entry));
                    byte[] buffer = new byte[2048];
                    int size;
                    FileOutputStream fos = new FileOutputStream(
                            destinationFilePath);
                    BufferedOutputStream bos = new BufferedOutputStream(fos,
                            2048);
                    // Copies in 2048-byte chunks until read returns -1, so empty entries produce
                    // empty files.
                    while ((size = bis.read(buffer, 0, 2048)) != -1) {
                        bos.write(buffer, 0, size);
                    }
                    bos.flush();
                    bos.close();
                    bis.close();
                }
            }
            zip.close();

        } catch (Exception ioe) {
            Logger.logError(tag, "ERROR: " + ioe.getMessage());
        }

    }

    /**
     * The result always has the same length as the input. Matches are packed at the front and the
     * remaining slots stay null. For example, {"ab","c","xb"} with "b" gives {"ab","xb",null}.
     * Callers must stop at the first null.
     */
    public String[] filterContaining(String[] list, String search) {
        String[] str = new String[list.length];
        int j = 0;
        for (int i = 0; i < list.length; i++) {
            if (list[i].contains(search)) {
                str[j] = list[i];
                j++;
            }
        }
        return str;
    }

    /**
     * GONE removes the bar from layout, unlike INVISIBLE, so neighbouring views can take its space
     * while it is hidden.
     */
    public void setProgressBar1Visible(boolean flag) {
        if(flag == true){
            progressBar1.setVisibility(View.VISIBLE);
        }else{
            progressBar1.setVisibility(View.GONE);
        }
    }

    /**
     * Moves currentPage and shows that page. The selected category is loaded into imagePaths
     * first only when the list cannot fill the page and its size has changed since the last load.
     * Page dots are refreshed only on that loading path.
     */
    public void changePage(int direction) {
        try {
            // Runs before the page index moves and before any branch, so every path below starts
            // from cleared slots, including a path that loads nothing.
            clearSlots();

            // direction: 1 = next page, -1 = previous page, 0 = first page
            if (direction == 1) {
                // Any direction other than 1, -1 or 0 leaves currentPage as it is and runs the
                // checks below for the same page again.
                currentPage++;
            } else if (direction == -1) {
                currentPage--;
            } else if (direction == 0) {
                currentPage = 0;
            }

            // Items needed to fill the requested page completely, counting every earlier page:
            // with pageSize 9, page 0 needs 9 and page 2 needs (2 * 9) + 9 = 27.
            int needed = (currentPage * pageSize) + pageSize;
            if (imagePaths.size() >= needed) {
                // we already have enough items to show the requested page
                updatePage(direction);
            } else if (lastItemIndex != -1 && lastItemIndex == imagePaths.size() - 1) {
                // nothing new was loaded since the last call
                updatePage(direction);
            } else {
                // load the items of the selected category
                if (modeFlag1) {
                    // Flag N reads index N - 1, and both categoryNames and categoryKeys must have
                    // more than N - 1 entries; if either is shorter, nothing is loaded, but
                    // setupStickerList still runs below.
                    if (categoryNames.size() > 0 && categoryKeys.size() > 0) {
                        // The category chosen here replaces the default in currentCategory from
                        // now on.
                        currentCategory = categoryNames.get(0);
                        // Filters a fresh array copy of allItems against the category name. The
                        // result replaces whatever an earlier call stored in categoryFiles1.
                        categoryFiles1 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        // A non-empty result is appended to imagePaths; an empty one adds nothing
                        // and passes the same direction on to computeCategories instead.
                        if (categoryFiles1 == null || categoryFiles1.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles1);
                            // Removes every null from the whole list, not only from the paths just
                            // added, so lastItemIndex and the dot count below count only non-null
                            // entries.
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    // Runs whether or not anything was added, including when the category lists
                    // are too short for this flag.
                    setupStickerList();
                } else if (modeFlag2) {
                    // Flags 2 to 50 repeat the flag 1 steps with index N - 1 and their own
                    // categoryFilesN, so a change to one branch has to be made in all fifty.
                    if (categoryNames.size() > 1 && categoryKeys.size() > 1) {
                        currentCategory = categoryNames.get(1);
                        categoryFiles2 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles2 == null || categoryFiles2.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles2);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag3) {
                    if (categoryNames.size() > 2 && categoryKeys.size() > 2) {
                        currentCategory = categoryNames.get(2);
                        categoryFiles3 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles3 == null || categoryFiles3.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles3);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag4) {
                    if (categoryNames.size() > 3 && categoryKeys.size() > 3) {
                        currentCategory = categoryNames.get(3);
                        categoryFiles4 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles4 == null || categoryFiles4.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles4);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag5) {
                    if (categoryNames.size() > 4 && categoryKeys.size() > 4) {
                        currentCategory = categoryNames.get(4);
                        categoryFiles5 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles5 == null || categoryFiles5.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles5);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag6) {
                    if (categoryNames.size() > 5 && categoryKeys.size() > 5) {
                        currentCategory = categoryNames.get(5);
                        categoryFiles6 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles6 == null || categoryFiles6.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles6);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag7) {
                    if (categoryNames.size() > 6 && categoryKeys.size() > 6) {
                        currentCategory = categoryNames.get(6);
                        categoryFiles7 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles7 == null || categoryFiles7.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles7);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag8) {
                    if (categoryNames.size() > 7 && categoryKeys.size() > 7) {
                        currentCategory = categoryNames.get(7);
                        categoryFiles8 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles8 == null || categoryFiles8.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles8);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag9) {
                    if (categoryNames.size() > 8 && categoryKeys.size() > 8) {
                        currentCategory = categoryNames.get(8);
                        categoryFiles9 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles9 == null || categoryFiles9.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles9);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag10) {
                    if (categoryNames.size() > 9 && categoryKeys.size() > 9) {
                        currentCategory = categoryNames.get(9);
                        categoryFiles10 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles10 == null || categoryFiles10.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles10);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag11) {
                    if (categoryNames.size() > 10 && categoryKeys.size() > 10) {
                        currentCategory = categoryNames.get(10);
                        categoryFiles11 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles11 == null || categoryFiles11.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles11);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag12) {
                    if (categoryNames.size() > 11 && categoryKeys.size() > 11) {
                        currentCategory = categoryNames.get(11);
                        categoryFiles12 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles12 == null || categoryFiles12.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles12);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag13) {
                    if (categoryNames.size() > 12 && categoryKeys.size() > 12) {
                        currentCategory = categoryNames.get(12);
                        categoryFiles13 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles13 == null || categoryFiles13.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles13);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag14) {
                    if (categoryNames.size() > 13 && categoryKeys.size() > 13) {
                        currentCategory = categoryNames.get(13);
                        categoryFiles14 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles14 == null || categoryFiles14.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles14);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag15) {
                    if (categoryNames.size() > 14 && categoryKeys.size() > 14) {
                        currentCategory = categoryNames.get(14);
                        categoryFiles15 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles15 == null || categoryFiles15.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles15);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag16) {
                    if (categoryNames.size() > 15 && categoryKeys.size() > 15) {
                        currentCategory = categoryNames.get(15);
                        categoryFiles16 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles16 == null || categoryFiles16.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles16);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag17) {
                    if (categoryNames.size() > 16 && categoryKeys.size() > 16) {
                        currentCategory = categoryNames.get(16);
                        categoryFiles17 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles17 == null || categoryFiles17.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles17);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag18) {
                    if (categoryNames.size() > 17 && categoryKeys.size() > 17) {
                        currentCategory = categoryNames.get(17);
                        categoryFiles18 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles18 == null || categoryFiles18.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles18);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag19) {
                    if (categoryNames.size() > 18 && categoryKeys.size() > 18) {
                        currentCategory = categoryNames.get(18);
                        categoryFiles19 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles19 == null || categoryFiles19.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles19);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag20) {
                    if (categoryNames.size() > 19 && categoryKeys.size() > 19) {
                        currentCategory = categoryNames.get(19);
                        categoryFiles20 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles20 == null || categoryFiles20.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles20);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag21) {
                    if (categoryNames.size() > 20 && categoryKeys.size() > 20) {
                        currentCategory = categoryNames.get(20);
                        categoryFiles21 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles21 == null || categoryFiles21.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles21);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag22) {
                    if (categoryNames.size() > 21 && categoryKeys.size() > 21) {
                        currentCategory = categoryNames.get(21);
                        categoryFiles22 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles22 == null || categoryFiles22.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles22);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag23) {
                    if (categoryNames.size() > 22 && categoryKeys.size() > 22) {
                        currentCategory = categoryNames.get(22);
                        categoryFiles23 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles23 == null || categoryFiles23.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles23);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag24) {
                    if (categoryNames.size() > 23 && categoryKeys.size() > 23) {
                        currentCategory = categoryNames.get(23);
                        categoryFiles24 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles24 == null || categoryFiles24.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles24);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag25) {
                    if (categoryNames.size() > 24 && categoryKeys.size() > 24) {
                        currentCategory = categoryNames.get(24);
                        categoryFiles25 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles25 == null || categoryFiles25.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles25);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag26) {
                    if (categoryNames.size() > 25 && categoryKeys.size() > 25) {
                        currentCategory = categoryNames.get(25);
                        categoryFiles26 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles26 == null || categoryFiles26.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles26);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag27) {
                    if (categoryNames.size() > 26 && categoryKeys.size() > 26) {
                        currentCategory = categoryNames.get(26);
                        categoryFiles27 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles27 == null || categoryFiles27.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles27);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag28) {
                    if (categoryNames.size() > 27 && categoryKeys.size() > 27) {
                        currentCategory = categoryNames.get(27);
                        categoryFiles28 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles28 == null || categoryFiles28.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles28);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag29) {
                    if (categoryNames.size() > 28 && categoryKeys.size() > 28) {
                        currentCategory = categoryNames.get(28);
                        categoryFiles29 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles29 == null || categoryFiles29.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles29);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag30) {
                    if (categoryNames.size() > 29 && categoryKeys.size() > 29) {
                        currentCategory = categoryNames.get(29);
                        categoryFiles30 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles30 == null || categoryFiles30.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles30);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag31) {
                    if (categoryNames.size() > 30 && categoryKeys.size() > 30) {
                        currentCategory = categoryNames.get(30);
                        categoryFiles31 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles31 == null || categoryFiles31.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles31);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag32) {
                    if (categoryNames.size() > 31 && categoryKeys.size() > 31) {
                        currentCategory = categoryNames.get(31);
                        categoryFiles32 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles32 == null || categoryFiles32.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles32);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag33) {
                    if (categoryNames.size() > 32 && categoryKeys.size() > 32) {
                        currentCategory = categoryNames.get(32);
                        categoryFiles33 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles33 == null || categoryFiles33.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles33);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag34) {
                    if (categoryNames.size() > 33 && categoryKeys.size() > 33) {
                        currentCategory = categoryNames.get(33);
                        categoryFiles34 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles34 == null || categoryFiles34.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles34);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag35) {
                    if (categoryNames.size() > 34 && categoryKeys.size() > 34) {
                        currentCategory = categoryNames.get(34);
                        categoryFiles35 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles35 == null || categoryFiles35.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles35);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag36) {
                    if (categoryNames.size() > 35 && categoryKeys.size() > 35) {
                        currentCategory = categoryNames.get(35);
                        categoryFiles36 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles36 == null || categoryFiles36.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles36);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag37) {
                    if (categoryNames.size() > 36 && categoryKeys.size() > 36) {
                        currentCategory = categoryNames.get(36);
                        categoryFiles37 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles37 == null || categoryFiles37.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles37);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag38) {
                    if (categoryNames.size() > 37 && categoryKeys.size() > 37) {
                        currentCategory = categoryNames.get(37);
                        categoryFiles38 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles38 == null || categoryFiles38.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles38);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag39) {
                    if (categoryNames.size() > 38 && categoryKeys.size() > 38) {
                        currentCategory = categoryNames.get(38);
                        categoryFiles39 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles39 == null || categoryFiles39.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles39);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag40) {
                    if (categoryNames.size() > 39 && categoryKeys.size() > 39) {
                        currentCategory = categoryNames.get(39);
                        categoryFiles40 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles40 == null || categoryFiles40.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles40);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag41) {
                    if (categoryNames.size() > 40 && categoryKeys.size() > 40) {
                        currentCategory = categoryNames.get(40);
                        categoryFiles41 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles41 == null || categoryFiles41.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles41);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag42) {
                    if (categoryNames.size() > 41 && categoryKeys.size() > 41) {
                        currentCategory = categoryNames.get(41);
                        categoryFiles42 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles42 == null || categoryFiles42.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles42);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag43) {
                    if (categoryNames.size() > 42 && categoryKeys.size() > 42) {
                        currentCategory = categoryNames.get(42);
                        categoryFiles43 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles43 == null || categoryFiles43.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles43);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag44) {
                    if (categoryNames.size() > 43 && categoryKeys.size() > 43) {
                        currentCategory = categoryNames.get(43);
                        categoryFiles44 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles44 == null || categoryFiles44.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles44);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag45) {
                    if (categoryNames.size() > 44 && categoryKeys.size() > 44) {
                        currentCategory = categoryNames.get(44);
                        categoryFiles45 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles45 == null || categoryFiles45.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles45);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag46) {
                    if (categoryNames.size() > 45 && categoryKeys.size() > 45) {
                        currentCategory = categoryNames.get(45);
                        categoryFiles46 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles46 == null || categoryFiles46.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles46);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag47) {
                    if (categoryNames.size() > 46 && categoryKeys.size() > 46) {
                        currentCategory = categoryNames.get(46);
                        categoryFiles47 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles47 == null || categoryFiles47.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles47);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag48) {
                    if (categoryNames.size() > 47 && categoryKeys.size() > 47) {
                        currentCategory = categoryNames.get(47);
                        categoryFiles48 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles48 == null || categoryFiles48.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles48);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag49) {
                    if (categoryNames.size() > 48 && categoryKeys.size() > 48) {
                        currentCategory = categoryNames.get(48);
                        categoryFiles49 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles49 == null || categoryFiles49.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles49);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag50) {
                    if (categoryNames.size() > 49 && categoryKeys.size() > 49) {
                        currentCategory = categoryNames.get(49);
                        categoryFiles50 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles50 == null || categoryFiles50.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles50);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                }

                // lastItemIndex keeps the last index after this load so that the next call can skip
                // loading when the size is unchanged. That skip matters because loading appends to
                // imagePaths without clearing it, so loading the same category again would add its
                // paths a second time. When no flag is set, nothing above ran and the size is
                // unchanged.
                lastItemIndex = imagePaths.size() - 1;

                // Right after the assignment above the two always agree, so this only checks that
                // imagePaths is non-empty; with zero items updatePage is not called and the slots
                // stay as clearSlots left them.
                if (lastItemIndex != -1 && lastItemIndex == imagePaths.size() - 1) {
                    updatePage(direction);
                }

                // page count of the selected category
                if (modeFlag1) {
                    // Dot count is lastItemIndex / pageSize + 1 with integer division: 21 items give
                    // 20 / 9 = 2, so 3 dots, 9 items give 8 / 9 = 0, so 1 dot, and 0 items give
                    // -1 / 9 = 0, still 1 dot.
                    categoryLastPage1 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage1 + 1);
                } else if (modeFlag2) {
                    categoryLastPage2 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage2 + 1);

                } else if (modeFlag3) {
                    categoryLastPage3 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage3 + 1);

                } else if (modeFlag4) {
                    categoryLastPage4 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage4 + 1);

                } else if (modeFlag5) {
                    categoryLastPage5 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage5 + 1);

                } else if (modeFlag6) {
                    categoryLastPage6 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage6 + 1);

                } else if (modeFlag7) {
                    categoryLastPage7 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage7 + 1);

                } else if (modeFlag8) {
                    categoryLastPage8 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage8 + 1);

                } else if (modeFlag9) {
                    categoryLastPage9 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage9 + 1);

                } else if (modeFlag10) {
                    categoryLastPage10 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage10 + 1);

                } else if (modeFlag11) {
                    categoryLastPage11 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage11 + 1);

                } else if (modeFlag12) {
                    categoryLastPage12 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage12 + 1);

                } else if (modeFlag13) {
                    categoryLastPage13 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage13 + 1);

                } else if (modeFlag14) {
                    categoryLastPage14 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage14 + 1);

                } else if (modeFlag15) {
                    categoryLastPage15 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage15 + 1);

                } else if (modeFlag16) {
                    categoryLastPage16 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage16 + 1);

                } else if (modeFlag17) {
                    categoryLastPage17 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage17 + 1);

                } else if (modeFlag18) {
                    categoryLastPage18 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage18 + 1);

                } else if (modeFlag19) {
                    categoryLastPage19 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage19 + 1);

                } else if (modeFlag20) {
                    categoryLastPage20 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage20 + 1);

                } else if (modeFlag21) {
                    categoryLastPage21 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage21 + 1);

                } else if (modeFlag22) {
                    categoryLastPage22 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage22 + 1);

                } else if (modeFlag23) {
                    categoryLastPage23 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage23 + 1);

                } else if (modeFlag24) {
                    categoryLastPage24 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage24 + 1);

                } else if (modeFlag25) {
                    categoryLastPage25 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage25 + 1);

                } else if (modeFlag26) {
                    categoryLastPage26 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage26 + 1);

                } else if (modeFlag27) {
                    categoryLastPage27 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage27 + 1);

                } else if (modeFlag28) {
                    categoryLastPage28 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage28 + 1);

                } else if (modeFlag29) {
                    categoryLastPage29 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage29 + 1);

                } else if (modeFlag30) {
                    categoryLastPage30 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage30 + 1);

                } else if (modeFlag31) {
                    categoryLastPage31 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage31 + 1);

                } else if (modeFlag32) {
                    categoryLastPage32 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage32 + 1);

                } else if (modeFlag33) {
                    categoryLastPage33 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage33 + 1);

                } else if (modeFlag34) {
                    categoryLastPage34 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage34 + 1);

                } else if (modeFlag35) {
                    categoryLastPage35 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage35 + 1);

                } else if (modeFlag36) {
                    categoryLastPage36 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage36 + 1);

                } else if (modeFlag37) {
                    categoryLastPage37 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage37 + 1);

                } else if (modeFlag38) {
                    categoryLastPage38 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage38 + 1);

                } else if (modeFlag39) {
                    categoryLastPage39 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage39 + 1);

                } else if (modeFlag40) {
                    categoryLastPage40 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage40 + 1);

                } else if (modeFlag41) {
                    categoryLastPage41 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage41 + 1);

                } else if (modeFlag42) {
                    categoryLastPage42 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage42 + 1);

                } else if (modeFlag43) {
                    categoryLastPage43 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage43 + 1);

                } else if (modeFlag44) {
                    categoryLastPage44 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage44 + 1);

                } else if (modeFlag45) {
                    categoryLastPage45 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage45 + 1);

                } else if (modeFlag46) {
                    categoryLastPage46 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage46 + 1);

                } else if (modeFlag47) {
                    categoryLastPage47 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage47 + 1);

                } else if (modeFlag48) {
                    categoryLastPage48 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage48 + 1);

                } else if (modeFlag49) {
                    categoryLastPage49 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage49 + 1);

                } else if (modeFlag50) {
                    categoryLastPage50 = lastItemIndex / pageSize;
                    showPageDots(categoryLastPage50 + 1);

                }
            }
        } catch (Exception e) {
            // Every exception is logged and swallowed. Nothing is rolled back: by then
            // currentPage may already have moved and imagePaths may already hold new paths.
            Logger.logException(e);
        }
    }

    ImageView imageView;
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

    private NativeAdScrollView nativeAdView;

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
            String themeString = AppUtils.getStringPref(this.getActivity(), "APP_COLOR_THEME",
                    "#000000");
            int colorTheme = Color.parseColor(themeString);
            // Bars are tinted in order inside one try block, so a null bar stops the loop and
            // leaves every later bar untinted. The catch only logs.
            progressBar1.getIndeterminateDrawable().setColorFilter(colorTheme,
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
            // hideCategoryIndicators runs before the indicator is made visible in each branch, so the
            // VISIBLE write below is the last one and is not undone by it.
            hideCategoryIndicators();
            categoryIndicator1.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage1, categoryImage1);
        } else if (this.modeFlag2) {
            hideCategoryIndicators();
            categoryIndicator2.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage2, categoryImage2);
        } else if (this.modeFlag3) {
            hideCategoryIndicators();
            categoryIndicator3.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage3, categoryImage3);
        } else if (this.modeFlag4) {
            hideCategoryIndicators();
            categoryIndicator4.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage4, categoryImage4);
        } else if (this.modeFlag5) {
            hideCategoryIndicators();
            categoryIndicator5.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage5, categoryImage5);
        } else if (this.modeFlag6) {
            hideCategoryIndicators();
            categoryIndicator6.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage6, categoryImage6);
        } else if (this.modeFlag7) {
            hideCategoryIndicators();
            categoryIndicator7.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage7, categoryImage7);
        } else if (this.modeFlag8) {
            hideCategoryIndicators();
            categoryIndicator8.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage8, categoryImage8);
        } else if (this.modeFlag9) {
            hideCategoryIndicators();
            categoryIndicator9.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage9, categoryImage9);
        } else if (this.modeFlag10) {
            hideCategoryIndicators();
            categoryIndicator10.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage10, categoryImage10);
        } else if (this.modeFlag11) {
            hideCategoryIndicators();
            categoryIndicator11.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage11, categoryImage11);
        } else if (this.modeFlag12) {
            hideCategoryIndicators();
            categoryIndicator12.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage12, categoryImage12);
        } else if (this.modeFlag13) {
            hideCategoryIndicators();
            categoryIndicator13.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage13, categoryImage13);
        } else if (this.modeFlag14) {
            hideCategoryIndicators();
            categoryIndicator14.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage14, categoryImage14);
        } else if (this.modeFlag15) {
            hideCategoryIndicators();
            categoryIndicator15.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage15, categoryImage15);
        } else if (this.modeFlag16) {
            hideCategoryIndicators();
            categoryIndicator16.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage16, categoryImage16);
        } else if (this.modeFlag17) {
            hideCategoryIndicators();
            categoryIndicator17.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage17, categoryImage17);
        } else if (this.modeFlag18) {
            hideCategoryIndicators();
            categoryIndicator18.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage18, categoryImage18);
        } else if (this.modeFlag19) {
            hideCategoryIndicators();
            categoryIndicator19.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage19, categoryImage19);
        } else if (this.modeFlag20) {
            hideCategoryIndicators();
            categoryIndicator20.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage20, categoryImage20);
        } else if (this.modeFlag21) {
            hideCategoryIndicators();
            categoryIndicator21.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage21, categoryImage21);
        } else if (this.modeFlag22) {
            hideCategoryIndicators();
            categoryIndicator22.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage22, categoryImage22);
        } else if (this.modeFlag23) {
            hideCategoryIndicators();
            categoryIndicator23.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage23, categoryImage23);
        } else if (this.modeFlag24) {
            hideCategoryIndicators();
            categoryIndicator24.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage24, categoryImage24);
        } else if (this.modeFlag25) {
            hideCategoryIndicators();
            categoryIndicator25.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage25, categoryImage25);
        } else if (this.modeFlag26) {
            hideCategoryIndicators();
            categoryIndicator26.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage26, categoryImage26);
        } else if (this.modeFlag27) {
            hideCategoryIndicators();
            categoryIndicator27.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage27, categoryImage27);
        } else if (this.modeFlag28) {
            hideCategoryIndicators();
            categoryIndicator28.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage28, categoryImage28);
        } else if (this.modeFlag29) {
            hideCategoryIndicators();
            categoryIndicator29.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage29, categoryImage29);
        } else if (this.modeFlag30) {
            hideCategoryIndicators();
            categoryIndicator30.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage30, categoryImage30);
        } else if (this.modeFlag31) {
            hideCategoryIndicators();
            categoryIndicator31.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage31, categoryImage31);
        } else if (this.modeFlag32) {
            hideCategoryIndicators();
            categoryIndicator32.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage32, categoryImage32);
        } else if (this.modeFlag33) {
            hideCategoryIndicators();
            categoryIndicator33.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage33, categoryImage33);
        } else if (this.modeFlag34) {
            hideCategoryIndicators();
            categoryIndicator34.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage34, categoryImage34);
        } else if (this.modeFlag35) {
            hideCategoryIndicators();
            categoryIndicator35.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage35, categoryImage35);
        } else if (this.modeFlag36) {
            hideCategoryIndicators();
            categoryIndicator36.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage36, categoryImage36);
        } else if (this.modeFlag37) {
            hideCategoryIndicators();
            categoryIndicator37.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage37, categoryImage37);
        } else if (this.modeFlag38) {
            hideCategoryIndicators();
            categoryIndicator38.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage38, categoryImage38);
        } else if (this.modeFlag39) {
            hideCategoryIndicators();
            categoryIndicator39.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage39, categoryImage39);
        } else if (this.modeFlag40) {
            hideCategoryIndicators();
            categoryIndicator40.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage40, categoryImage40);
        } else if (this.modeFlag41) {
            hideCategoryIndicators();
            categoryIndicator41.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage41, categoryImage41);
        } else if (this.modeFlag42) {
            hideCategoryIndicators();
            categoryIndicator42.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage42, categoryImage42);
        } else if (this.modeFlag43) {
            hideCategoryIndicators();
            categoryIndicator43.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage43, categoryImage43);
        } else if (this.modeFlag44) {
            hideCategoryIndicators();
            categoryIndicator44.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage44, categoryImage44);
        } else if (this.modeFlag45) {
            hideCategoryIndicators();
            categoryIndicator45.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage45, categoryImage45);
        } else if (this.modeFlag46) {
            hideCategoryIndicators();
            categoryIndicator46.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage46, categoryImage46);
        } else if (this.modeFlag47) {
            hideCategoryIndicators();
            categoryIndicator47.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage47, categoryImage47);
        } else if (this.modeFlag48) {
            hideCategoryIndicators();
            categoryIndicator48.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage48, categoryImage48);
        } else if (this.modeFlag49) {
            hideCategoryIndicators();
            categoryIndicator49.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryImage49, categoryImage49);
        } else if (this.modeFlag50) {
            hideCategoryIndicators();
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
        this.loadingDialog = new Dialog(AppUtils.getDialogContext(getActivity()));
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
            progressText = inflate.findViewById(
                    R.id.progress);
            cancelText = inflate.findViewById(
                    R.id.txt_cancel);
            TextView header = inflate
                    .findViewById(R.id.tvTitleText);
            loadingDialog.setContentView(inflate);
            // Cancelling from this dialog stops downloadTask, the DownloadTask. The other
            // dialog stops frameDownloadTask, the FrameDownloadTask.
            cancelText.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadingDialog
                                    .dismiss();
                            // cancel(true) lets AsyncTask interrupt the worker thread if it is
                            // already running, not just skip a task that has not started.
                            downloadTask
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
                (AppUtils.getDialogContext(getActivity()));
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (confirmDialog.getWindow() != null) {
            confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // MATCH_PARENT in both directions, the same size the loading dialog uses.
            confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            View inflate = LayoutInflater.from(getApplicationContext()).
                    inflate(R.layout.dialog_download_frame_one, null);
            Glide.with(this).load(
                    Integer.valueOf(R.drawable.ic_loading_nice)).
                    into(new GlideDrawableImageViewTarget
                            ((ImageView) inflate.findViewById(R.id.img_load)));
            ImageView closeButton = inflate.findViewById(R.id.imgClose);
            confirmDialog.setContentView(inflate);
            closeButton.setOnClickListener
                    (new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmDialog
                                    .dismiss();
                            // Closing the dialog cancels frameDownloadTask with interruption allowed,
                            // mirroring the loading dialog's cancel button.
                            frameDownloadTask.cancel(true);
                        }
                    });
        }
    }

    /**
     * progressDialog must already exist when this runs, and it is created in onCreate.
     * zipPath and unzipDir are read on the background thread when it runs, so they must be set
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
                    unzipArchive(zipPath,unzipDir);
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
            AdView adView = new AdView(this,
                    getString(animal.face.camera.R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            LinearLayout adLayout = (LinearLayout) findViewById(animal.face.camera.R.id.banner_container);
            adLayout.addView(adView);
            adView.loadAd();
        } else {
            ((LinearLayout) findViewById(animal.face.camera.R.id.banner_container))
                    .setVisibility(View.GONE);
        }
        facebookAd = new InterstitialAd(this,getString(animal.face.camera.R.string.fb_full_screen));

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
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        loadNativeAd();
    }

    @Override
    public void onDestroy() {
        Log.e(tag, "ONDESTROYYY FRAGMENT");
        // Slots and images are cleared before super.onDestroy, while the views are still attached.
        clearSlots();
        clearImages();
        // facebookAd is null only if onCreate stopped before assigning it.
        if (facebookAd != null) {
            facebookAd.destroy();
        }
        super.onDestroy();
    }

    public void loadNativeAd() {
        // The result is kept in nativeAdsManager because the callback below reads that field when it
        // builds nativeAdView.
        nativeAdsManager = new NativeAdsManager(this,
                "" + getString(animal.face.camera.R.string.fb_native), 2);
        nativeAdsManager.setListener(new NativeAdsManager.Listener() {
            // This callback is the only place the native ad view is added to native_ad. It adds a
            // new view each time it runs.
            @Override
            public void onAdsLoaded() {
                nativeAdView = new NativeAdScrollView(Sticker.
                        this, nativeAdsManager, NativeAdView.Type.HEIGHT_120);
                LinearLayout adLayout = (LinearLayout) findViewById(R.id.native_ad);
                adLayout.addView(nativeAdView);
            }
            // On failure the error is only logged, and native_ad keeps whatever its layout
            // defines.
            @Override
            public void onAdError(AdError adError) {
                Logger.logError(tag,"Fb Error"+adError.getErrorMessage());
            }
        });
        nativeAdsManager.loadAds(NativeAd.MediaCacheFlag.ALL);

    }

    FrameLayout categoryTab11;
    FrameLayout categoryTab12;
    HorizontalScrollView categoryScrollView;
    Dialog dialog;
    TextView titleTextView;
    TextView messageTextView;
    String folderName;
    String stickerUrl;
    String jsonUrl;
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

    // Moves on to the next category when enough categories are loaded, otherwise back to the first one.
    public void showNextCategory() {
        // The flags are tested top to bottom, and only the first true one acts. If two flags are
        // set at once, the earlier one wins and the later one is ignored. This method never
        // assigns a modeFlag or a categoryLastPage itself. A second call with the same flags takes the
        // same branch again, unless a called method has changed them.
        if (modeFlag1) {
            Logger.logError(tag, "places_emojis_loaded:");
            // The next category is at index 1, so advancing needs at least two names. With one
            // name, or none, the else branch returns to the first category.
            if (categoryNames.size() > 1) {
                // Every selectMode call in this method gets the same argument, -2.
                selectMode2(-2);
                // The first dot is selected after the select call in every branch, so whatever state that
                // call changes is in place before the dots are redrawn.
                selectFirstDot();
                // The dots are shown for the stored index plus one. A categoryLastPage2 of 0 is passed
                // as 1, and 4 is passed as 5.
                showPageDots(categoryLastPage2 + 1);
            } else {
                // This is the wrap-around path shared by every branch. It selects option 1 and
                // shows the dots for categoryLastPage1 plus one.
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag2) {
            Logger.logError(tag, "smiley_emojis_loaded:");
            // The same rule holds for the following branches: flag N moves to option N + 1 only
            // while the list has more than N names. With three names, this branch advances, and
            // the modeFlag3 branch wraps back to the first category.
            if (categoryNames.size() > 2) {
                selectMode3(-2);
                selectFirstDot();
                showPageDots(categoryLastPage3 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag3) {
            Logger.logError(tag, "objects_emojis_loaded:");
            if (categoryNames.size() > 3) {
                selectMode4(-2);
                selectFirstDot();
                showPageDots(categoryLastPage4 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag4) {
            Logger.logError(tag, "symbols_emojis_loaded:");
            if (categoryNames.size() > 4) {
                selectMode5(-2);
                selectFirstDot();
                showPageDots(categoryLastPage5 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag5) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 5) {
                selectMode6(-2);
                selectFirstDot();
                showPageDots(categoryLastPage6 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag6) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 6) {
                selectMode7(-2);
                selectFirstDot();
                showPageDots(categoryLastPage7 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag7) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 7) {
                selectMode8(-2);
                selectFirstDot();
                showPageDots(categoryLastPage8 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag8) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 8) {
                selectMode9(-2);
                selectFirstDot();
                showPageDots(categoryLastPage9 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag9) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 9) {
                selectMode10(-2);
                selectFirstDot();
                showPageDots(categoryLastPage10 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag10) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 10) {
                selectMode11(-2);
                selectFirstDot();
                showPageDots(categoryLastPage11 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag11) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 11) {
                selectMode12(-2);
                selectFirstDot();
                showPageDots(categoryLastPage12 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag12) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 12) {
                selectMode13(-2);
                selectFirstDot();
                showPageDots(categoryLastPage13 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag13) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 13) {
                selectMode14(-2);
                selectFirstDot();
                showPageDots(categoryLastPage14 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag14) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 14) {
                selectMode15(-2);
                selectFirstDot();
                showPageDots(categoryLastPage15 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag15) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 15) {
                selectMode16(-2);
                selectFirstDot();
                showPageDots(categoryLastPage16 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag16) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 16) {
                selectMode17(-2);
                selectFirstDot();
                showPageDots(categoryLastPage17 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag17) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 17) {
                selectMode18(-2);
                selectFirstDot();
                showPageDots(categoryLastPage18 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag18) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 18) {
                selectMode19(-2);
                selectFirstDot();
                showPageDots(categoryLastPage19 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag19) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 19) {
                selectMode20(-2);
                selectFirstDot();
                showPageDots(categoryLastPage20 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag20) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 20) {
                selectMode21(-2);
                selectFirstDot();
                showPageDots(categoryLastPage21 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag21) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 21) {
                selectMode22(-2);
                selectFirstDot();
                showPageDots(categoryLastPage22 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag22) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 22) {
                selectMode23(-2);
                selectFirstDot();
                showPageDots(categoryLastPage23 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag23) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 23) {
                selectMode24(-2);
                selectFirstDot();
                showPageDots(categoryLastPage24 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag24) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 24) {
                selectMode25(-2);
                selectFirstDot();
                showPageDots(categoryLastPage25 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag25) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 25) {
                selectMode26(-2);
                selectFirstDot();
                showPageDots(categoryLastPage26 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag26) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 26) {
                selectMode27(-2);
                selectFirstDot();
                showPageDots(categoryLastPage27 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag27) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 27) {
                selectMode28(-2);
                selectFirstDot();
                showPageDots(categoryLastPage28 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag28) {
            Logger.logError(tag, "nature_emojis_loaded:");
            if (categoryNames.size() > 28) {
                selectMode29(-2);
                selectFirstDot();
                showPageDots(categoryLastPage29 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag29) {
            // From this branch on, no log line is written before moving.
            if (categoryNames.size() > 29) {
                selectMode30(-2);
                selectFirstDot();
                showPageDots(categoryLastPage30 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag30) {
            if (categoryNames.size() > 30) {
                selectMode31(-2);
                selectFirstDot();
                showPageDots(categoryLastPage31 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag31) {
            if (categoryNames.size() > 31) {
                selectMode32(-2);
                selectFirstDot();
                showPageDots(categoryLastPage32 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag32) {
            if (categoryNames.size() > 32) {
                selectMode33(-2);
                selectFirstDot();
                showPageDots(categoryLastPage33 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag33) {
            if (categoryNames.size() > 33) {
                selectMode34(-2);
                selectFirstDot();
                showPageDots(categoryLastPage34 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag34) {
            if (categoryNames.size() > 34) {
                selectMode35(-2);
                selectFirstDot();
                showPageDots(categoryLastPage35 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag35) {
            if (categoryNames.size() > 35) {
                selectMode36(-2);
                selectFirstDot();
                showPageDots(categoryLastPage36 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag36) {
            if (categoryNames.size() > 36) {
                selectMode37(-2);
                selectFirstDot();
                showPageDots(categoryLastPage37 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag37) {
            if (categoryNames.size() > 37) {
                selectMode38(-2);
                selectFirstDot();
                showPageDots(categoryLastPage38 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag38) {
            if (categoryNames.size() > 38) {
                selectMode39(-2);
                selectFirstDot();
                showPageDots(categoryLastPage39 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag39) {
            if (categoryNames.size() > 39) {
                selectMode40(-2);
                selectFirstDot();
                showPageDots(categoryLastPage40 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag40) {
            if (categoryNames.size() > 40) {
                selectMode41(-2);
                selectFirstDot();
                showPageDots(categoryLastPage41 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag41) {
            if (categoryNames.size() > 41) {
                selectMode42(-2);
                selectFirstDot();
                showPageDots(categoryLastPage42 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag42) {
            if (categoryNames.size() > 42) {
                selectMode43(-2);
                selectFirstDot();
                showPageDots(categoryLastPage43 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag43) {
            if (categoryNames.size() > 43) {
                selectMode44(-2);
                selectFirstDot();
                showPageDots(categoryLastPage44 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag44) {
            if (categoryNames.size() > 44) {
                selectMode45(-2);
                selectFirstDot();
                showPageDots(categoryLastPage45 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag45) {
            if (categoryNames.size() > 45) {
                selectMode46(-2);
                selectFirstDot();
                showPageDots(categoryLastPage46 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag46) {
            if (categoryNames.size() > 46) {
                selectMode47(-2);
                selectFirstDot();
                showPageDots(categoryLastPage47 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag47) {
            if (categoryNames.size() > 47) {
                selectMode48(-2);
                selectFirstDot();
                showPageDots(categoryLastPage48 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag48) {
            if (categoryNames.size() > 48) {
                selectMode49(-2);
                selectFirstDot();
                showPageDots(categoryLastPage49 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag49) {
            if (categoryNames.size() > 49) {
                selectMode50(-2);
                selectFirstDot();
                showPageDots(categoryLastPage50 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else if (modeFlag50) {
            if (categoryNames.size() > 1) {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            } else {
                selectMode1(-2);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
            }
        } else {
            // No flag is set, so no category change or dot update happens. The image is tinted
            // instead.
            tintImage();
        }
    }

    String SDCARD;
    int activeIndex = 0;

    // Shows the batch of the active mode; in the first mode the batch follows the number of category names.
    public void showPreviousCategory() {
        // The flags are tested in order and only the first true one is handled. When several are
        // set, modeFlag1 takes precedence over all others. Only this first branch looks at
        // categoryNames.
        if (modeFlag1) {
            Logger.logError(tag, "smiley_emojis_loaded:");
            // The thresholds are tested from the top down, so the largest one passed wins. With 50
            // or more names the fiftieth batch is shown. With 3 names it is selectMode3 with
            // categoryLastPage3. One name, or an empty list, reaches the final else with selectMode1
            // and categoryLastPage1.
            if (categoryNames.size() > 49) {
                // Every selector call in this method receives the same -3, in both the size-driven
                // and the flag-driven branches.
                selectMode50(-3);
                selectFirstDot();
                // showPageDots gets the last page plus one, while selectDot gets the page
                // itself. With categoryLastPage50 at 4, that is 5 and 4.
                showPageDots(categoryLastPage50 + 1);
                selectDot(categoryLastPage50);
            } else if (categoryNames.size() > 48) {
                selectMode49(-3);
                selectFirstDot();
                showPageDots(categoryLastPage49 + 1);
                selectDot(categoryLastPage49);
            } else if (categoryNames.size() > 47) {
                selectMode48(-3);
                selectFirstDot();
                showPageDots(categoryLastPage48 + 1);
                selectDot(categoryLastPage48);
            } else if (categoryNames.size() > 46) {
                selectMode47(-3);
                selectFirstDot();
                showPageDots(categoryLastPage47 + 1);
                selectDot(categoryLastPage47);
            } else if (categoryNames.size() > 45) {
                selectMode46(-3);
                selectFirstDot();
                showPageDots(categoryLastPage46 + 1);
                selectDot(categoryLastPage46);
            } else if (categoryNames.size() > 44) {
                selectMode45(-3);
                selectFirstDot();
                showPageDots(categoryLastPage45 + 1);
                selectDot(categoryLastPage45);
            } else if (categoryNames.size() > 43) {
                selectMode44(-3);
                selectFirstDot();
                showPageDots(categoryLastPage44 + 1);
                selectDot(categoryLastPage44);
            } else if (categoryNames.size() > 42) {
                selectMode43(-3);
                selectFirstDot();
                showPageDots(categoryLastPage43 + 1);
                selectDot(categoryLastPage43);
            } else if (categoryNames.size() > 41) {
                selectMode42(-3);
                selectFirstDot();
                showPageDots(categoryLastPage42 + 1);
                selectDot(categoryLastPage42);
            } else if (categoryNames.size() > 40) {
                selectMode41(-3);
                selectFirstDot();
                showPageDots(categoryLastPage41 + 1);
                selectDot(categoryLastPage41);
            } else if (categoryNames.size() > 39) {
                selectMode40(-3);
                selectFirstDot();
                showPageDots(categoryLastPage40 + 1);
                selectDot(categoryLastPage40);
            } else if (categoryNames.size() > 38) {
                selectMode39(-3);
                selectFirstDot();
                showPageDots(categoryLastPage39 + 1);
                selectDot(categoryLastPage39);
            } else if (categoryNames.size() > 37) {
                selectMode38(-3);
                selectFirstDot();
                showPageDots(categoryLastPage38 + 1);
                selectDot(categoryLastPage38);
            } else if (categoryNames.size() > 36) {
                selectMode37(-3);
                selectFirstDot();
                showPageDots(categoryLastPage37 + 1);
                selectDot(categoryLastPage37);
            } else if (categoryNames.size() > 35) {
                selectMode36(-3);
                selectFirstDot();
                showPageDots(categoryLastPage36 + 1);
                selectDot(categoryLastPage36);
            } else if (categoryNames.size() > 34) {
                selectMode35(-3);
                selectFirstDot();
                showPageDots(categoryLastPage35 + 1);
                selectDot(categoryLastPage35);
            } else if (categoryNames.size() > 33) {
                selectMode34(-3);
                selectFirstDot();
                showPageDots(categoryLastPage34 + 1);
                selectDot(categoryLastPage34);
            } else if (categoryNames.size() > 32) {
                selectMode33(-3);
                selectFirstDot();
                showPageDots(categoryLastPage33 + 1);
                selectDot(categoryLastPage33);
            } else if (categoryNames.size() > 31) {
                selectMode32(-3);
                selectFirstDot();
                showPageDots(categoryLastPage32 + 1);
                selectDot(categoryLastPage32);
            } else if (categoryNames.size() > 30) {
                selectMode31(-3);
                selectFirstDot();
                showPageDots(categoryLastPage31 + 1);
                selectDot(categoryLastPage31);
            } else if (categoryNames.size() > 29) {
                selectMode30(-3);
                selectFirstDot();
                showPageDots(categoryLastPage30 + 1);
                selectDot(categoryLastPage30);
            } else if (categoryNames.size() > 28) {
                selectMode29(-3);
                selectFirstDot();
                showPageDots(categoryLastPage29 + 1);
                selectDot(categoryLastPage29);
            } else if (categoryNames.size() > 27) {
                selectMode28(-3);
                selectFirstDot();
                showPageDots(categoryLastPage28 + 1);
                selectDot(categoryLastPage28);
            } else if (categoryNames.size() > 26) {
                selectMode27(-3);
                selectFirstDot();
                showPageDots(categoryLastPage27 + 1);
                selectDot(categoryLastPage27);
            } else if (categoryNames.size() > 25) {
                selectMode26(-3);
                selectFirstDot();
                showPageDots(categoryLastPage26 + 1);
                selectDot(categoryLastPage26);
            } else if (categoryNames.size() > 24) {
                selectMode25(-3);
                selectFirstDot();
                showPageDots(categoryLastPage25 + 1);
                selectDot(categoryLastPage25);
            } else if (categoryNames.size() > 23) {
                selectMode24(-3);
                selectFirstDot();
                showPageDots(categoryLastPage24 + 1);
                selectDot(categoryLastPage24);
            } else if (categoryNames.size() > 22) {
                selectMode23(-3);
                selectFirstDot();
                showPageDots(categoryLastPage23 + 1);
                selectDot(categoryLastPage23);
            } else if (categoryNames.size() > 21) {
                selectMode22(-3);
                selectFirstDot();
                showPageDots(categoryLastPage22 + 1);
                selectDot(categoryLastPage22);
            } else if (categoryNames.size() > 20) {
                selectMode21(-3);
                selectFirstDot();
                showPageDots(categoryLastPage21 + 1);
                selectDot(categoryLastPage21);
            } else if (categoryNames.size() > 19) {
                selectMode20(-3);
                selectFirstDot();
                showPageDots(categoryLastPage20 + 1);
                selectDot(categoryLastPage20);
            } else if (categoryNames.size() > 18) {
                selectMode19(-3);
                selectFirstDot();
                showPageDots(categoryLastPage19 + 1);
                selectDot(categoryLastPage19);
            } else if (categoryNames.size() > 17) {
                selectMode18(-3);
                selectFirstDot();
                showPageDots(categoryLastPage18 + 1);
                selectDot(categoryLastPage18);
            } else if (categoryNames.size() > 16) {
                selectMode17(-3);
                selectFirstDot();
                showPageDots(categoryLastPage17 + 1);
                selectDot(categoryLastPage17);
            } else if (categoryNames.size() > 15) {
                selectMode16(-3);
                selectFirstDot();
                showPageDots(categoryLastPage16 + 1);
                selectDot(categoryLastPage16);
            } else if (categoryNames.size() > 14) {
                selectMode15(-3);
                selectFirstDot();
                showPageDots(categoryLastPage15 + 1);
                selectDot(categoryLastPage15);
            } else if (categoryNames.size() > 13) {
                selectMode14(-3);
                selectFirstDot();
                showPageDots(categoryLastPage14 + 1);
                selectDot(categoryLastPage14);
            } else if (categoryNames.size() > 12) {
                selectMode13(-3);
                selectFirstDot();
                showPageDots(categoryLastPage13 + 1);
                selectDot(categoryLastPage13);
            } else if (categoryNames.size() > 11) {
                selectMode12(-3);
                selectFirstDot();
                showPageDots(categoryLastPage12 + 1);
                selectDot(categoryLastPage12);
            } else if (categoryNames.size() > 10) {
                selectMode11(-3);
                selectFirstDot();
                showPageDots(categoryLastPage11 + 1);
                selectDot(categoryLastPage11);
            } else if (categoryNames.size() > 9) {
                selectMode10(-3);
                selectFirstDot();
                showPageDots(categoryLastPage10 + 1);
                selectDot(categoryLastPage10);
            } else if (categoryNames.size() > 8) {
                selectMode9(-3);
                selectFirstDot();
                showPageDots(categoryLastPage9 + 1);
                selectDot(categoryLastPage9);
            } else if (categoryNames.size() > 7) {
                selectMode8(-3);
                selectFirstDot();
                showPageDots(categoryLastPage8 + 1);
                selectDot(categoryLastPage8);
            } else if (categoryNames.size() > 6) {
                selectMode7(-3);
                selectFirstDot();
                showPageDots(categoryLastPage7 + 1);
                selectDot(categoryLastPage7);
            } else if (categoryNames.size() > 5) {
                selectMode6(-3);
                selectFirstDot();
                showPageDots(categoryLastPage6 + 1);
                selectDot(categoryLastPage6);
            } else if (categoryNames.size() > 4) {
                selectMode5(-3);
                selectFirstDot();
                showPageDots(categoryLastPage5 + 1);
                selectDot(categoryLastPage5);
            } else if (categoryNames.size() > 3) {
                selectMode4(-3);
                selectFirstDot();
                showPageDots(categoryLastPage4 + 1);
                selectDot(categoryLastPage4);
            } else if (categoryNames.size() > 2) {
                selectMode3(-3);
                selectFirstDot();
                showPageDots(categoryLastPage3 + 1);
                selectDot(categoryLastPage3);
            } else if (categoryNames.size() > 1) {
                selectMode2(-3);
                selectFirstDot();
                showPageDots(categoryLastPage2 + 1);
                selectDot(categoryLastPage2);
            } else {
                selectMode1(-3);
                selectFirstDot();
                showPageDots(categoryLastPage1 + 1);
                selectDot(categoryLastPage1);
            }
        } else if (modeFlag2) {
            // Outside the first mode, the batch is fixed by the flag rather than by the list size.
            // modeFlag2 shows selectMode1 with categoryLastPage1, and modeFlag3 shows selectMode2
            // with categoryLastPage2. The logged text repeats across many branches, so a log line alone
            // does not tell which branch ran.
            Logger.logError(tag, "objects_emojis_loaded:");
            selectMode1(-3);
            selectFirstDot();
            showPageDots(categoryLastPage1 + 1);
            selectDot(categoryLastPage1);
        } else if (modeFlag3) {
            Logger.logError(tag, "places_emojis_loaded:");
            selectMode2(-3);
            selectFirstDot();
            showPageDots(categoryLastPage2 + 1);
            selectDot(categoryLastPage2);
        } else if (modeFlag4) {
            Logger.logError(tag, "symbols_emojis_loaded:");
            selectMode3(-3);
            selectFirstDot();
            showPageDots(categoryLastPage3 + 1);
            selectDot(categoryLastPage3);
        } else if (modeFlag5) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode4(-3);
            selectFirstDot();
            showPageDots(categoryLastPage4 + 1);
            selectDot(categoryLastPage4);
        } else if (modeFlag6) {
            Logger.logError(tag, "objects_emojis_loaded:");
            selectMode5(-3);
            selectFirstDot();
            showPageDots(categoryLastPage5 + 1);
            selectDot(categoryLastPage5);
        } else if (modeFlag7) {
            Logger.logError(tag, "places_emojis_loaded:");
            selectMode6(-3);
            selectFirstDot();
            showPageDots(categoryLastPage6 + 1);
            selectDot(categoryLastPage6);
        } else if (modeFlag8) {
            Logger.logError(tag, "symbols_emojis_loaded:");
            selectMode7(-3);
            selectFirstDot();
            showPageDots(categoryLastPage7 + 1);
            selectDot(categoryLastPage7);
        } else if (modeFlag9) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode8(-3);
            selectFirstDot();
            showPageDots(categoryLastPage8 + 1);
            selectDot(categoryLastPage8);
        } else if (modeFlag10) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode9(-3);
            selectFirstDot();
            showPageDots(categoryLastPage9 + 1);
            selectDot(categoryLastPage9);
        } else if (modeFlag11) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode10(-3);
            selectFirstDot();
            showPageDots(categoryLastPage10 + 1);
            selectDot(categoryLastPage10);
        } else if (modeFlag12) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode11(-3);
            selectFirstDot();
            showPageDots(categoryLastPage11 + 1);
            selectDot(categoryLastPage11);
        } else if (modeFlag13) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode12(-3);
            selectFirstDot();
            showPageDots(categoryLastPage12 + 1);
            selectDot(categoryLastPage12);
        } else if (modeFlag14) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode13(-3);
            selectFirstDot();
            showPageDots(categoryLastPage13 + 1);
            selectDot(categoryLastPage13);
        } else if (modeFlag15) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode14(-3);
            selectFirstDot();
            showPageDots(categoryLastPage14 + 1);
            selectDot(categoryLastPage14);
        } else if (modeFlag16) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode15(-3);
            selectFirstDot();
            showPageDots(categoryLastPage15 + 1);
            selectDot(categoryLastPage15);
        } else if (modeFlag17) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode16(-3);
            selectFirstDot();
            showPageDots(categoryLastPage16 + 1);
            selectDot(categoryLastPage16);
        } else if (modeFlag18) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode17(-3);
            selectFirstDot();
            showPageDots(categoryLastPage17 + 1);
            selectDot(categoryLastPage17);
        } else if (modeFlag19) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode18(-3);
            selectFirstDot();
            showPageDots(categoryLastPage18 + 1);
            selectDot(categoryLastPage18);
        } else if (modeFlag20) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode19(-3);
            selectFirstDot();
            showPageDots(categoryLastPage19 + 1);
            selectDot(categoryLastPage19);
        } else if (modeFlag21) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode20(-3);
            selectFirstDot();
            showPageDots(categoryLastPage20 + 1);
            selectDot(categoryLastPage20);
        } else if (modeFlag22) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode21(-3);
            selectFirstDot();
            showPageDots(categoryLastPage21 + 1);
            selectDot(categoryLastPage21);
        } else if (modeFlag23) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode22(-3);
            selectFirstDot();
            showPageDots(categoryLastPage22 + 1);
            selectDot(categoryLastPage22);
        } else if (modeFlag24) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode23(-3);
            selectFirstDot();
            showPageDots(categoryLastPage23 + 1);
            selectDot(categoryLastPage23);
        } else if (modeFlag25) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode24(-3);
            selectFirstDot();
            showPageDots(categoryLastPage24 + 1);
            selectDot(categoryLastPage24);
        } else if (modeFlag26) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode25(-3);
            selectFirstDot();
            showPageDots(categoryLastPage25 + 1);
            selectDot(categoryLastPage25);
        } else if (modeFlag27) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode26(-3);
            selectFirstDot();
            showPageDots(categoryLastPage26 + 1);
            selectDot(categoryLastPage26);
        } else if (modeFlag28) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode27(-3);
            selectFirstDot();
            showPageDots(categoryLastPage27 + 1);
            selectDot(categoryLastPage27);
        } else if (modeFlag29) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode28(-3);
            selectFirstDot();
            showPageDots(categoryLastPage28 + 1);
            selectDot(categoryLastPage28);
        } else if (modeFlag30) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode29(-3);
            selectFirstDot();
            showPageDots(categoryLastPage29 + 1);
            selectDot(categoryLastPage29);
        } else if (modeFlag31) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode30(-3);
            selectFirstDot();
            showPageDots(categoryLastPage30 + 1);
            selectDot(categoryLastPage30);
        } else if (modeFlag32) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode31(-3);
            selectFirstDot();
            showPageDots(categoryLastPage31 + 1);
            selectDot(categoryLastPage31);
        } else if (modeFlag33) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode32(-3);
            selectFirstDot();
            showPageDots(categoryLastPage32 + 1);
            selectDot(categoryLastPage32);
        } else if (modeFlag34) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode33(-3);
            selectFirstDot();
            showPageDots(categoryLastPage33 + 1);
            selectDot(categoryLastPage33);
        } else if (modeFlag35) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode34(-3);
            selectFirstDot();
            showPageDots(categoryLastPage34 + 1);
            selectDot(categoryLastPage34);
        } else if (modeFlag36) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode35(-3);
            selectFirstDot();
            showPageDots(categoryLastPage35 + 1);
            selectDot(categoryLastPage35);
        } else if (modeFlag37) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode36(-3);
            selectFirstDot();
            showPageDots(categoryLastPage36 + 1);
            selectDot(categoryLastPage36);
        } else if (modeFlag38) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode37(-3);
            selectFirstDot();
            showPageDots(categoryLastPage37 + 1);
            selectDot(categoryLastPage37);
        } else if (modeFlag39) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode38(-3);
            selectFirstDot();
            showPageDots(categoryLastPage38 + 1);
            selectDot(categoryLastPage38);
        } else if (modeFlag40) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode39(-3);
            selectFirstDot();
            showPageDots(categoryLastPage39 + 1);
            selectDot(categoryLastPage39);
        } else if (modeFlag41) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode40(-3);
            selectFirstDot();
            showPageDots(categoryLastPage40 + 1);
            selectDot(categoryLastPage40);
        } else if (modeFlag42) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode41(-3);
            selectFirstDot();
            showPageDots(categoryLastPage41 + 1);
            selectDot(categoryLastPage41);
        } else if (modeFlag43) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode42(-3);
            selectFirstDot();
            showPageDots(categoryLastPage42 + 1);
            selectDot(categoryLastPage42);
        } else if (modeFlag44) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode43(-3);
            selectFirstDot();
            showPageDots(categoryLastPage43 + 1);
            selectDot(categoryLastPage43);
        } else if (modeFlag45) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode44(-3);
            selectFirstDot();
            showPageDots(categoryLastPage44 + 1);
            selectDot(categoryLastPage44);
        } else if (modeFlag46) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode45(-3);
            selectFirstDot();
            showPageDots(categoryLastPage45 + 1);
            selectDot(categoryLastPage45);
        } else if (modeFlag47) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode46(-3);
            selectFirstDot();
            showPageDots(categoryLastPage46 + 1);
            selectDot(categoryLastPage46);
        } else if (modeFlag48) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode47(-3);
            selectFirstDot();
            showPageDots(categoryLastPage47 + 1);
            selectDot(categoryLastPage47);
        } else if (modeFlag49) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode48(-3);
            selectFirstDot();
            showPageDots(categoryLastPage48 + 1);
            selectDot(categoryLastPage48);
        } else if (modeFlag50) {
            Logger.logError(tag, "nature_emojis_loaded:");
            selectMode49(-3);
            selectFirstDot();
            showPageDots(categoryLastPage49 + 1);
            selectDot(categoryLastPage49);
        } else {
            greyTintNext();
        }
    }

    /**
     * Clears all twelve slot images in three passes: bitmap, resource 0, then drawable. Each pass
     * has its own try, so an exception in one pass still lets the next pass run. Within a pass, an
     * exception stops at the failing slot, and later slots in that pass are left as they were.
     * categoryImage39 and downloadMoreImage are not touched here.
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
     * activity. It shows confirmDialog, writes frameDownloadStatus and hands the result to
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
                    frameDownloadStatus = 1;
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
                    // A length of -1 (not sent) or 0 gives no percentage.
                    if (lenghtOfFile > 0) {
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                }
                input.close();
                connection.disconnect();


            } catch (Exception e) {
                e.getMessage();
                Logger.logError(tag, "URLConnection HANDLER :" + e.getMessage());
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
        protected void onProgressUpdate(String... progress) {
            // Runs on the main thread. Only the first value of each update is logged; any further
            // values are ignored.
            logProgress(progress);
        }

        protected void logProgress(String... progress) {
            Logger.logDebug("ANDRO_ASYNC", progress[0]);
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

    public class DownloadTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable so the dialog stays up for the whole download; onPostExecute is the
            // only place that dismisses it.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                URL url = new URL(aurl[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                int statusCode = connection.getResponseCode();
                connection.connect();
                Logger.logError("ANDRO_ASYNC", "statusCode: " + statusCode);
                int lenghtOfFile = connection.getContentLength();
                Logger.logError("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                // Only an HTTP 200 sets the success flag; any other code leaves downloadStatus
                // unchanged.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    downloadStatus = 1;
                }
                InputStream input = new BufferedInputStream(url.openStream());
                // Bytes go to the path held in zipPath, replacing any file already there.
                OutputStream output = new FileOutputStream(zipPath);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // Example: after three full 1024-byte reads of a 10240-byte file, total is
                    // 3072 and the published value is "30".
                    total += count;
                    // progress as a percentage of the reported content length
                    // (none when no length is sent: -1)
                    if (lenghtOfFile > 0) {
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // A copy that breaks off after the 200, or a write that fails, is no download.
                downloadStatus = 0;
                e.getMessage();
                Logger.logError(tag, "URLConnection HANDLER :" +
                        e.getMessage());
            }
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            Logger.logDebug("ANDRO_ASYNC", progress[0]);
            // Progress arrives as text and is parsed back, so "30" sets the bar to 30 and the
            // label to "30%".
            progressBar.setProgress(Integer.parseInt(progress[0]));
            progressText.setText(Integer.parseInt(progress[0]) + "%");
        }

        @Override
        public void onPostExecute(String unused) {
            super.onPostExecute(unused);
            loadingDialog.dismiss();
            // On success, the FRAME_FILE_n counter for frameIndex 1 to 5 goes up by one from a
            // default of 1, so the first success stores 2. Other frameIndex values change no
            // preference.
            if (downloadStatus == 1) {
                if (frameIndex == 1) {
                    int frame1 = AppUtils.getInt(getActivity(), "FRAME_FILE_1", 1) + 1;
                    AppUtils.putInt(getActivity(), "FRAME_FILE_1", frame1);
                }
                if (frameIndex == 2) {
                    int frame2 = AppUtils.getInt(getActivity(), "FRAME_FILE_2", 1) + 1;
                    AppUtils.putInt(getActivity(), "FRAME_FILE_2", frame2);
                }
                if (frameIndex == 3) {
                    int frame3 = AppUtils.getInt(getActivity(), "FRAME_FILE_3", 1) + 1;
                    AppUtils.putInt(getActivity(), "FRAME_FILE_3", frame3);
                }
                if (frameIndex == 4) {
                    int frame3 = AppUtils.getInt(getActivity(), "FRAME_FILE_4", 1) + 1;
                    AppUtils.putInt(getActivity(), "FRAME_FILE_4", frame3);
                }
                if (frameIndex == 5) {
                    int frame3 = AppUtils.getInt(getActivity(), "FRAME_FILE_5", 1) + 1;
                    AppUtils.putInt(getActivity(), "FRAME_FILE_5", frame3);
                }
                Logger.logError(tag, "DownloadFileAsync DONE" + unused);
                loadStickerData();
            } else {
                Toast.makeText(getApplicationContext(), "Cooming Soon New Frames", Toast.LENGTH_LONG).show();
            }
        }
    }
}
