/*
 * Shows the user's saved works as a paged grid of nine image tiles. The arrow buttons move between
 * pages, and tapping a tile opens a viewer activity. onCreate wires the views and posts
 * reloadWorks to the main-thread handler, which refills the shared works list from
 * AppUtils.getSavedWorks and hands off to goToPage. goToPage blanks every tile, moves currentPage
 * and calls loadPhotos, which loads each tile's image through the shared ImageLoader and tags the
 * tile with its Record. Returning from the viewer reloads the list and steps back a page if the
 * current one has emptied. A banner ad and an interstitial run alongside the grid.
 */
package animal.face.camera.App.Abc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.PictureConfig;
import animal.face.camera.Basic.dialog.DialogManager;
import animal.face.camera.Basic.image.ImageUrlBuilder;
import animal.face.camera.Basic.model.Record;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

/**
 * Paging state is currentPage, pageSize and totalItems; works holds the full list, and each page
 * shows a window of up to nine consecutive items from it.
 */
public class MyWorks extends PermissionAdActivity {
    /**
     * Created in onCreate; loadAds reuses this one instance and replaces its listener each time,
     * and onDestroy releases it.
     */
    InterstitialAd fullScreenAd;
    /**
     * Shared loader set by initImageLoader; resetImages and loadPhotos both call into it, so it
     * must be assigned before the posted reload runs.
     */
    ImageLoader imageLoader;
    private FrameLayout nextButton;
    private FrameLayout previousButton;
    private ImageView nextIcon;
    private ImageView previousIcon;
    private TextView pageText;
    private ImageView photo1;
    private ImageView photo2;
    private ImageView photo3;
    private ImageView photo4;
    private ImageView photo5;
    private ImageView photo6;
    private ImageView photo7;
    private ImageView photo8;
    private ImageView photo9;
    private ProgressBar progress1;
    private ProgressBar progress2;
    private ProgressBar progress3;
    private ProgressBar progress4;
    private ProgressBar progress5;
    private ProgressBar progress6;
    private ProgressBar progress7;
    private ProgressBar progress8;
    private ProgressBar progress9;
    /**
     * Made visible only by updateEmptyView, when works is empty.
     */
    private TextView emptyText;
    private DialogManager dialogManager = new DialogManager();
    /**
     * Simple class name, used as the tag on every log call in this activity.
     */
    private String logTag = getClass().getSimpleName();
    /**
     * Created with the activity, so posted runnables run on the thread that built it, after the
     * current callback (such as onCreate) has returned.
     */
    private Handler handler = new Handler();
    /**
     * This list is never reassigned; reloadWorks clears and refills it in place.
     */
    private ArrayList<Record> works = new ArrayList<>();

    /**
     * Shared by all nine tiles. It works out the absolute index of the tapped item from the
     * current page and which tile was tapped, then opens the viewer with that index and the Record
     * stored in the tile's tag.
     */
    View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean permissionError = false;
            // Without storage permission it asks for it, and this tap does nothing further.
            if (!MyWorks.this.hasStoragePermission()) {
                permissionError = true;
                MyWorks.this.requestStoragePermission(PictureConfig.storagePermissionRequest);
            }
            if (!permissionError) {
                // The tag is set by loadPhotos and cleared by resetImages, so tiles past the end
                // of the list on a partial page carry no tag.
                Record entry = (Record) v.getTag();
                if (entry != null) {
                    // The page start; tile N then adds N - 1. Example: on page 2 (the third page),
                    // tapping photo3 gives 2 * 9 + 2 = 20.
                    int currentIndex = MyWorks.this.currentPage * MyWorks.this.pageSize;
                    if (v != MyWorks.this.photo1) {
                        if (v == MyWorks.this.photo2) {
                            currentIndex++;
                        } else if (v == MyWorks.this.photo3) {
                            currentIndex += 2;
                        } else if (v == MyWorks.this.photo4) {
                            currentIndex += 3;
                        } else if (v == MyWorks.this.photo5) {
                            currentIndex += 4;
                        } else if (v == MyWorks.this.photo6) {
                            currentIndex += 5;
                        } else if (v == MyWorks.this.photo7) {
                            currentIndex += 6;
                        } else if (v == MyWorks.this.photo8) {
                            currentIndex += 7;
                        } else if (v == MyWorks.this.photo9) {
                            currentIndex += 8;
                        }
                    }
                    MyWorks.this.openViewer(entry, currentIndex);
                    return;
                }
                // Reached for a tile with no Record, such as the unfilled tiles of the last page.
                Logger.logError(MyWorks.this.logTag, "No photo");
            }
        }
    };
    /**
     * Counts clicks on either page button, including the performClick issued by goToPage; it goes
     * back to zero on the sixth.
     */
    int clickCount = 0;
    View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // every sixth page click loads another interstitial
            MyWorks.this.clickCount++;
            if (MyWorks.this.clickCount == 6) {
                // The load shows the ad as soon as it arrives; see loadAds.
                if (AppUtils.shouldShowAds(MyWorks.this.getActivity())) {
                    MyWorks.this.loadAds();
                }
                // Reset even when ads are off, so the count restarts at the same rate either way.
                MyWorks.this.clickCount = 0;
            }
            // totalItems stays zero until loadPhotos has run with a non-empty list, so page clicks
            // before then are only logged.
            if (MyWorks.this.totalItems != 0) {
                if (v == MyWorks.this.nextButton) {
                    Logger.logError(MyWorks.this.logTag, "page number:" + (MyWorks.this.totalItems / MyWorks.this.pageSize));
                    // Integer division gives the last page's index when items don't fill it
                    // exactly. Example: 20 items gives 20 / 9 = 2, so page 2 (items 18 and 19) is
                    // the last one.
                    if (MyWorks.this.currentPage == MyWorks.this.totalItems / MyWorks.this.pageSize) {
                        MyWorks.this.dimNextButton();
                    } else {
                        int nextPageStart = (MyWorks.this.currentPage + 1) * MyWorks.this.pageSize;
                        // Covers an exact multiple of nine, where the division above points one
                        // page past the end. Example: 18 items on page 1 gives nextPageStart 18,
                        // equal to the size, so there is no page 2 to go to.
                        if (MyWorks.this.works.size() == nextPageStart) {
                            MyWorks.this.dimNextButton();
                        } else {
                            MyWorks.this.enableNextButton();
                            MyWorks.this.enablePreviousButton();
                            // Moves forward one page and reloads all nine tiles.
                            MyWorks.this.goToPage(1);
                        }
                    }
                } else if (v == MyWorks.this.previousButton) {
                    // Already on the first page, so nothing is reloaded.
                    if (MyWorks.this.currentPage == 0) {
                        MyWorks.this.dimPreviousButton();
                    } else {
                        MyWorks.this.enableNextButton();
                        MyWorks.this.enablePreviousButton();
                        MyWorks.this.goToPage(-1);
                    }
                }
            } else {
                Logger.logError(MyWorks.this.logTag, "total page is " + MyWorks.this.totalItems);
            }
        }
    };
    /**
     * Matches the nine tiles; every index calculation uses currentPage * pageSize as the page
     * start.
     */
    private int pageSize = 9;
    /**
     * Zero-based; shown to the user as currentPage + 1.
     */
    private int currentPage = 0;
    /**
     * Copy of works.size() taken by loadPhotos. It keeps its last value if the list later becomes
     * empty.
     */
    private int totalItems = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(animal.face.camera.R.layout.activity_gallary);
        // Created before the loadAds call below, which sets its listener and starts the load.
        this.fullScreenAd = new InterstitialAd(this, getString(animal.face.camera.R.string.fb_full_screen));
        // The banner is loaded only when ads are allowed and is hidden otherwise.
        if (AppUtils.shouldShowAds(getActivity())) {
            ((AdView) findViewById(animal.face.camera.R.id.adView)).loadAd(new AdRequest.Builder().build());
        } else {
            ((AdView) findViewById(animal.face.camera.R.id.adView)).setVisibility(View.GONE);
        }
        // initViews ends by posting reloadWorks, whose runnable uses imageLoader, so the loader is
        // set first.
        initImageLoader();
        initViews();
        // Unlike the banner and the six-click reloads, this first interstitial load runs without
        // the shouldShowAds check.
        loadAds();
    }

    /**
     * Serializes the tapped Record with Gson and starts the viewer with its absolute index and
     * totalItems as string extras. Request code 555 is the one onActivityResult checks before
     * reloading. Any exception is logged, and then no viewer is started.
     */
    private void openViewer(Record entry, int currentIndex) {
        try {
            String data = new Gson().toJson(entry);
            Logger.logError(this.logTag, "FrameCategory::" + data);
            Intent in = new Intent(this, MyWorksViews.class);
            in.putExtra("start", "" + currentIndex);
            in.putExtra("total", "" + this.totalItems);
            in.putExtra("FrameCategory", data);
            startActivityForResult(in, 555);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * getInstance returns the library's process-wide loader; if it throws, the exception is logged
     * and imageLoader stays null.
     */
    private void initImageLoader() {
        try {
            this.imageLoader = ImageLoader.getInstance();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Looks up every view and attaches the two shared listeners. It hides the spinners and the
     * empty text, hides the page label while keeping its layout space, tints the spinners, and
     * finally requests the first load.
     */
    private void initViews() {
        this.emptyText = (TextView) findViewById(animal.face.camera.R.id.imgNoMedia);
        this.emptyText.setBackgroundResource(animal.face.camera.R.drawable.bg_white);
        this.emptyText.setText(animal.face.camera.R.string.no_download);
        this.emptyText.setVisibility(View.GONE);
        this.pageText = (TextView) findViewById(animal.face.camera.R.id.txt_page);
        this.pageText.setVisibility(View.INVISIBLE);
        this.nextIcon = (ImageView) findViewById(animal.face.camera.R.id.img_next);
        this.nextButton = (FrameLayout) findViewById(animal.face.camera.R.id.frm_next);
        this.nextButton.setOnClickListener(this.pageClickListener);
        this.previousIcon = (ImageView) findViewById(animal.face.camera.R.id.img_previous);
        this.previousButton = (FrameLayout) findViewById(animal.face.camera.R.id.frm_previous);
        this.previousButton.setOnClickListener(this.pageClickListener);
        this.photo1 = (ImageView) findViewById(animal.face.camera.R.id.image01);
        this.photo1.setOnClickListener(this.photoClickListener);
        this.photo2 = (ImageView) findViewById(animal.face.camera.R.id.image02);
        this.photo2.setOnClickListener(this.photoClickListener);
        this.photo3 = (ImageView) findViewById(animal.face.camera.R.id.image03);
        this.photo3.setOnClickListener(this.photoClickListener);
        this.photo4 = (ImageView) findViewById(animal.face.camera.R.id.image04);
        this.photo4.setOnClickListener(this.photoClickListener);
        this.photo5 = (ImageView) findViewById(animal.face.camera.R.id.image05);
        this.photo5.setOnClickListener(this.photoClickListener);
        this.photo6 = (ImageView) findViewById(animal.face.camera.R.id.image06);
        this.photo6.setOnClickListener(this.photoClickListener);
        this.photo7 = (ImageView) findViewById(animal.face.camera.R.id.image07);
        this.photo7.setOnClickListener(this.photoClickListener);
        this.photo8 = (ImageView) findViewById(animal.face.camera.R.id.image08);
        this.photo8.setOnClickListener(this.photoClickListener);
        this.photo9 = (ImageView) findViewById(animal.face.camera.R.id.image09);
        this.photo9.setOnClickListener(this.photoClickListener);
        this.progress1 = (ProgressBar) findViewById(animal.face.camera.R.id.progressBar01);
        this.progress1.setVisibility(View.GONE);
        this.progress2 = (ProgressBar) findViewById(animal.face.camera.R.id.progressBar02);
        this.progress2.setVisibility(View.GONE);
        this.progress3 = (ProgressBar) findViewById(animal.face.camera.R.id.progressBar03);
        this.progress3.setVisibility(View.GONE);
        this.progress4 = (ProgressBar) findViewById(animal.face.camera.R.id.progressBar04);
        this.progress4.setVisibility(View.GONE);
        this.progress5 = (ProgressBar) findViewById(animal.face.camera.R.id.progressBar05);
        this.progress5.setVisibility(View.GONE);
        this.progress6 = (ProgressBar) findViewById(animal.face.camera.R.id.progressBar06);
        this.progress6.setVisibility(View.GONE);
        this.progress7 = (ProgressBar) findViewById(animal.face.camera.R.id.progressBar07);
        this.progress7.setVisibility(View.GONE);
        this.progress8 = (ProgressBar) findViewById(animal.face.camera.R.id.progressBar08);
        this.progress8.setVisibility(View.GONE);
        this.progress9 = (ProgressBar) findViewById(animal.face.camera.R.id.progressBar09);
        this.progress9.setVisibility(View.GONE);
        applyThemeColor();
        // -2 matches no direction branch in goToPage, so currentPage stays at its initial 0 and
        // the first page is loaded.
        reloadWorks(-2);
    }

    /**
     * Runs after every reload. works is never reassigned, so only emptiness decides the outcome:
     * with no works, both page buttons are dimmed and the empty text is shown; otherwise the text
     * is hidden.
     */
    private void updateEmptyView() {
        if (this.works != null && this.works.isEmpty()) {
            if (this.emptyText.getVisibility() == View.GONE) {
                this.emptyText.setVisibility(View.VISIBLE);
            }
            dimPreviousButton();
            dimNextButton();
            return;
        }
        if (this.emptyText.getVisibility() == View.VISIBLE) {
            this.emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Dims next on the last page, using the same integer division as the click handler, and dims
     * previous on page 0. It never re-enables either button; the click handler does that.
     */
    private void updatePageButtons() {
        if (this.currentPage == this.totalItems / this.pageSize) {
            dimNextButton();
        }
        if (this.currentPage == 0) {
            dimPreviousButton();
        }
    }

    private void dimNextButton() {
        Color.parseColor("#4D4D4D");
    }

    private void enableNextButton() {
        Color.parseColor("#000000");
    }

    private void dimPreviousButton() {
        Color.parseColor("#4D4D4D");
    }

    private void enablePreviousButton() {
        Color.parseColor("#000000");
    }

    /**
     * Replaces the interstitial's listener, then starts a load. The ad is shown at once from
     * onAdLoaded, and load errors are only logged.
     */
    private void loadAds() {
        this.fullScreenAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Checked again so show is called only on an ad the SDK reports as loaded.
                if (MyWorks.this.fullScreenAd.isAdLoaded()) {
                    MyWorks.this.fullScreenAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.logError(MyWorks.this.logTag, "FB ERROR:" + adError.getErrorMessage());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        this.fullScreenAd.loadAd();
    }

    /**
     * Fills up to nine tiles for currentPage and does nothing when there are no works. totalItems
     * is updated only here, and only when the list is not empty. Example: with 20 items on page 2,
     * start is 18, so only photo1 and photo2 are filled.
     */
    private void loadPhotos() {
        int size = this.works.size();
        if (size > 0) {
            this.totalItems = size;
            Logger.logError(this.logTag, "total images :" + this.totalItems);
            // The label is one-based, so page 0 shows 1.
            this.pageText.setText("" + (this.currentPage + 1));
            // Final so the failure listeners below can still read it when they fire later.
            final int start = this.currentPage * this.pageSize;
            // Called before any tile loads, so a first or last page dims its buttons while images
            // are still pending.
            updatePageButtons();
            // Each tile is filled only if its index is inside the list; the other tiles keep the
            // blank, untagged state that resetImages gave them.
            if (this.works.size() > start) {
                // The tag is set before the load starts, so a tap during loading already opens the
                // right Record.
                this.photo1.setTag(this.works.get(start));
                this.imageLoader.displayImage(ImageUrlBuilder.build(getActivity(), this.works.get(start)), this.photo1, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        // The spinner shows while this tile's load runs and hides on cancel,
                        // completion or failure.
                        MyWorks.this.showProgress1(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        MyWorks.this.showProgress1(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        MyWorks.this.showProgress1(false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        MyWorks.this.showProgress1(false);
                        // The retry passes no listener, so a second failure does not trigger
                        // another retry, and the spinner stays hidden. The item is read from
                        // works again when the failure arrives, using the captured start.
                        MyWorks.this.imageLoader.displayImage(ImageUrlBuilder.build(MyWorks.this.getActivity(), MyWorks.this.works.get(start)), MyWorks.this.photo1);
                    }
                });
            }
            // Tiles two to nine repeat the first tile's steps with offsets start + 1 to start + 8,
            // and each listener drives only its own spinner.
            if (this.works.size() > start + 1) {
                this.photo2.setTag(this.works.get(start + 1));
                this.imageLoader.displayImage(ImageUrlBuilder.build(getActivity(), this.works.get(start + 1)), this.photo2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        MyWorks.this.showProgress2(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        MyWorks.this.showProgress2(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        MyWorks.this.showProgress2(false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        MyWorks.this.showProgress2(false);
                        MyWorks.this.imageLoader.displayImage(ImageUrlBuilder.build(MyWorks.this.getActivity(), MyWorks.this.works.get(start + 1)), MyWorks.this.photo2);
                    }
                });
            }
            if (this.works.size() > start + 2) {
                this.photo3.setTag(this.works.get(start + 2));
                this.imageLoader.displayImage(ImageUrlBuilder.build(getActivity(), this.works.get(start + 2)), this.photo3, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        MyWorks.this.showProgress3(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        MyWorks.this.showProgress3(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        MyWorks.this.showProgress3(false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        MyWorks.this.showProgress3(false);
                        MyWorks.this.imageLoader.displayImage(ImageUrlBuilder.build(MyWorks.this.getActivity(), MyWorks.this.works.get(start + 2)), MyWorks.this.photo3);
                    }
                });
            }
            if (this.works.size() > start + 3) {
                this.photo4.setTag(this.works.get(start + 3));
                this.imageLoader.displayImage(ImageUrlBuilder.build(getActivity(), this.works.get(start + 3)), this.photo4, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        MyWorks.this.showProgress4(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        MyWorks.this.showProgress4(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        MyWorks.this.showProgress4(false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        MyWorks.this.showProgress4(false);
                        MyWorks.this.imageLoader.displayImage(ImageUrlBuilder.build(MyWorks.this.getActivity(), MyWorks.this.works.get(start + 3)), MyWorks.this.photo4);
                    }
                });
            }
            if (this.works.size() > start + 4) {
                this.photo5.setTag(this.works.get(start + 4));
                this.imageLoader.displayImage(ImageUrlBuilder.build(getActivity(), this.works.get(start + 4)), this.photo5, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        MyWorks.this.showProgress5(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        MyWorks.this.showProgress5(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        MyWorks.this.showProgress5(false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        MyWorks.this.showProgress5(false);
                        MyWorks.this.imageLoader.displayImage(ImageUrlBuilder.build(MyWorks.this.getActivity(), MyWorks.this.works.get(start + 4)), MyWorks.this.photo5);
                    }
                });
            }
            if (this.works.size() > start + 5) {
                this.photo6.setTag(this.works.get(start + 5));
                this.imageLoader.displayImage(ImageUrlBuilder.build(getActivity(), this.works.get(start + 5)), this.photo6, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        MyWorks.this.showProgress6(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        MyWorks.this.showProgress6(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        MyWorks.this.showProgress6(false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        MyWorks.this.showProgress6(false);
                        MyWorks.this.imageLoader.displayImage(ImageUrlBuilder.build(MyWorks.this.getActivity(), MyWorks.this.works.get(start + 5)), MyWorks.this.photo6);
                    }
                });
            }
            if (this.works.size() > start + 6) {
                this.photo7.setTag(this.works.get(start + 6));
                this.imageLoader.displayImage(ImageUrlBuilder.build(getActivity(), this.works.get(start + 6)), this.photo7, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        MyWorks.this.showProgress7(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        MyWorks.this.showProgress7(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        MyWorks.this.showProgress7(false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        MyWorks.this.showProgress7(false);
                        MyWorks.this.imageLoader.displayImage(ImageUrlBuilder.build(MyWorks.this.getActivity(), MyWorks.this.works.get(start + 6)), MyWorks.this.photo7);
                    }
                });
            }
            if (this.works.size() > start + 7) {
                this.photo8.setTag(this.works.get(start + 7));
                this.imageLoader.displayImage(ImageUrlBuilder.build(getActivity(), this.works.get(start + 7)), this.photo8, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        MyWorks.this.showProgress8(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        MyWorks.this.showProgress8(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        MyWorks.this.showProgress8(false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        MyWorks.this.showProgress8(false);
                        MyWorks.this.imageLoader.displayImage(ImageUrlBuilder.build(MyWorks.this.getActivity(), MyWorks.this.works.get(start + 7)), MyWorks.this.photo8);
                    }
                });
            }
            // Ninth tile: start + 8 is the highest index a page can show, e.g. 26 on page 2.
            if (this.works.size() > start + 8) {
                this.photo9.setTag(this.works.get(start + 8));
                this.imageLoader.displayImage(ImageUrlBuilder.build(getActivity(), this.works.get(start + 8)), this.photo9, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        MyWorks.this.showProgress9(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        MyWorks.this.showProgress9(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        MyWorks.this.showProgress9(false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        MyWorks.this.showProgress9(false);
                        MyWorks.this.imageLoader.displayImage(ImageUrlBuilder.build(MyWorks.this.getActivity(), MyWorks.this.works.get(start + 8)), MyWorks.this.photo9);
                    }
                });
            }
        }
    }

    /**
     * Returns all nine tiles to a transparent image with no tag and cancels any pending load for
     * them, then hides the spinners. goToPage calls it before every page load, and onDestroy calls
     * it before clearImages. A single try covers every step, so an exception stops the remaining
     * tiles from being reset.
     */
    private void resetImages() {
        try {
            if (this.photo1 != null) {
                this.photo1.invalidate();
                this.photo1.setImageBitmap(null);
                this.photo1.setImageResource(animal.face.camera.R.drawable.transperent_full);
                this.photo1.setTag(null);
                // Cancelling keeps a late load from the previous page from landing on a tile that
                // now belongs to another item.
                this.imageLoader.cancelDisplayTask(this.photo1);
            }
            if (this.photo2 != null) {
                this.photo2.invalidate();
                this.photo2.setImageBitmap(null);
                this.photo2.setImageResource(animal.face.camera.R.drawable.transperent_full);
                this.photo2.setTag(null);
                this.imageLoader.cancelDisplayTask(this.photo2);
            }
            if (this.photo3 != null) {
                this.photo3.invalidate();
                this.photo3.setImageBitmap(null);
                this.photo3.setImageResource(animal.face.camera.R.drawable.transperent_full);
                this.photo3.setTag(null);
                this.imageLoader.cancelDisplayTask(this.photo3);
            }
            if (this.photo4 != null) {
                this.photo4.invalidate();
                this.photo4.setImageBitmap(null);
                this.photo4.setImageResource(animal.face.camera.R.drawable.transperent_full);
                this.photo4.setTag(null);
                this.imageLoader.cancelDisplayTask(this.photo4);
            }
            if (this.photo5 != null) {
                this.photo5.invalidate();
                this.photo5.setImageBitmap(null);
                this.photo5.setImageResource(animal.face.camera.R.drawable.transperent_full);
                this.photo5.setTag(null);
                this.imageLoader.cancelDisplayTask(this.photo5);
            }
            if (this.photo6 != null) {
                this.photo6.invalidate();
                this.photo6.setImageBitmap(null);
                this.photo6.setImageResource(animal.face.camera.R.drawable.transperent_full);
                this.photo6.setTag(null);
                this.imageLoader.cancelDisplayTask(this.photo6);
            }
            if (this.photo7 != null) {
                this.photo7.invalidate();
                this.photo7.setImageBitmap(null);
                this.photo7.setImageResource(animal.face.camera.R.drawable.transperent_full);
                this.photo7.setTag(null);
                this.imageLoader.cancelDisplayTask(this.photo7);
            }
            if (this.photo8 != null) {
                this.photo8.invalidate();
                this.photo8.setImageBitmap(null);
                this.photo8.setImageResource(animal.face.camera.R.drawable.transperent_full);
                this.photo8.setTag(null);
                this.imageLoader.cancelDisplayTask(this.photo8);
            }
            if (this.photo9 != null) {
                this.photo9.invalidate();
                this.photo9.setImageBitmap(null);
                this.photo9.setImageResource(animal.face.camera.R.drawable.transperent_full);
                this.photo9.setTag(null);
                this.imageLoader.cancelDisplayTask(this.photo9);
            }
            // Spinners are hidden here directly rather than through the cancelled loads'
            // callbacks.
            if (this.progress1 != null) {
                showProgress1(false);
            }
            if (this.progress2 != null) {
                showProgress2(false);
            }
            if (this.progress3 != null) {
                showProgress3(false);
            }
            if (this.progress4 != null) {
                showProgress4(false);
            }
            if (this.progress5 != null) {
                showProgress5(false);
            }
            if (this.progress6 != null) {
                showProgress6(false);
            }
            if (this.progress7 != null) {
                showProgress7(false);
            }
            if (this.progress8 != null) {
                showProgress8(false);
            }
            if (this.progress9 != null) {
                showProgress9(false);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * VISIBLE while loading, GONE otherwise; showProgress2 to showProgress9 follow the same
     * pattern for their tiles.
     */
    public void showProgress1(boolean show) {
        if (show) {
            this.progress1.setVisibility(View.VISIBLE);
        } else {
            this.progress1.setVisibility(View.GONE);
        }
    }

    public void showProgress2(boolean show) {
        if (show) {
            this.progress2.setVisibility(View.VISIBLE);
        } else {
            this.progress2.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the reload to the handler, so it runs after the current callback returns, such as
     * onCreate or onActivityResult. The list is cleared first; without storage permission it stays
     * empty, goToPage is skipped and updateEmptyView shows the empty text. direction is passed
     * unchanged to goToPage.
     */
    public void reloadWorks(final int direction) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MyWorks.this.works.clear();
                if (MyWorks.this.hasStoragePermission()) {
                    MyWorks.this.works.addAll(AppUtils.getSavedWorks());
                    MyWorks.this.goToPage(direction);
                }
                MyWorks.this.updateEmptyView();
            }
        });
    }

    public void showProgress3(boolean show) {
        if (show) {
            this.progress3.setVisibility(View.VISIBLE);
        } else {
            this.progress3.setVisibility(View.GONE);
        }
    }

    /**
     * Blanks all tiles, then adjusts currentPage by direction: 1 for next, -1 for previous, 0 back
     * to the first page, 2 for the check after the viewer, and any other value leaves it as it is.
     * Callers keep the page in range; the page button handler checks bounds before passing 1 or
     * -1.
     */
    public void goToPage(int direction) {
        try {
            resetImages();
            if (direction == 1) {
                this.currentPage++;
            } else if (direction == -1) {
                this.currentPage--;
            } else if (direction == 0) {
                this.currentPage = 0;
            } else if (direction == 2 && this.works.size() > 0) {
                // after returning from the viewer, step back if the current page no longer has items
                int start = this.currentPage * this.pageSize;
                Logger.logError(this.logTag, "frameData.size():" + this.works.size());
                Logger.logError(this.logTag, "start:" + start);
                if (this.works.size() > start) {
                    Logger.logError(this.logTag, "No Need previous click");
                } else {
                    Logger.logError(this.logTag, "Need previous click");
                    // Goes through pageClickListener, which adds to clickCount and, if totalItems
                    // is non-zero and currentPage is not 0, moves back a page and loads it.
                    // loadPhotos below then loads that same page again. Example: 10 items,
                    // currentPage 1 (start 9); deleting one in the viewer leaves 9, so 9 > 9 fails
                    // and the grid steps back to page 0.
                    this.previousButton.performClick();
                }
            }
            // Runs for every direction, including unrecognized ones and the case of an empty list.
            loadPhotos();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void showProgress4(boolean show) {
        if (show) {
            this.progress4.setVisibility(View.VISIBLE);
        } else {
            this.progress4.setVisibility(View.GONE);
        }
    }

    public void showProgress5(boolean show) {
        if (show) {
            this.progress5.setVisibility(View.VISIBLE);
        } else {
            this.progress5.setVisibility(View.GONE);
        }
    }

    public void showProgress6(boolean show) {
        if (show) {
            this.progress6.setVisibility(View.VISIBLE);
        } else {
            this.progress6.setVisibility(View.GONE);
        }
    }

    public void showProgress7(boolean show) {
        if (show) {
            this.progress7.setVisibility(View.VISIBLE);
        } else {
            this.progress7.setVisibility(View.GONE);
        }
    }

    public void showProgress8(boolean show) {
        if (show) {
            this.progress8.setVisibility(View.VISIBLE);
        } else {
            this.progress8.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the saved theme colour string, black by default, and tints each spinner's
     * indeterminate drawable with it using MULTIPLY. If the stored string cannot be parsed,
     * Color.parseColor throws before any spinner is tinted, and the catch leaves all nine as they
     * were.
     */
    public void applyThemeColor() {
        try {
            int defaultColor = Color.parseColor("#000000");
            int themeColor = Color.parseColor(AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#000000"));
            this.progress1.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            this.progress2.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            this.progress3.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            this.progress4.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            this.progress5.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            this.progress6.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            this.progress7.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            this.progress8.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            this.progress9.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void showProgress9(boolean show) {
        if (show) {
            this.progress9.setVisibility(View.VISIBLE);
        } else {
            this.progress9.setVisibility(View.GONE);
        }
    }

    /**
     * Drops each tile's image in three passes: bitmap, resource and drawable. Each pass has its
     * own try, so an exception in one pass still lets the next run. Only onDestroy calls it, right
     * after resetImages.
     */
    public void clearImages() {
        try {
            this.photo1.setImageBitmap(null);
            this.photo2.setImageBitmap(null);
            this.photo3.setImageBitmap(null);
            this.photo4.setImageBitmap(null);
            this.photo5.setImageBitmap(null);
            this.photo6.setImageBitmap(null);
            this.photo7.setImageBitmap(null);
            this.photo8.setImageBitmap(null);
            this.photo9.setImageBitmap(null);
        } catch (Exception e) {
            Logger.logException(e);
        }
        try {
            this.photo1.setImageResource(0);
            this.photo2.setImageResource(0);
            this.photo3.setImageResource(0);
            this.photo4.setImageResource(0);
            this.photo5.setImageResource(0);
            this.photo6.setImageResource(0);
            this.photo7.setImageResource(0);
            this.photo8.setImageResource(0);
            this.photo9.setImageResource(0);
        } catch (Exception e2) {
            Logger.logException(e2);
        }
        try {
            this.photo1.setImageDrawable(null);
            this.photo2.setImageDrawable(null);
            this.photo3.setImageDrawable(null);
            this.photo4.setImageDrawable(null);
            this.photo5.setImageDrawable(null);
            this.photo6.setImageDrawable(null);
            this.photo7.setImageDrawable(null);
            this.photo8.setImageDrawable(null);
            this.photo9.setImageDrawable(null);
        } catch (Exception e3) {
            Logger.logException(e3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setThemeActive(false);
        if (requestCode == 555) {
            try {
                reloadWorks(2);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Cancels pending loads and blanks the tiles before releasing the interstitial;
     * super.onDestroy runs last.
     */
    @Override
    public void onDestroy() {
        resetImages();
        clearImages();
        if (this.fullScreenAd != null) {
            this.fullScreenAd.destroy();
        }
        super.onDestroy();
    }
}
