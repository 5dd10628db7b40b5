package animal.face.camera.App.Abc;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import animal.face.camera.R;
import animal.face.camera.App.adapters.FramesAdapter;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.Basic.Tills.AppUtils;
import com.e.a.b.d_2;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Screen that lists sticker entries in a two-column grid. On a single tap it either returns an
 * empty result to its caller or starts a download by file name. Both paths need a network
 * connection.
 */
public class Sticker extends PermissionAdActivity {
    String selectedName;
    FrameLayout topFrame;
    FrameLayout bottomFrame;
    HorizontalScrollView stickerScroll;
    String currentKey;
    Dialog loadingDialog;
    Dialog confirmDialog;
    FramesAdapter itemHolder;
    RecyclerView.LayoutManager adapter;
    ProgressDialog progressDialog;
    ProgressBar downloadProgress;
    View emptyView;
    d_2 imageLoader;
    TextView titleText;
    RecyclerView recyclerView;
    TextView subtitleText;
    int columnCount;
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
    private ProgressBar progressBar;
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
    private ImageView nextImage;
    private ImageView previousImage;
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
    int currentPage = 0;
    int pageIndex = 0;

    /**
     * Full paths of the grid entries. They are sorted once in setupStickerList and then indexed by
     * the tapped position.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * The mode flags are kept one-hot: each selectModeN clears all fifty and sets only flag N. A
     * new flag needs its reset added to every selectModeN, or two flags can be true at once.
     */
    private boolean modeFlag1 = false, modeFlag2 = false, modeFlag3 = false, modeFlag4 = false, modeFlag5 = false, modeFlag6 = false, modeFlag7 = false, modeFlag8 = false, modeFlag9 = false, modeFlag10 = false,
            modeFlag11 = false, modeFlag12 = false, modeFlag13 = false, modeFlag14 = false, modeFlag15 = false, modeFlag16 = false, modeFlag17 = false,
            modeFlag18 = false, modeFlag19 = false, modeFlag20 = false, modeFlag21 = false, modeFlag22 = false, modeFlag23 = false, modeFlag24 = false,
            modeFlag25 = false, modeFlag26 = false, modeFlag27 = false, modeFlag28 = false, modeFlag29 = false, modeFlag30 = false, modeFlag31 = false,
            modeFlag32 = false, modeFlag33 = false, modeFlag34 = false, modeFlag35 = false, modeFlag36 = false, modeFlag37 = false, modeFlag38 = false,
            modeFlag39 = false, modeFlag40 = false, modeFlag41 = false, modeFlag42 = false, modeFlag43 = false, modeFlag44 = false, modeFlag45 = false,
            modeFlag46 = false, modeFlag47 = false, modeFlag48 = false, modeFlag49 = false, modeFlag50 = false;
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
     * These two drawables are the active and inactive looks used by applyIconDrawables.
     */
    int selectedDotDrawable = R.drawable.selected_dots;
    int unselectedDotsRes = R.drawable.unselected_dots;
    ArrayList<String> stickerPaths = new ArrayList<>();
    ArrayList<String> stickerNames = new ArrayList<>();
    ArrayList<String> stickerUrls = new ArrayList<>();

    /**
     * Every flag is cleared and only modeFlag21 is set before resetAndApplyMode(i) runs, so during
     * and after that call exactly one flag is true.
     */
    private void selectMode21(int i) {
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
        resetAndApplyMode(i);
    }

    /**
     * Same pattern as selectMode21, leaving only modeFlag22 true before resetAndApplyMode(i).
     */
    private void selectMode22(int i) {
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
        resetAndApplyMode(i);
    }

    /**
     * Same pattern, leaving only modeFlag23 true.
     */
    private void selectMode23(int i) {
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
        resetAndApplyMode(i);
    }

    /**
     * Multiplying by white (255 in every channel) leaves each pixel unchanged, so previousImage
     * shows its own colours. setColorFilter replaces any earlier filter rather than stacking on
     * it.
     */
    private void whiteTintSlot14() {
        int color = Color.parseColor("#FFFFFF");
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same pattern, leaving only modeFlag24 true.
     */
    private void selectMode24(int i) {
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
        resetAndApplyMode(i);
    }

    /**
     * MULTIPLY by #4D4D4D scales each colour channel to 77/255, about 30%. A white pixel becomes
     * #4D4D4D, and a channel value of 200 becomes about 60. Alpha is kept because the filter
     * colour is fully opaque.
     */
    private void greyTintSlot13() {
        int color = Color.parseColor("#4D4D4D");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same pattern, leaving only modeFlag25 true.
     */
    private void selectMode25(int i) {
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
        resetAndApplyMode(i);
    }

    /**
     * Replaces the grey filter from greyTintSlot13 with a neutral white one, which restores
     * nextImage's own colours.
     */
    private void whiteTintSlot13() {
        int color = Color.parseColor("#FFFFFF");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same pattern, leaving only modeFlag26 true.
     */
    private void selectMode26(int i) {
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
        resetAndApplyMode(i);
    }

    private void setupStickerList() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_1);
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Despite its name, the adapter field holds this GridLayoutManager. The FramesAdapter is
        // kept in itemHolder.
        this.adapter = gridLayoutManager;
        recyclerView.setLayoutManager(gridLayoutManager);
        this.itemHolder = new FramesAdapter(getActivity());
        // The sort runs before setFrames so the adapter receives the sorted order. The tap handler
        // later looks up imagePaths by the tapped index, so the order shown and the order of
        // imagePaths must stay the same.
        Collections.sort(this.imagePaths);
        recyclerView.setAdapter(this.itemHolder);
        this.itemHolder.setFrames(this.imagePaths);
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
                // them, and then nothing is selected. The hit view is kept in the emptyView field.
                emptyView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (emptyView != null && gestureDetector.onTouchEvent(e)) {
                    columnCount = recyclerView.f(emptyView);
                    Logger.logError(tag, "rvimPosition1-------->" + columnCount);
                    Logger.logError(tag, "IMG PATH -------->" + imagePaths.get(columnCount));
                    selectedName = imagePaths.get(columnCount);
                    Logger.logError(tag, "singleimgpath-------->" + selectedName);
                    File file = new File(selectedName);
                    String fileName = file.getName();
                    Logger.logError(tag, "FoneName-------->" + fileName);
                    // The network check comes before the "00.data" test. Without a connection even
                    // that entry only shows the toast, and nothing is returned or downloaded.
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        // The "00.data" entry returns to the caller without a sticker
                        if (fileName.equals("00.data")) {
                            try {
                                // Result code -1 is Activity.RESULT_OK. The "sticker_path" extra
                                // is present but explicitly null, so the caller receives success
                                // with no sticker bytes.
                                Intent mainIntent = new Intent();
                                mainIntent.putExtra("sticker_path", (byte[]) null);
                                setResult(-1, mainIntent);
                                finish();
                            } catch (Exception e2) {
                                Logger.logException(e2);
                            }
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

    /**
     * Same pattern, leaving only modeFlag27 true.
     */
    private void selectMode27(int i) {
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
        resetAndApplyMode(i);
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
                imageLoader.a(slotImage1);
            }

            if (slotImage2 != null) {
                slotImage2.invalidate();
                slotImage2.setImageBitmap(null);
                slotImage2.setImageResource(R.drawable.transperent_full);
                slotImage2.setTag(null);
                imageLoader.a(slotImage2);
            }

            if (slotImage3 != null) {
                slotImage3.invalidate();
                slotImage3.setImageBitmap(null);
                slotImage3.setImageResource(R.drawable.transperent_full);
                slotImage3.setTag(null);
                imageLoader.a(slotImage3);
            }

            if (slotImage4 != null) {
                slotImage4.invalidate();
                slotImage4.setImageBitmap(null);
                slotImage4.setImageResource(R.drawable.transperent_full);
                slotImage4.setTag(null);
                imageLoader.a(slotImage4);
            }

            if (slotImage5 != null) {
                slotImage5.invalidate();
                slotImage5.setImageBitmap(null);
                slotImage5.setImageResource(R.drawable.transperent_full);
                slotImage5.setTag(null);
                imageLoader.a(slotImage5);
            }

            if (slotImage6 != null) {
                slotImage6.invalidate();
                slotImage6.setImageBitmap(null);
                slotImage6.setImageResource(R.drawable.transperent_full);
                slotImage6.setTag(null);
                imageLoader.a(slotImage6);
            }

            if (slotImage7 != null) {
                slotImage7.invalidate();
                slotImage7.setImageBitmap(null);
                slotImage7.setImageResource(R.drawable.transperent_full);
                slotImage7.setTag(null);
                imageLoader.a(slotImage7);
            }

            if (slotImage8 != null) {
                slotImage8.invalidate();
                slotImage8.setImageBitmap(null);
                slotImage8.setImageResource(R.drawable.transperent_full);
                slotImage8.setTag(null);
                imageLoader.a(slotImage8);
            }

            if (slotImage9 != null) {
                slotImage9.invalidate();
                slotImage9.setImageBitmap(null);
                slotImage9.setImageResource(R.drawable.transperent_full);
                slotImage9.setTag(null);
                imageLoader.a(slotImage9);
            }

            if (slotImage10 != null) {
                slotImage10.invalidate();
                slotImage10.setImageBitmap(null);
                slotImage10.setImageResource(R.drawable.transperent_full);
                slotImage10.setTag(null);
                imageLoader.a(slotImage10);
            }

            if (slotImage11 != null) {
                slotImage11.invalidate();
                slotImage11.setImageBitmap(null);
                slotImage11.setImageResource(R.drawable.transperent_full);
                slotImage11.setTag(null);
                imageLoader.a(slotImage11);
            }

            if (slotImage12 != null) {
                slotImage12.invalidate();
                slotImage12.setImageBitmap(null);
                slotImage12.setImageResource(R.drawable.transperent_full);
                slotImage12.setTag(null);
                imageLoader.a(slotImage12);
            }

            // progressBar is hidden through setLoadingVisible and the others through their
            // numbered setters, each only when its field is non-null.
            if (progressBar != null) {
                setLoadingVisible(false);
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
    private void selectMode28(int i) {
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
        resetAndApplyMode(i);
    }

    /**
     * Gives dotImage1 the selected drawable and dotView2 to dotView10 the unselected one, so of
     * the ten indicators only the first shows as active.
     */
    private void applyIconDrawables() {
        int i = this.selectedDotDrawable;
        showImageResource(dotImage1, i);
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
    private void selectMode29(int i) {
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
        resetAndApplyMode(i);
    }

    /**
     * Same pattern, leaving only modeFlag30 true.
     */
    private void selectMode30(int i) {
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
        resetAndApplyMode(i);
    }

    /**
     * Same pattern, leaving only modeFlag31 true.
     */
    private void selectMode31(int i) {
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
        resetAndApplyMode(i);
    }
}
