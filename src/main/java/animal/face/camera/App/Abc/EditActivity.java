/*
 * Runs the photo editor screen: it loads one picture into mainImage, lets the user layer stickers,
 * a frame, a snow overlay, brush strokes, lookup-table color filters and tone adjustments over it,
 * and renders the main frame to an image file. One click listener routes every toolbar button by
 * view identity, closing the other panels and then either toggling a bottom panel or starting a
 * helper activity; that activity's result comes back through onActivityResult and is usually added
 * as a new sticker. The contents of the filter, border, snow and brush panels are built on a
 * background task the first time each panel opens, guarded by per-panel boolean flags. The active
 * adjust tool is held only as which indicator view is visible, and the slider, color bar, cancel
 * and apply handlers all read that state. hasUnsavedChanges is set by most edits and cleared by a
 * successful save, and back navigation uses it to decide whether to offer the save dialog.
 */
package animal.face.camera.App.Abc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import animal.face.camera.R;
import animal.face.camera.App.Adapter.BrushAdapter;
import animal.face.camera.App.Adapter.EffectAdapter;
import animal.face.camera.App.Adapter.LoveAdapter;
import animal.face.camera.App.Adapter.OverlayAdapter;
import animal.face.camera.App.Adapter.PixelAdapter;
import animal.face.camera.App.Adapter.StickerAdapter;
import animal.face.camera.App.Download.SnowDownloadTask;
import animal.face.camera.App.model.ItemEntry;
import animal.face.camera.Basic.Brusheffect.BrushHelper;
import animal.face.camera.Basic.Brusheffect.OverlayBrushView;
import animal.face.camera.Basic.dialog.DialogManager;
import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.Basic.Tills.PictureConfig;
import animal.face.camera.Basic.Tills.UriUtils;
import animal.face.camera.Basic.colorSeekBar.ColorSeekBar;
import animal.face.camera.Basic.colorfilter.ColorFilterHelper;
import animal.face.camera.Basic.hlistview.widget.AdapterWidget;
import animal.face.camera.Basic.hlistview.widget.HListView;
import animal.face.camera.Basic.sticker.StickerView;
import animal.face.camera.Basic.touch.StickerTouchListener;
import animal.face.camera.Basic.touch.TouchListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

/**
 * Relies on inherited hasStoragePermission, requestStoragePermission, getActivity and
 * setThemeActive. Every background task and image load in this class calls setThemeActive(true)
 * when it starts and setThemeActive(false) on each way it can end.
 */
public class EditActivity
        extends PermissionAdActivity {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, so each
     * value must stay distinct from the others.
     */
    static final int REQUEST_SELECT_PHOTO = 292;
    static final int REQUEST_CROP_PHOTO = 393;
    static final int REQUEST_GET_STICKER = 222;
    static final int REQUEST_GET_EMOJIS = 333;
    static final int REQUEST_GET_TEXT = 444;
    static final int REQUEST_GET_WWE = 666;
    static final int REQUEST_GET_PAINT = 777;
    /**
     * Row under the last intercepted touch in the sticker strip and its adapter position. The view
     * is rewritten on every touch event, but the position only changes on a single tap.
     */
    View selectedStickerView;
    View selectedLoveView;
    int stickerPosition;
    int lovePosition;
    /**
     * Asset file name of the last tapped sticker or love item. onActivityResult declares locals
     * with the same name that shadow this field.
     */
    String selectedImagePath;
    LinearLayout stickerLayout;
    LinearLayout loveLayout;
    LinearLayout pixelLayout;
    /**
     * Overlay drawn over the photo. It holds the chosen border drawable or the bitmap returned by
     * the Sticker activity, and bindViews starts it with no bitmap.
     */
    ImageView frameImage;
    /**
     * Created once in onCreate. showFullScreenAd loads it again on every call, and onDestroy
     * destroys it.
     */
    InterstitialAd fullScreenAd;
    ImageView pixelsImage;
    ImageView framingButton;
    ImageView stickerFrameButton;
    LinearLayout brushLayout;
    LinearLayout adjustLayout;
    // Adjust tool layouts
    LinearLayout brightnessLayout;
    LinearLayout contrastLayout;
    LinearLayout saturationLayout;
    LinearLayout exposureLayout;
    LinearLayout hueLayout;
    LinearLayout tempLayout;
    LinearLayout adjustSeekbarLayout;
    LinearLayout colorBottomView;
    ImageView brightnessImage;
    ImageView contrastImage;
    ImageView saturationImage;
    ImageView effectButton;
    ImageView saveButton;
    ImageView lockButton;
    ImageView loveButton;
    ImageView frameButton;
    ImageView adjButton;
    ImageView magicBrushButton;
    /**
     * File that openSelectedPhoto sends to the crop screen. It is rebuilt from imagePath before
     * cropping and set from the picked URI after a photo is selected.
     */
    File photoFile;
    SnowDownloadTask snowDownloadTask;
    ImageView exposureImage;
    ImageView hueImage;
    ImageView tempImage;
    ImageView cancelButton;
    ImageView saveEffectButton;
    SeekBar adjustSeekBar;
    ColorSeekBar colorSeekBar;
    HorizontalScrollView adjustScrollView;
    View brightnessIndicator;
    View contrastIndicator;
    View saturationIndicator;
    View exposureIndicator;
    View hueIndicator;
    View tempIndicator;
    LinearLayout bottomMenu;
    ImageLoader imageLoader;
    RelativeLayout mainFrame;
    ImageView mainImage;
    RelativeLayout canvasLayout;
    ImageView backButton;
    ImageView wweButton;
    ImageView cropButton;
    ImageView addPhotoButton;
    ImageView emojiButton;
    ImageView textButton;
    ImageView paintButton;
    /**
     * The one sticker in edit mode. setActiveSticker and the sticker onEdit callback switch edit
     * mode off on the old sticker before switching it on for the new one. It is null until the
     * first sticker is added and is never reset to null.
     */
    private StickerView currentStickerView;
    private AlertDialog saveDialog;
    /**
     * Shared by every FilterTask, which resets the lookup bitmap and source image on each run.
     * AsyncTask.execute runs tasks one at a time on API 11 and later, so these runs do not
     * overlap.
     */
    private GPUImageLookupFilter gpuFilter;
    private GPUImage gpuImage;
    private String downloadPath;
    private PixelAdapter pixelAdapter;
    private String imagePath;
    private BrushHelper brushHelper;
    private OverlayBrushView brushOverlay;
    private LinearLayout brushDeleteLayout;
    private LinearLayout brushUndoLayout;
    private LinearLayout brushDoneLayout;
    private LinearLayout brushEffectsLayout;
    private RecyclerView brushRecycler;
    private LinearLayout effectsHor;
    private LinearLayout frameHor;
    private HListView effectsList;
    private HListView frameList;
    private HListView pixelList;
    private EffectAdapter filterAdapter;
    /**
     * Unfiltered photo as loaded, scaled when it comes from the crop screen. Every FilterTask
     * starts from this bitmap, so a new filter replaces the previous one instead of stacking on
     * it.
     */
    private Bitmap originalBitmap;
    /**
     * Latest FilterTask output. After a load, or when filter 0 is picked, it is the same object as
     * originalBitmap.
     */
    private Bitmap filteredBitmap;
    private OverlayAdapter borderAdapter;
    /**
     * File names listed from assets/stickers and assets/love. onCreate copies them into the path
     * lists below.
     */
    List<String> stickerAssets;
    List<String> loveAssets;
    RecyclerView stickerRecycler;
    RecyclerView loveRecycler;
    StickerAdapter stickerAdapter;
    LoveAdapter loveAdapter;
    /**
     * Only the horizontal LinearLayoutManager set last in each setup method stays attached to its
     * RecyclerView.
     */
    RecyclerView.LayoutManager stickerGridManager;
    RecyclerView.LayoutManager loveGridManager;
    LinearLayoutManager stickerLinearManager;
    LinearLayoutManager loveLinearManager;
    private String logTag = getClass().getSimpleName();
    private DialogManager alertHelper = new DialogManager();
    boolean isLocked = false;
    /**
     * Lists handed to the sticker and love adapters. The tap handlers index them by adapter
     * position, so their order must match what the adapters display.
     */
    ArrayList<String> stickerPathList = new ArrayList<String>();
    ArrayList<String> lovePathList = new ArrayList<String>();
    /**
     * Guards loadPixelsAsync so the pixel items are rebuilt only on the first snow panel open, or
     * after a finished download sets this back to false.
     */
    private boolean pixelsLoaded = false;
    /**
     * One entry per border drawable, with exactly one enabled after loadBordersAsync or a click.
     * The frame click handler reads entries by list position.
     */
    private ArrayList<ItemEntry> borderItems = new ArrayList<ItemEntry>();
    /**
     * Both flags are set to true right after their task is started rather than when it finishes,
     * so a second click during the build does not start another build.
     */
    private boolean filtersLoaded = false;
    private boolean bordersLoaded = false;
    /**
     * Asset URIs for the brush thumbnails, filled in the background by loadBrushThumbs and passed
     * to BrushAdapter.
     */
    private ArrayList<String> brushThumbPaths = new ArrayList<String>();
    private boolean brushesLoaded = false;
    boolean isActive = true;

    /**
     * Shared by every toolbar button, brush control, adjust tab and the adjust cancel and apply
     * buttons wired in bindViews. It tells them apart by comparing v with the stored view fields,
     * so a view must be assigned before its click can be routed.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Nothing below runs without storage permission. A click made without it only triggers
            // the permission request, and the user has to tap again once permission is granted.
            int permissionError;

            if (!hasStoragePermission()) {
                requestStoragePermission(PictureConfig.storagePermissionRequest);
                permissionError = 1;
            } else {
                permissionError = 0;
            }
            if (permissionError == 0) {
                // Any routed click first switches the current sticker out of edit mode.
                // deselectSticker leaves currentStickerView set, so edit mode can be moved again
                // later.
                deselectSticker();

                // Crops the file at imagePath. The crop screen answers with REQUEST_CROP_PHOTO,
                // and that result is loaded scaled to the screen width.
                if (v == cropButton) {
                    try {
                        adjustLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        loveLayout.setVisibility(View.GONE);
                        pixelLayout.setVisibility(View.GONE);
                        if (effectsHor.getVisibility() == View.VISIBLE) {
                            hideView(effectsHor);
                        }

                        // photoFile is rebuilt from imagePath, which only the launching intent and
                        // a picked photo set.
                        photoFile = new File(imagePath);
                        openSelectedPhoto();

                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                } else if (v == adjButton) {
                    // The interstitial is requested only when a network is available.
                    // showFullScreenAd displays it as soon as it loads.
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        showFullScreenAd();
                    }

                    try {
                        frameHor.setVisibility(View.GONE);
                        loveLayout.setVisibility(View.GONE);
                        effectsHor.setVisibility(View.GONE);
                        pixelLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        // The adjust panel is shown directly instead of through showView, because
                        // hideView is never called on it and its alpha is never faded down.
                        adjustLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                } else if (v == addPhotoButton) {

                    try {
                        adjustLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        loveLayout.setVisibility(View.GONE);
                        if (effectsHor.getVisibility() == View.VISIBLE) {
                            hideView(effectsHor);
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                } else if (v == emojiButton) {
                    // Toggles stickerLayout, the strip filled from assets/stickers. A tap on a row
                    // there adds that asset as a sticker.
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        showFullScreenAd();
                    }
                    try {
                        adjustLayout.setVisibility(View.GONE);
                        frameHor.setVisibility(View.GONE);
                        loveLayout.setVisibility(View.GONE);
                        effectsHor.setVisibility(View.GONE);
                        pixelLayout.setVisibility(View.GONE);
                        // stickerLayout is both faded and hidden directly. hideView leaves its
                        // alpha at 0, so reopening it has to go through showView, which fades
                        // alpha back to 1.
                        if (stickerLayout.getVisibility() == View.VISIBLE) {
                            hideView(stickerLayout);
                        } else {
                            showView(stickerLayout);
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                } else if (v == framingButton) {
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        showFullScreenAd();
                    }
                    // toggleSnowPanel rescans the snow folder on every call, builds the pixel
                    // items on the first call only, and closes the frame, love and effects panels.
                    adjustLayout.setVisibility(View.GONE);
                    toggleSnowPanel();

                } else if (v == stickerFrameButton) {
                    // All panels close before the Sticker activity starts. Its result is a byte
                    // array placed into frameImage, not a movable sticker.
                    adjustLayout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    frameHor.setVisibility(View.GONE);
                    effectsHor.setVisibility(View.GONE);
                    pixelLayout.setVisibility(View.GONE);
                    loveLayout.setVisibility(View.GONE);
                    Intent iphoto = new Intent(getActivity(), Sticker.class);
                    EditActivity.this.startActivityForResult(iphoto, REQUEST_GET_STICKER);

                } else if (v == loveButton) {

                    try {
                        adjustLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        frameHor.setVisibility(View.GONE);
                        effectsHor.setVisibility(View.GONE);
                        pixelLayout.setVisibility(View.GONE);
                        loveLayout.setVisibility(View.GONE);

                        // EmojiActivity returns an emoji_path that is added as a sticker through
                        // addStickerFromPath.
                        Intent iPhoto = new Intent(getActivity(), EmojiActivity.class);
                        startActivityForResult(iPhoto, REQUEST_GET_EMOJIS);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                } else if (v == wweButton) {
                    try {
                        adjustLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        frameHor.setVisibility(View.GONE);
                        effectsHor.setVisibility(View.GONE);
                        pixelLayout.setVisibility(View.GONE);
                        loveLayout.setVisibility(View.GONE);

                        // WweActivity is read back under the same emoji_path key as EmojiActivity,
                        // and its result is also added through addStickerFromPath.
                        final Intent iPhoto = new Intent(getActivity(), WweActivity.class);
                        startActivityForResult(iPhoto, REQUEST_GET_WWE);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                } else if (v == frameButton) {
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        showFullScreenAd();
                    }

                    adjustLayout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    loveLayout.setVisibility(View.GONE);
                    effectsHor.setVisibility(View.GONE);
                    pixelLayout.setVisibility(View.GONE);
                    try {
                        // Border items are built once. Later clicks only toggle frameHor.
                        if (!bordersLoaded) {
                            loadBordersAsync();
                            bordersLoaded = true;
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                    if (frameHor.getVisibility() == View.VISIBLE) {
                        hideView(frameHor);
                    } else {
                        showView(frameHor);
                    }

                } else if (v == textButton) {

                    try {
                        adjustLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        loveLayout.setVisibility(View.GONE);
                        frameHor.setVisibility(View.GONE);
                        pixelLayout.setVisibility(View.GONE);
                        if (effectsHor.getVisibility() == View.VISIBLE) {
                            hideView(effectsHor);
                        }
                        Intent iphoto = new Intent(getActivity(), TextArt.class);
                        startActivityForResult(iphoto, REQUEST_GET_TEXT);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                } else if (v == magicBrushButton) {
                    deselectSticker();
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        showFullScreenAd();
                    }
                    try {
                        // Brush mode replaces the bottom menu with brushLayout. Only the brush
                        // Done control brings the bottom menu back.
                        adjustLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        loveLayout.setVisibility(View.GONE);
                        frameHor.setVisibility(View.GONE);
                        pixelLayout.setVisibility(View.GONE);
                        effectsHor.setVisibility(View.GONE);
                        bottomMenu.setVisibility(View.GONE);
                        // Thumbnails and the brush adapter are created on the first open only.
                        // Drawing stays off until a brush is picked from that list.
                        if (!brushesLoaded) {
                            loadBrushThumbs();
                            brushesLoaded = true;
                        }

                        brushLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                } else if (v == brushDeleteLayout) {
                    // Clear and undo act only on brushOverlay's strokes. They do not affect
                    // stickers or filters.
                    brushOverlay.clearBrush();
                } else if (v == brushUndoLayout) {
                    brushOverlay.undoBrush();
                } else if (v == brushDoneLayout) {
                    // drawingDisabled is a static field of OverlayBrushView, so this switches
                    // drawing off for every instance. Picking a brush in loadBrushThumbs switches
                    // it back on.
                    OverlayBrushView.drawingDisabled = true;
                    brushLayout.setVisibility(View.GONE);
                    bottomMenu.setVisibility(View.VISIBLE);
                } else if (v == effectButton) {

                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        showFullScreenAd();
                    }

                    try {

                        adjustLayout.setVisibility(View.GONE);
                        frameHor.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        loveLayout.setVisibility(View.GONE);
                        pixelLayout.setVisibility(View.GONE);

                        try {
                            // Filter items are built on the first open. The effects panel is then
                            // toggled with a fade on each click.
                            if (!filtersLoaded) {
                                loadFiltersAsync();
                                filtersLoaded = true;
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        if (effectsHor.getVisibility() == View.VISIBLE) {
                            hideView(effectsHor);
                        } else {
                            showView(effectsHor);
                        }

                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                } else if (v == paintButton) {

                    try {
                        adjustLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        loveLayout.setVisibility(View.GONE);
                        frameHor.setVisibility(View.GONE);
                        pixelLayout.setVisibility(View.GONE);
                        if (effectsHor.getVisibility() == View.VISIBLE) {
                            hideView(effectsHor);
                        }
                        // PaintBrush returns a paint_path file, which onActivityResult decodes and
                        // adds as a sticker.
                        Intent iphoto = new Intent(getActivity(), PaintBrush.class);
                        startActivityForResult(iphoto, REQUEST_GET_PAINT);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                } else if (v == saveButton) {
                    try {
                        adjustLayout.setVisibility(View.GONE);
                        loveLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        pixelLayout.setVisibility(View.GONE);
                        if (effectsHor.getVisibility() == View.VISIBLE) {
                            hideView(effectsHor);
                        }
                        // SaveTask(true, false) renders mainFrame in the background. On success it
                        // opens the share screen, which also finishes this activity.
                        new SaveTask(true, false).execute(mainFrame);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                } else if (v == backButton) {
                    // Follows the same path as the system back key: close the effects panel, offer
                    // the save dialog, or leave.
                    onBackPressed();

                } else if (v == lockButton) {
                    // Unlocked means mainImage gets the sticker touch listener, and locking
                    // removes it. The editor starts unlocked, as setMainBitmap installs the listener.
                    if (isLocked) {
                        isLocked = false;
                        lockButton.setImageResource(R.drawable.btn_unlock);

                        mainImage
                                .setOnTouchListener(new StickerTouchListener(touchListener));

                    } else {
                        isLocked = true;
                        lockButton.setImageResource(R.drawable.btn_lock);

                        mainImage
                                .setOnTouchListener(null);

                    }
                } else if (v == brightnessLayout) { // Brightness
                    hideAdjustIndicators();
                    brightnessIndicator.setVisibility(View.VISIBLE);
                    // Brightness scrolls the tab row to its layout, while the other tabs scroll to
                    // their indicator view.
                    adjustScrollView.requestChildFocus(brightnessLayout, brightnessLayout);
                    syncAdjustSeekBar();
                    colorSeekBar.setVisibility(View.GONE);
                    adjustSeekBar.setVisibility(View.VISIBLE);
                    // The slider row is only ever made visible here. Cancel and apply are the
                    // steps that hide it again.
                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        makeVisible(adjustSeekbarLayout);
                    }
                } else if (v == contrastLayout) { // Contrast
                    hideAdjustIndicators();
                    contrastIndicator.setVisibility(View.VISIBLE);
                    adjustScrollView.requestChildFocus(contrastIndicator, contrastIndicator);
                    syncAdjustSeekBar();
                    colorSeekBar.setVisibility(View.GONE);
                    adjustSeekBar.setVisibility(View.VISIBLE);
                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        makeVisible(adjustSeekbarLayout);
                    }
                } else if (v == saturationLayout) { // Saturation
                    hideAdjustIndicators();
                    saturationIndicator.setVisibility(View.VISIBLE);
                    adjustScrollView.requestChildFocus(saturationIndicator, saturationIndicator);
                    syncAdjustSeekBar();
                    colorSeekBar.setVisibility(View.GONE);
                    adjustSeekBar.setVisibility(View.VISIBLE);
                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        makeVisible(adjustSeekbarLayout);
                    }
                } else if (v == exposureLayout) { // exposure
                    hideAdjustIndicators();
                    exposureIndicator.setVisibility(View.VISIBLE);
                    adjustScrollView.requestChildFocus(exposureIndicator, exposureIndicator);
                    syncAdjustSeekBar();
                    colorSeekBar.setVisibility(View.GONE);
                    adjustSeekBar.setVisibility(View.VISIBLE);
                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        makeVisible(adjustSeekbarLayout);
                    }
                } else if (v == hueLayout) { // Hue
                    hideAdjustIndicators();
                    hueIndicator.setVisibility(View.VISIBLE);
                    adjustScrollView.requestChildFocus(hueIndicator, hueIndicator);
                    syncAdjustSeekBar();
                    colorSeekBar.setVisibility(View.GONE);
                    adjustSeekBar.setVisibility(View.VISIBLE);
                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        makeVisible(adjustSeekbarLayout);
                    }
                } else if (v == tempLayout) { // temperature
                    hideAdjustIndicators();
                    tempIndicator.setVisibility(View.VISIBLE);
                    adjustScrollView.requestChildFocus(tempIndicator, tempIndicator);
                    // Temperature uses colorSeekBar instead of adjustSeekBar. syncAdjustSeekBar
                    // sets the color bar to position 50 and leaves adjustSeekBar alone.
                    syncAdjustSeekBar();
                    colorSeekBar.setVisibility(View.VISIBLE);
                    adjustSeekBar.setVisibility(View.GONE);

                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        makeVisible(adjustSeekbarLayout);
                    }
                } else if (v == cancelButton) { //Cancel
                    // Cancel drops the live preview for the visible tab by clearing the filter and
                    // resetting the slider to 100. That reset can fire seekBarListener, which then
                    // sets the tab's filter again with value 0.
                    mainImage.setColorFilter(0);

                    makeGone(adjustSeekbarLayout);

                    if (brightnessIndicator.getVisibility() == View.VISIBLE) {
                        mainImage.setColorFilter(null);
                        adjustSeekBar.setProgress(100);
                    } else if (contrastIndicator.getVisibility() == View.VISIBLE) {
                        mainImage.setColorFilter(null);
                        adjustSeekBar.setProgress(100);
                    } else if (saturationIndicator.getVisibility() == View.VISIBLE) {
                        mainImage.setColorFilter(null);
                        adjustSeekBar.setProgress(100);
                    } else if (exposureIndicator.getVisibility() == View.VISIBLE) {
                        mainImage.setColorFilter(null);
                        adjustSeekBar.setProgress(100);
                    } else if (hueIndicator.getVisibility() == View.VISIBLE) {
                        mainImage.setColorFilter(null);
                        adjustSeekBar.setProgress(100);
                    } else if (tempIndicator.getVisibility() == View.VISIBLE) {
                        mainImage.setColorFilter(null);
                        // The temperature reset moves adjustSeekBar to 70. No filter follows from
                        // it, because seekBarListener has no temperature branch.
                        adjustSeekBar.setProgress(70);
                    }
                } else if (v == saveEffectButton && colorBottomView.getVisibility() == View.VISIBLE) { //Apply
                    if (brightnessIndicator.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = AppUtils.getBitmapFromView(mainImage);

                        mainImage.setColorFilter(null);

                        // originalBitmap is not replaced here, so a filter picked later from the
                        // effects list starts from the photo as loaded, not from this adjusted
                        // image.
                        mainImage.setImageBitmap(bitmap);

                        makeGone(adjustSeekbarLayout);

                    } else if (contrastIndicator.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = AppUtils.getBitmapFromView(mainImage);

                        mainImage.setColorFilter(null);

                        mainImage.setImageBitmap(bitmap);

                        makeGone(adjustSeekbarLayout);
                    } else if (saturationIndicator.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = AppUtils.getBitmapFromView(mainImage);

                        mainImage.setColorFilter(null);

                        mainImage.setImageBitmap(bitmap);

                        makeGone(adjustSeekbarLayout);
                    } else if (exposureIndicator.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = AppUtils.getBitmapFromView(mainImage);

                        mainImage.setColorFilter(null);

                        mainImage.setImageBitmap(bitmap);

                        makeGone(adjustSeekbarLayout);
                    } else if (hueIndicator.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = AppUtils.getBitmapFromView(mainImage);

                        mainImage.setColorFilter(null);

                        mainImage.setImageBitmap(bitmap);

                        makeGone(adjustSeekbarLayout);
                    } else if (tempIndicator.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = AppUtils.getBitmapFromView(mainImage);

                        mainImage.setColorFilter(null);

                        mainImage.setImageBitmap(bitmap);

                        makeGone(adjustSeekbarLayout);
                    }

                }

            }

        }
    };
    /**
     * The slider runs from 0 to 200 with 100 as neutral, and value = progress - 100 gives a range
     * of -100 to 100. For example, progress 150 gives 50 and progress 40 gives -60. Each change
     * replaces mainImage's color filter, so successive slider positions do not add up.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

            int value = 0;

            // The tool is chosen by the visible indicator. With no indicator visible, or only the
            // temperature one, the slider changes nothing.
            if (brightnessIndicator.getVisibility() == View.VISIBLE) {
                Logger.logVerbose(logTag, "Brightness Adjust Seekbar");
                // The 100 case gives the same 0 that the subtraction would.
                if (progress == 100) {
                    value = 0;
                } else {
                    value = progress - 100;
                }

                mainImage.setColorFilter(ColorFilterHelper
                        .adjustBrightness(value));

            } else if (contrastIndicator.getVisibility() == View.VISIBLE) {
                Logger.logVerbose(logTag, "Contrast Adjust Seekbar");
                if (progress == 100) {
                    value = 0;
                } else {
                    value = progress - 100;
                }

                mainImage.setColorFilter(ColorFilterHelper
                        .adjustContrast(value));

            } else if (saturationIndicator.getVisibility() == View.VISIBLE) {
                Logger.logVerbose(logTag, "Saturation Adjust Seekbar");
                if (progress == 100) {
                    value = 0;
                } else {
                    value = progress - 100;
                }

                mainImage.setColorFilter(ColorFilterHelper
                        .adjustSaturation(value));

            } else if (exposureIndicator.getVisibility() == View.VISIBLE) {
                Logger.logVerbose(logTag, "Exposure Adjust Seekbar");
                if (progress == 100) {
                    value = 0;
                } else {
                    value = progress - 100;
                }

                // Exposure and hue take a float, so the int value is widened. For example,
                // progress 130 passes 30.0f.
                mainImage.setColorFilter(ColorFilterHelper
                        .adjustExposure((float) value));

            } else if (hueIndicator.getVisibility() == View.VISIBLE) {
                Logger.logVerbose(logTag, "Hue Adjust Seekbar");
                if (progress == 100) {
                    value = 0;
                } else {
                    value = progress - 100;
                }

                mainImage.setColorFilter(ColorFilterHelper.adjustHue((float) value));

            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    /**
     * Acts only while the temperature indicator is visible. The picked color is split into its
     * red, green and blue channels, each from 0 to 255, and passed to adjustTemperature. The bar
     * and alpha positions are not read.
     */
    ColorSeekBar.ColorChangeListener colorChangeListener = new ColorSeekBar.ColorChangeListener() {

        @Override
        public void onColorChange(int colorBarPosition, int alphaBarPosition,
                                  int color) {

            if (tempIndicator.getVisibility() == View.VISIBLE) {
                Logger.logVerbose(logTag, "Tempature Adjust Seekbar");
                mainImage.setColorFilter(ColorFilterHelper
                        .adjustTemperature(Color.red(color), Color.green(color),
                                Color.blue(color)));

            }

        }
    };
    /**
     * Every sticker added to canvasLayout, in order of addition. A sticker's delete callback
     * removes it from this list and from the layout together.
     */
    private ArrayList<View> stickerViews = new ArrayList<View>();
    /**
     * Set by loading a photo, adding or editing a sticker, touching the photo, and choosing a
     * filter, border or snow item. Only a successful SaveTask clears it. Because the first photo
     * load sets it, leaving without saving always offers the dialog.
     */
    boolean hasUnsavedChanges = false;
    /**
     * Wrapped by StickerTouchListener on mainImage while the editor is unlocked. Only ACTION_DOWN
     * has an effect: it marks the image changed and switches the current sticker out of edit mode.
     * The UP and MOVE checks do nothing.
     */
    TouchListener touchListener = new TouchListener() {

        @Override
        public void onTouch(View view, MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hasUnsavedChanges = true;
                deselectSticker();

            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
            }
        }
    };
    /**
     * Save settings passed to AppUtils.saveBitmap: quality 100, png format, and a name made from
     * animal_face_ and the epoch seconds when the activity was created. The name is fixed for the
     * activity's life, so every save in one session passes the same name.
     */
    private int saveQuality = 100;
    private String saveFormat = "png";
    private String saveFileName = "animal_face_" + System.currentTimeMillis() / 1000L;
    private ArrayList<ItemEntry> filterItems = new ArrayList<ItemEntry>();
    /**
     * One listener serves the effects, frame and pixel lists, which are told apart by the parent
     * view. Each branch leaves exactly one entry enabled in its list by clearing all flags and
     * setting the tapped one, then hands the list back to its adapter so the highlight updates.
     */
    AdapterWidget.HListItemClickListener itemClickListener = new AdapterWidget.HListItemClickListener() {
        @Override
        public void onItemClick(AdapterWidget<?> parent, View view,
                                final int position, long id) {
            if (parent == effectsList) {
                for (int i = 0; i < filterItems.size(); i++) {
                    filterItems.get(i).enabled = false;
                }
                filterItems.get(position).enabled = true;
                filterAdapter.setEffects(filterItems);
                hasUnsavedChanges = true;

                Log.e("data", "checkfilter clicxked");
                // The list position is the filter index, and the task renders it off the main
                // thread before showing the result.
                new FilterTask(position).execute();
            } else if (parent == frameList) {
                for (int i = 0; i < borderItems.size(); i++) {
                    borderItems.get(i).enabled = false;
                }
                borderItems.get(position).enabled = true;
                borderAdapter.setOverlays(borderItems);
                hasUnsavedChanges = true;

                // buildBorders names items border_0 to border_8, so itemName and borderName hold
                // the same text. border_0 shows the transparent drawable, and position 3, for
                // example, loads R.drawable.border_3. getIdentifier returns 0 when no drawable has
                // that name.
                String borderName = ("border_" + position);

                String itemName = (borderItems.get(position).name);
                Log.e("string11", "check" + itemName);
                if (itemName.matches("border_0")) {
                    frameImage.setImageResource(R.drawable.transperent_full);
                    Log.e("data", "checkpixl clicxked");

                } else {

                    int borderId = getResources().getIdentifier(borderName, "drawable", getPackageName());
                    frameImage.setImageResource(borderId);

                }

            } else if (parent == pixelList) {
                for (int i = 0; i < pixelItems.size(); i++) {
                    pixelItems.get(i).enabled = false;
                }
                pixelItems.get(position).enabled = true;
                pixelAdapter.setPixels(pixelItems);
                hasUnsavedChanges = true;
                pixelList.setSelection(position);

                Logger.logVerbose(logTag, "pixel_res.get(position).Pixel==> " + pixelItems.get(position).name);
                Logger.logVerbose(logTag, "downloadSnowPath==> " + downloadPath);
                // Objects.equals is null-safe. If no down.data file was found, downloadPath and
                // the appended item's name are both null and still match, so the download path is
                // taken.
                if (java.util.Objects.equals(pixelItems.get(position).name, downloadPath)) {

                    if (AppUtils.isNetworkAvailable(getActivity())) {

                        // When the download ends, pixelsLoaded is reset so that toggleSnowPanel
                        // rescans the folder and rebuilds the items from the new files. showView
                        // on the panel follows right after.
                        snowDownloadTask = new SnowDownloadTask(getActivity(),
                                true,
                                new SnowDownloadTask.SnowCallback() {

                                    @Override
                                    public void onPrepare() {
                                    }

                                    @Override
                                    public void onDownloadStart() {
                                    }

                                    @Override
                                    public void onDownloadEnd() {
                                        pixelsLoaded = false;
                                        toggleSnowPanel();
                                        showView(pixelLayout);

                                    }

                                });
                        snowDownloadTask.execute();

                    } else {
                        // When offline, a settings dialog is shown instead of a download.
                        alertHelper
                                .showSettingsDialog(
                                        getActivity(),
                                        getString(R.string.connection_title),
                                        getString(R.string.connection_not_available));
                    }

                } else if (pixelItems.get(position).name
                        .contains("snow00.data")) {

                    pixelsImage.setBackgroundDrawable(null);
                } else {

                    // Any other entry is loaded by its URI and set as pixelsImage's background. A
                    // failed or cancelled load leaves the previous overlay in place.
                    imageLoader.loadImage((pixelItems
                                    .get(position).name),
                            new ImageLoadingListener() {

                                @Override
                                public void onLoadingStarted(
                                        String imageUri, View view) {
                                }

                                @Override
                                public void onLoadingComplete(
                                        String imageUri,
                                        View view,
                                        Bitmap loadedImage) {

                                    BitmapDrawable background =
                                            new BitmapDrawable(loadedImage);
                                    pixelsImage
                                            .setBackgroundDrawable(background);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri,
                                              View view, FailReason failReason) {
                                }

                                @Override
                                public void onLoadingCancelled(
                                        String imageUri, View view) {
                                }
                            });

                }
            }
        }

    };
    /**
     * Counts filters applied while a network is available. FilterTask shows the interstitial on
     * the fifth one and resets the count to 0.
     */
    int filterApplyCount = 0;
    /**
     * Registered for ACTION_DASH in onCreate before initImageLoader runs. It therefore calls
     * initImageLoader itself before loading the sticker_path extra through addStickerFromPath.
     * Broadcasts without that extra are ignored.
     */
    BroadcastReceiver stickerReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context,
                              Intent intent) {
            if (intent.getAction().equals(
                    "ACTION_DASH")) {
                Bundle b = intent.getExtras();

                if (b != null && b
                        .containsKey("sticker_path")) {

                    initImageLoader();
                    String stickerPath = b.getString("sticker_path");

                    Logger.logError(logTag, "sticker_path:--NEW sticker_path");

                    addStickerFromPath(stickerPath);

                }

            }
        }
    };
    private String framesFolder = "frames";
    private boolean framesFlag = false;
    int prevNum = -1;
    int gradientPosition = 0;
    /**
     * Filled by collectDataFiles and never cleared in this class, so it grows with each scan.
     */
    ArrayList<File> dataFiles = new ArrayList<File>();
    private ArrayList<String> snowPaths = new ArrayList<String>();
    ArrayList<String> collectedSnowPaths = new ArrayList<String>();
    private int snowCount = 0;
    /**
     * Read by position in the pixel click handler, so its order must match the list given to
     * pixelAdapter.
     */
    public ArrayList<ItemEntry> pixelItems = new ArrayList<ItemEntry>();

    /**
     * Walks the tree depth first, adding each directory and each .data file to dataFiles. It
     * returns dataFiles.size() after the walk, which also counts entries from earlier calls. A
     * folder that is empty, missing or unreadable, where listFiles returns null, adds nothing.
     */
    public int collectDataFiles(File file) {
        final File[] files = file.listFiles();

        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    dataFiles.add(files[i]);
                    collectDataFiles(files[i]);
                } else {
                    if (files[i].getName()
                            .endsWith(".data")) {

                        dataFiles.add(files[i]);
                    }
                }
            }
        }
        return dataFiles.size();
    }

    /**
     * Scales both sides by the same factor with bilinear filtering, truncating to int. For
     * example, 1080x1920 at 0.5 gives 540x960, and 1001x1001 at 0.5 gives 500x500.
     */
    public Bitmap scaleBitmap(
            Bitmap bitmapToScale, float scale) {
        int newheight = (int) (bitmapToScale.getHeight() * scale);

        return Bitmap.createScaledBitmap(bitmapToScale, (int) (bitmapToScale.getWidth() * scale), newheight, true);
    }

    /**
     * Passes photoPath to SharePhoto as image_uri and finishes the editor, so the share screen
     * takes its place in the back stack.
     */
    public void shareImage(Activity context,
                           String photoPath) {

        Intent intent = new Intent(getApplicationContext(), SharePhoto.class);
        intent.putExtra("image_uri", photoPath);
        startActivity(intent);
        finish();
    }

    /**
     * Wraps a non-null bitmap in a new StickerView added to canvasLayout, records it in
     * stickerViews and makes it the one sticker in edit mode. A null bitmap adds nothing. Failures
     * are logged, and the sticker may be only partly added at that point.
     */
    public void addStickerBitmap(
            Bitmap photoImg) {
        if (photoImg != null) {

            try {
                hasUnsavedChanges = true;
                final StickerView stickerView = new StickerView(this);

                stickerView.setBitmap(photoImg);
                stickerView
                        .setOperationListener(new StickerView.StickerListener() {

                            @Override
                            public void onDeleteClick() {
                                stickerViews.remove(stickerView);
                                canvasLayout.removeView(stickerView);
                            }

                            @Override
                            public void onEdit(StickerView view) {
                                // currentStickerView is non-null here, because the sticker raising
                                // onEdit went through setActiveSticker when it was added.
                                currentStickerView.setInEdit(false);
                                currentStickerView = view;
                                hasUnsavedChanges = true;
                                currentStickerView.setInEdit(true);

                            }
                        });
                // MATCH_PARENT in both directions makes each sticker view cover the whole canvas,
                // centered in it.
                RelativeLayout.LayoutParams params
                        = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);

                canvasLayout.addView(stickerView, params);

                stickerViews.add(stickerView);
                // Adding to the layout and the list comes before setActiveSticker, so the new
                // sticker is already on screen when edit mode moves to it.
                setActiveSticker(stickerView);
            } catch (Exception e) {
                Logger.logException(e);
            }

        }

    }

    public void addStickerFromPath(String sticker_path) {

        Logger.logError(logTag, "sticker_path OLD:" + sticker_path);

        // Evicting the URI from both caches first makes the loader decode what is currently at
        // that URI instead of reusing an earlier bitmap for the same string.
        MemoryCacheUtils
                .removeFromCache(sticker_path,
                        imageLoader
                                .getMemoryCache());
        DiskCacheUtils
                .removeFromCache(sticker_path,
                        imageLoader
                                .getDiskCache());

        imageLoader.loadImage(sticker_path,
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(
                            String imageUri, View view) {
                        setThemeActive(true);
                    }

                    @Override
                    public void onLoadingComplete(
                            String imageUri, View view,
                            Bitmap photoImg) {

                        setThemeActive(false);

                        // A load that completes without a bitmap adds nothing.
                        if (photoImg != null) {

                            Logger.logError(logTag, " photoImg.getHeight():" + photoImg.getHeight());
                            Logger.logError(logTag, "photoImg.getWidth():" + photoImg.getWidth());
                            addStickerBitmap(photoImg);
                        }
                    }

                    @Override
                    public void onLoadingFailed(
                            String imageUri,
                            View view,
                            FailReason failReason) {
                        setThemeActive(false);
                    }

                    @Override
                    public void onLoadingCancelled(
                            String imageUri, View view) {
                        setThemeActive(false);
                    }
                });

    }

    public ArrayList<String> collectSnowPaths(File file) {
        final File[] files = file.listFiles();

        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // Subdirectories are added as plain absolute paths without a scheme. Their
                    // contents go into dataFiles, not into the returned list.
                    collectedSnowPaths.add(files[i]
                            .getAbsolutePath());
                    collectDataFiles(files[i]);
                } else {
                    if (files[i].getName()
                            .endsWith(".data")) {
                        // the "down.data" entry marks the download placeholder
                        if (files[i].getName()
                                .endsWith("down.data")) {
                            downloadPath = ("file://" + files[i]
                                    .getAbsolutePath());
                        } else {
                            collectedSnowPaths.add("file://" + files[i]
                                    .getAbsolutePath());
                        }
                    }
                }
            }
        }
        return collectedSnowPaths;
    }

    /**
     * Fades alpha to 0 over 100 ms and sets GONE when the fade ends; below API 16 it hides at
     * once. Alpha stays 0 afterwards, so a view hidden this way must come back through showView.
     */
    public void hideView(final View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.animate().alpha(0.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the tab row keeps its layout while no tab is marked.
     * Because every adjust handler picks its tool by the visible indicator, this also clears the
     * active tool until one indicator is shown again.
     */
    public void hideAdjustIndicators() {
        brightnessIndicator.setVisibility(View.INVISIBLE);
        contrastIndicator.setVisibility(View.INVISIBLE);
        exposureIndicator.setVisibility(View.INVISIBLE);
        hueIndicator.setVisibility(View.INVISIBLE);
        saturationIndicator.setVisibility(View.INVISIBLE);
        tempIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Resets the control for the tool whose indicator is visible. The five slider tools get range
     * 0 to 200 at the neutral 100, and temperature moves only the color bar, to position 50.
     * setProgress may fire seekBarListener, which applies value 0.
     */
    public void syncAdjustSeekBar() {
        if (brightnessIndicator.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);

        } else if (contrastIndicator.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);

        } else if (saturationIndicator.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);

        } else if (exposureIndicator.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);

        } else if (hueIndicator.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);

        } else if (tempIndicator.getVisibility() == View.VISIBLE) {
            colorSeekBar.setColorBarPosition(50);

        }
    }

    /**
     * Turns off edit mode but keeps currentStickerView, so later switching still turns the old
     * sticker off first.
     */
    public void deselectSticker() {
        if (currentStickerView != null) {
            currentStickerView.setInEdit(false);
        }
    }

    /**
     * Replaces any earlier dialog, then offers Save, which saves and finishes through
     * SaveTask(true, true), or Discard, which finishes without saving. Cancelling the dialog keeps
     * the editor open.
     */
    public void showSaveDialog() {
        try {
            dismissSaveDialog();

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
                    AppUtils.getDialogContext(getActivity()));
            alertBuilder.setTitle(R.string.save_changes);
            alertBuilder.setCancelable(true);

            alertBuilder.setPositiveButton(R.string.save,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(
                                DialogInterface dialog,
                                int which) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                                new SaveTask(true, true).execute(mainFrame);

                            } catch (Exception e) {
                                Logger.logException(e);
                            }
                        }
                    });

            alertBuilder.setNegativeButton(R.string.discard,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(
                                DialogInterface dialog,
                                int which) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                getActivity().finish();
                            } catch (Exception e) {
                                Logger.logException(e);
                            }

                        }
                    });
            // The buttons are colored after show(), because AlertDialog's getButton returns its
            // buttons only once the dialog has been shown.
            saveDialog = alertBuilder.create();
            saveDialog.show();

            String color = AppUtils.getStringPref(getActivity(),
                    "APP_COLOR_THEME", "#000000");

            // The theme color comes from the APP_COLOR_THEME preference, defaulting to black. A
            // malformed string makes parseColor throw, which the outer catch logs, with the dialog
            // already on screen.
            int colorParse = Color.parseColor(color);

            saveDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(getResources().getColor(R.color.txt_light_gray));

            saveDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorParse);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Opens the crop screen only when photoFile exists. Otherwise it shows a toast and leaves the
     * image unchanged.
     */
    public void openSelectedPhoto() {
        if (photoFile != null && photoFile.exists()) {
            String file_path = photoFile.getAbsolutePath();
            Logger.logError(logTag, "file_path::" + file_path);
            openCrop(file_path);
        } else {
            alertHelper.showToast(
                    getActivity(),
                    getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Every result, including a cancelled one, requests an interstitial here without a network
     * check and calls setThemeActive(false). Text and paint results are files decoded directly by
     * BitmapFactory, skipping the image loader. Emoji and WWE results go through
     * addStickerFromPath, and the Sticker activity result is a byte array for the frame overlay.
     */
    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showFullScreenAd();
        setThemeActive(false);
        Logger.logError(logTag, "requestCode: " + requestCode);
        Logger.logError(logTag, "resultCode : " + resultCode);

        if (requestCode == REQUEST_GET_TEXT) {
            if (resultCode == RESULT_OK) {

                if (data != null && data.getExtras() != null && data
                        .getExtras()
                        .containsKey(
                                "text_path")) {
                    String textPhotoResult = data.getStringExtra(
                            "text_path");

                    if (textPhotoResult != null &&
                            textPhotoResult
                                    .length() != 0) {

                        try {
                            // decodeFile returns null for a missing or unreadable file, and then
                            // no sticker is added.
                            Bitmap photoImg = BitmapFactory
                                    .decodeFile(textPhotoResult);

                            if (photoImg != null) {
                                Logger.logError(logTag, "decodeFile getHeight is " + photoImg.getHeight());
                                Logger.logError(logTag, "decodeFile getHeight is " + photoImg.getWidth());
                                addStickerBitmap(photoImg);
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }

                }
            }
        } else if (requestCode == REQUEST_GET_PAINT) {
            if (resultCode == RESULT_OK) {

                if (data != null && data.getExtras() != null && data
                        .getExtras()
                        .containsKey(
                                "paint_path")) {
                    String paintPhotoResult = data.getStringExtra(
                            "paint_path");

                    if (paintPhotoResult != null &&
                            paintPhotoResult
                                    .length() != 0) {

                        try {
                            Bitmap photoImg = BitmapFactory
                                    .decodeFile(paintPhotoResult);

                            if (photoImg != null) {
                                Logger.logError(logTag, "decodeFile getHeight is " + photoImg.getHeight());
                                Logger.logError(logTag, "decodeFile getHeight is " + photoImg.getWidth());
                                addStickerBitmap(photoImg);
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }

                }
            }
        } else {
            // The picked content URI is resolved to a file path before loading.
            if (requestCode == REQUEST_SELECT_PHOTO) {
                if (resultCode == RESULT_OK) {

                    if (data != null && data
                            .getData() != null) {
                        Uri resultUri = data.getData();
                        Logger.logError(logTag,
                                "tmp_fileUri : " + resultUri.getPath());

                        // When resolution gives null or an empty string, photoFile keeps its
                        // previous value, and the check below loads that earlier file if it still
                        // exists.
                        String selectedImagePath = UriUtils
                                .getPath(
                                        getActivity(), resultUri);

                        if (selectedImagePath != null &&
                                selectedImagePath
                                        .length() != 0) {
                            Logger.logError(logTag, "selectedImagePath : " + selectedImagePath);

                            photoFile = new File(
                                    selectedImagePath);

                            Logger.logError(logTag,
                                    "fileUri : " + photoFile
                                            .getAbsolutePath());
                        }

                    }

                    if (photoFile != null &&
                            photoFile.exists()) {
                        String file_path = photoFile.getAbsolutePath();

                        // imagePath is updated only here, so a later crop starts from this picked
                        // photo.
                        imagePath = file_path;

                        Logger.logError(logTag, "file_path::" + file_path);

                        // A picked photo is shown at its decoded size, with no fit-to-width
                        // scaling.
                        loadImage(file_path, false);

                    } else {
                        alertHelper
                                .showToast(
                                        getActivity(),
                                        getString(R.string.Picture_not_exist_in_memory_card));
                    }
                }

            } else if (requestCode == REQUEST_CROP_PHOTO) {
                if (resultCode == RESULT_OK) {
                    if (data != null && data
                            .getExtras() != null && data
                            .getExtras()
                            .containsKey(
                                    "cropp_path")) {
                        String selectedImagePath = data.getStringExtra(
                                "cropp_path");

                        if (selectedImagePath != null &&
                                selectedImagePath
                                        .length() != 0) {
                            // A cropped result is scaled to the screen width minus mainImage's
                            // side margins.
                            loadImage(selectedImagePath, true);
                        }

                    }

                }
            } else if (requestCode == REQUEST_GET_STICKER) {
                if (resultCode == RESULT_OK) {
                    // A missing sticker_path byte array clears the frame overlay. Otherwise the
                    // decoded bitmap replaces the current frame.
                    byte[] bytes = data.getByteArrayExtra("sticker_path");
                    if (bytes == null) {
                        frameImage.setImageBitmap(null);
                    } else {
                        Bitmap frames = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        try {
                            frameImage.setImageBitmap(frames);
                            frameImage.invalidate();
                        } catch (Exception e) {
                            e.getMessage();
                            Logger.logError(logTag, "URLConnection HANDLER :" + e.getMessage());
                        }
                    }

                }
            } else if (requestCode == REQUEST_GET_EMOJIS) {
                if (resultCode == RESULT_OK) {
                    if (data != null && data
                            .getExtras() != null && data
                            .getExtras()
                            .containsKey(
                                    "emoji_path")) {
                        String emojiPhoto = data.getStringExtra(
                                "emoji_path");

                        if (emojiPhoto != null &&
                                emojiPhoto
                                        .length() != 0) {
                            Logger.logError(logTag, "Result Emojis_path::" + emojiPhoto);

                            addStickerFromPath(emojiPhoto);
                        }

                    }

                }
            } else if (requestCode == REQUEST_GET_WWE) {
                if (resultCode == RESULT_OK) {
                    if (data != null && data
                            .getExtras() != null && data
                            .getExtras()
                            .containsKey(
                                    "emoji_path")) {
                        String emojiPhoto = data.getStringExtra(
                                "emoji_path");

                        if (emojiPhoto != null &&
                                emojiPhoto
                                        .length() != 0) {
                            Logger.logError(logTag, "Result Emojis_path::" + emojiPhoto);

                            addStickerFromPath(emojiPhoto);
                        }

                    }

                }
            }
        }
    }

    /**
     * Back first closes an open effects panel without leaving. Next it offers the save dialog if
     * anything changed since the last successful save. Only with no changes does it leave
     * directly.
     */
    @Override
    public void onBackPressed() {
        if (effectsHor.getVisibility() == View.VISIBLE) {
            hideView(effectsHor);
        } else if (hasUnsavedChanges) {

            deselectSticker();

            showSaveDialog();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Setup order matters: the receiver is registered, imagePath is read from the image_uri extra,
     * and the image loader and GPU objects are created before bindViews. bindViews ends by loading
     * imagePath through imageLoader.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.edit_activity);

        // The interstitial object is created here but loaded only when showFullScreenAd is called.
        fullScreenAd = new InterstitialAd(EditActivity.this, getString(R.string.fb_full_screen));

        final boolean bannerAdsFlag = AppUtils.isNetworkAvailable(getActivity());

        // The banner is added only if a network is available when the screen is created. Otherwise
        // its container is hidden for the screen's lifetime.
        if (bannerAdsFlag) {
            AdView adView = new AdView(this,
                    getString(R.string.fb_banner),
                    AdSize.BANNER_HEIGHT_50);

            LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
        } else {
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
            adContainer.setVisibility(View.GONE);
        }

        registerStickerReceiver();

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras()
                .containsKey(
                        "image_uri")) {
            imagePath = getIntent().getExtras().getString("image_uri");
        } else {
            finish();
        }

        // initImageLoader must come before bindViews, whose last step calls loadImage on
        // imageLoader.
        initImageLoader();

        gpuFilter = new GPUImageLookupFilter();
        gpuImage = new GPUImage(
                getActivity());

        bindViews();

        try {
            // An IOException from listing the assets skips the copy, leaving the path list empty
            // and the strip with no rows.
            stickerAssets = listStickerAssets(getActivity());

            Logger.logError(logTag, "imgPath1-->" + stickerAssets);

            for (int i = 0; i < stickerAssets.size(); i++) {

                String img = stickerAssets.get(i).toString();
                Logger.logError(logTag, "img-->" + img);

                stickerPathList.add(img);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            loveAssets = listLoveAssets(getActivity());

            Logger.logError(logTag, "imgPath2-->" + loveAssets);

            for (int i = 0; i < loveAssets.size(); i++) {

                String img = loveAssets.get(i).toString();
                Logger.logError(logTag, "img-->" + img);

                lovePathList.add(img);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The strips are set up after the path lists are filled, because the adapters are given
        // those lists.
        setupStickerList();
        setupLoveList();
    }

    /**
     * Unregistering is wrapped in try because unregisterReceiver throws if the receiver was never
     * registered.
     */
    @Override
    public void onDestroy() {
        try {
            unregisterStickerReceiver();

        } catch (Exception e) {
            Logger.logException(e);
        }

        if (fullScreenAd != null) {
            fullScreenAd.destroy();
        }

        super.onDestroy();
    }

    /**
     * Fades alpha to 1 over 100 ms and sets VISIBLE only when the fade ends, so a GONE view
     * appears after about 100 ms at full alpha. Below API 16 it shows at once without touching
     * alpha.
     */
    public void showView(final View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.VISIBLE);

                }
            });
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one ItemEntry per snow path, with the first one selected. The download entry is
     * appended only while there are at most 10 snow paths. For example, 7 paths give 8 items with
     * the download entry last, and 11 paths give 11 items with none. This runs from
     * doInBackground.
     */
    private void buildPixelItems() {
        pixelItems.clear();

        for (int i = 0; i < snowPaths.size(); i++) {
            if (i == 0) {
                pixelItems.add(new ItemEntry(snowPaths.get(i), true));
                Log.e("b", "clicked" + pixelItems);
            } else {
                pixelItems.add(new ItemEntry(snowPaths.get(i), false));
                Log.e("b", "clicked" + pixelItems);
            }
        }
        if (snowPaths.size() <= 10) {
            pixelItems.add(new ItemEntry(downloadPath, false));
            Logger.logError(logTag, "download Path==>" + downloadPath);
        }
    }

    /**
     * AssetManager.list returns the file names under assets/stickers, without the folder.
     * Arrays.asList wraps them in a fixed-size list.
     */
    private List<String> listStickerAssets(
            Context context) throws IOException {
        return Arrays.asList(context.getAssets().list("stickers"));
    }

    /**
     * Shows the view at once, without a fade. It is used only for the adjust slider row, which is
     * never faded.
     */
    private void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps at most one sticker in edit mode by switching the previous one off before switching
     * the new one on.
     */
    private void setActiveSticker(StickerView sticker) {
        try {
            if (currentStickerView != null) {
                currentStickerView.setInEdit(false);
            }
            currentStickerView = sticker;
            currentStickerView.setInEdit(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void loadImage(String image_path, final boolean setToFit) {
        Logger.logError(logTag, "file_path:" + image_path);

        MemoryCacheUtils
                .removeFromCache("file://" + image_path,
                        imageLoader
                                .getMemoryCache());
        DiskCacheUtils
                .removeFromCache("file://" + image_path,
                        imageLoader
                                .getDiskCache());

        imageLoader.loadImage("file://"
                        + image_path,
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(
                            String imageUri, View view) {
                        Logger.logError(logTag, "onLoadingStarted");
                        setThemeActive(true);
                    }

                    @Override
                    public void onLoadingComplete(
                            String imageUri, View view,
                            Bitmap photoImg) {
                        Logger.logError(logTag, "Image Loaded");
                        setThemeActive(false);
                        if (setToFit) {
                            // For example, a 2080-pixel-wide bitmap on a 1080-pixel screen with
                            // 20-pixel margins gives 1040 / 2080 = 0.5. A bitmap narrower than the
                            // space is scaled up.
                            float photoScale = computeFitScale(photoImg);
                            Bitmap scaledPhotoImg = scaleBitmap(photoImg, photoScale);
                            setMainBitmap(scaledPhotoImg);
                        } else {
                            setMainBitmap(photoImg);
                        }
                    }

                    @Override
                    public void onLoadingFailed(
                            String imageUri,
                            View view,
                            FailReason failReason) {
                        Logger.logError(logTag, "onLoadingFailed");
                        setThemeActive(false);
                    }

                    @Override
                    public void onLoadingCancelled(
                            String imageUri, View view) {
                        Logger.logError(logTag, "onLoadingCancelled");
                        setThemeActive(false);
                    }
                });

    }

    /**
     * A null bitmap is ignored. Otherwise the photo becomes both originalBitmap and
     * filteredBitmap, the sticker touch listener is installed on mainImage, and an interstitial is
     * requested.
     */
    private void setMainBitmap(Bitmap photoImg) {
        if (photoImg != null) {
            hasUnsavedChanges = true;

            originalBitmap = photoImg;
            filteredBitmap = originalBitmap;

            mainImage.setImageBitmap(
                    originalBitmap);

            // A new StickerTouchListener is installed on every load, whatever the lock button
            // currently shows.
            mainImage
                    .setOnTouchListener(new StickerTouchListener(
                            touchListener));

            showFullScreenAd();

        }
    }

    /**
     * AssetManager.list returns the file names under assets/love, as a fixed-size list.
     */
    private List<String> listLoveAssets(
            Context context) throws IOException {
        return Arrays.asList(context.getAssets().list("love"));
    }

    private void makeGone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Shows the asset sticker names in a horizontal strip. A single tap on a row adds that asset
     * as a sticker.
     */
    private void setupStickerList() {

        stickerRecycler = (RecyclerView) findViewById(R.id.recyclerView_1);
        // The layout manager is replaced three times, and only the horizontal LinearLayoutManager
        // set last stays attached.
        stickerGridManager = new LinearLayoutManager(getApplicationContext());
        stickerGridManager = new GridLayoutManager(getActivity(), 2);
        stickerRecycler.setLayoutManager(stickerGridManager);

        stickerAdapter = new StickerAdapter(getActivity());
        stickerLinearManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        stickerRecycler.setLayoutManager(stickerLinearManager);

        stickerRecycler.setAdapter(stickerAdapter);

        stickerAdapter.setItems(stickerPathList);

        // The intercept hook sees every touch in the strip. The gesture detector returns true only
        // on a single tap, so scrolling does not add stickers. The detector is fed events only
        // while a row is under the finger.
        stickerRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            GestureDetector gestureDetector = new GestureDetector(EditActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                selectedStickerView = rv.findChildViewUnder(e.getX(), e.getY());
                if (selectedStickerView != null && gestureDetector.onTouchEvent(e)) {
                    stickerPosition = rv.getChildAdapterPosition(selectedStickerView);
                    Logger.logError(logTag, "rvimPosition1-------->" + stickerPosition);
                    Logger.logError(logTag, "IMG PATH -------->" + stickerPathList.get(stickerPosition));
                    selectedImagePath = stickerPathList.get(stickerPosition);
                    Logger.logError(logTag, "singleimgpath-------->" + selectedImagePath);
                    try {
                        addStickerFromPath(Uri.parse("assets://stickers/") + selectedImagePath);
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
                // Returning false leaves the event to the RecyclerView, so scrolling keeps
                // working.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Same tap-to-add strip as setupStickerList, built from assets/love with a horizontal
     * LinearLayoutManager.
     */
    private void setupLoveList() {

        loveRecycler = (RecyclerView) findViewById(R.id.recyclerView_2);
        loveGridManager = new LinearLayoutManager(getApplicationContext());
        loveRecycler.setLayoutManager(loveGridManager);

        loveAdapter = new LoveAdapter(getActivity());
        loveLinearManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        loveRecycler.setLayoutManager(loveLinearManager);

        loveRecycler.setAdapter(loveAdapter);

        loveAdapter.setItems(lovePathList);

        loveRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            GestureDetector gestureDetector = new GestureDetector(EditActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                selectedLoveView = rv.findChildViewUnder(e.getX(), e.getY());
                if (selectedLoveView != null && gestureDetector.onTouchEvent(e)) {
                    lovePosition = rv.getChildAdapterPosition(selectedLoveView);
                    Logger.logError(logTag, "rvimPosition2-------->" + lovePosition);
                    Logger.logError(logTag, "IMG PATH -------->" + lovePathList.get(lovePosition));
                    selectedImagePath = lovePathList.get(lovePosition);
                    Logger.logError(logTag, "singleimgpath-------->" + selectedImagePath);
                    try {
                        addStickerFromPath(Uri.parse("assets://love/") + selectedImagePath);
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }

                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Returns the factor that makes the bitmap as wide as the display minus mainImage's left and
     * right margins. For example, (1080 - 40) / 520 = 2.0.
     */
    private float computeFitScale(Bitmap bitmap) {
        int maxWidth = getWindowManager().getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainImage.getLayoutParams();
        maxWidth = maxWidth - (layoutParams.leftMargin + layoutParams.rightMargin);
        float compressValue = (float) maxWidth / (float) bitmap.getWidth();
        return compressValue;
    }

    /**
     * Only fetches the shared ImageLoader instance. Loading through it needs that instance to have
     * been initialised with a configuration first.
     */
    private void initImageLoader() {
        try {
            imageLoader = ImageLoader.getInstance();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The path goes out under image-path, and the crop screen answers with cropp_path, which
     * onActivityResult reads.
     */
    private void openCrop(String imgPath) {
        Intent iCrop = new Intent(this, Crop.class);
        iCrop.putExtra("image-path", imgPath);
        startActivityForResult(iCrop, REQUEST_CROP_PHOTO);
    }

    /**
     * Looks up every view and wires clickListener, the two adjust listeners and itemClickListener.
     * The click handler compares against these fields, so each must be assigned before its view
     * can be clicked. The final loadImage needs imageLoader to be set already.
     */
    private void bindViews() {
        stickerLayout = (LinearLayout) findViewById(R.id.ll_sticker);
        loveLayout = (LinearLayout) findViewById(R.id.ll_love);
        pixelsImage = ((ImageView) findViewById(R.id.pixels));
        mainFrame = (RelativeLayout) findViewById(R.id.layout_main_frame);

        mainImage = (ImageView) findViewById(R.id.img_main_background);
        canvasLayout = (RelativeLayout) findViewById(R.id.canvasView);
        framingButton = (ImageView) findViewById(R.id.img_framing);
        framingButton.setOnClickListener(clickListener);

        stickerFrameButton = (ImageView) findViewById(R.id.img_framings);
        stickerFrameButton.setOnClickListener(clickListener);

        cropButton = (ImageView) findViewById(R.id.img_crop);
        cropButton.setOnClickListener(clickListener);
        addPhotoButton = (ImageView) findViewById(R.id.img_add_photo);
        addPhotoButton.setOnClickListener(clickListener);
        emojiButton = (ImageView) findViewById(R.id.img_emoji);
        emojiButton.setOnClickListener(clickListener);
        textButton = (ImageView) findViewById(R.id.img_textplus);
        textButton.setOnClickListener(clickListener);
        effectButton = (ImageView) findViewById(R.id.img_effect);
        effectButton.setOnClickListener(clickListener);
        wweButton = (ImageView) findViewById(R.id.img_wwe);
        wweButton.setOnClickListener(clickListener);
        loveButton = (ImageView) findViewById(R.id.img_love);
        loveButton.setOnClickListener(clickListener);
        frameButton = (ImageView) findViewById(R.id.img_frame);
        frameButton.setOnClickListener(clickListener);
        paintButton = (ImageView) findViewById(R.id.img_add_paint);
        paintButton.setOnClickListener(clickListener);
        saveButton = (ImageView) findViewById(R.id.img_save);
        saveButton.setOnClickListener(clickListener);
        lockButton = (ImageView) findViewById(R.id.img_lock);
        lockButton.setOnClickListener(clickListener);
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(clickListener);
        adjButton = (ImageView) findViewById(R.id.img_adj);
        adjButton.setOnClickListener(clickListener);
        magicBrushButton = (ImageView) findViewById(R.id.img_magic_brush);
        magicBrushButton.setOnClickListener(clickListener);
        bottomMenu = (LinearLayout) findViewById(R.id.bottom_menu);
        frameImage = (ImageView) findViewById(R.id.frame);
        // frameImage starts with no bitmap, so no frame covers the photo until one is chosen.
        frameImage.setImageBitmap(null);

        //Filter Effects
        effectsHor = (LinearLayout) findViewById(R.id.effects_hor);
        effectsList = (HListView) findViewById(R.id.effects_layout);
        filterAdapter = new EffectAdapter(getActivity());
        effectsList.setAdapter(filterAdapter);
        effectsList.setOnItemClickListener(itemClickListener);

        //Frame Overlays
        frameHor = (LinearLayout) findViewById(R.id.frame_hor);
        frameList = (HListView) findViewById(R.id.frame_layout);
        borderAdapter = new OverlayAdapter(getActivity());
        frameList.setAdapter(borderAdapter);
        frameList.setOnItemClickListener(itemClickListener);

        //Snow AND Pixel EFfects
        pixelLayout = (LinearLayout) findViewById(R.id.pixel_hor);
        pixelList = (HListView) findViewById(R.id.pixel_layout);
        pixelAdapter = new PixelAdapter(getActivity());
        pixelList.setAdapter(pixelAdapter);
        pixelList.setOnItemClickListener(itemClickListener);

        adjustScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
        brightnessImage = (ImageView) findViewById(R.id.img_brightness);
        contrastImage = (ImageView) findViewById(R.id.img_contrast);
        saturationImage = (ImageView) findViewById(R.id.img_saturation);
        exposureImage = (ImageView) findViewById(R.id.img_exposure);
        hueImage = (ImageView) findViewById(R.id.img_hue);
        tempImage = (ImageView) findViewById(R.id.img_temp);
        cancelButton = (ImageView) findViewById(R.id.img_cancel);
        cancelButton.setOnClickListener(clickListener);
        saveEffectButton = (ImageView) findViewById(R.id.img_saveEffect);
        saveEffectButton.setOnClickListener(clickListener);
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(clickListener);
        adjustSeekBar = (SeekBar) findViewById(R.id.seekbar_adjust);
        colorSeekBar = (ColorSeekBar) findViewById(R.id.seekbar_adjustTemp);
        adjustSeekBar.setOnSeekBarChangeListener(seekBarListener);
        colorSeekBar.setOnColorChangeListener(colorChangeListener);
        brightnessLayout = (LinearLayout) findViewById(R.id.ll_img_brightness);
        contrastLayout = (LinearLayout) findViewById(R.id.ll_img_contrast);
        saturationLayout = (LinearLayout) findViewById(R.id.ll_img_saturation);
        exposureLayout = (LinearLayout) findViewById(R.id.ll_img_exposure);
        hueLayout = (LinearLayout) findViewById(R.id.ll_img_hue);
        tempLayout = (LinearLayout) findViewById(R.id.ll_img_temp);

        brightnessLayout.setOnClickListener(clickListener);
        contrastLayout.setOnClickListener(clickListener);
        saturationLayout.setOnClickListener(clickListener);
        exposureLayout.setOnClickListener(clickListener);
        hueLayout.setOnClickListener(clickListener);
        tempLayout.setOnClickListener(clickListener);
        brightnessIndicator = findViewById(R.id.indicator_brightness);
        contrastIndicator = findViewById(R.id.indicator_contrast);
        saturationIndicator = findViewById(R.id.indicator_saturation);
        exposureIndicator = findViewById(R.id.indicator_exposure);
        hueIndicator = findViewById(R.id.indicator_hue);
        tempIndicator = findViewById(R.id.indicator_temp);
        adjustSeekbarLayout = (LinearLayout) findViewById(R.id.ll_adjustSeekbar);
        colorBottomView = (LinearLayout) findViewById(R.id.bottom_view_color);

        adjustLayout = (LinearLayout) findViewById(R.id.ll_adj);

        // brushHelper supplies the brush images for a list position when a thumbnail is tapped.
        brushHelper = BrushHelper.getInstance(getActivity());
        brushOverlay = (OverlayBrushView) findViewById(R.id.brushoverlay);

        brushLayout = (LinearLayout) findViewById(R.id.ll_bursh);
        brushDeleteLayout = (LinearLayout) findViewById(R.id.layMagicBrushDelete);
        brushDeleteLayout.setOnClickListener(clickListener);
        brushUndoLayout = (LinearLayout) findViewById(R.id.layMagicBrushUndo);
        brushUndoLayout.setOnClickListener(clickListener);
        brushDoneLayout = (LinearLayout) findViewById(R.id.layMagicBrushDone);
        brushDoneLayout.setOnClickListener(clickListener);

        brushEffectsLayout = (LinearLayout) findViewById(R.id.brush_effects_hor);

        brushRecycler = (RecyclerView) findViewById(R.id.brush_effects_layout);

        // The brush strip scrolls horizontally. Its adapter is attached later, by loadBrushThumbs.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        brushRecycler.setLayoutManager(
                linearLayoutManager);
        brushRecycler.setItemAnimator(new DefaultItemAnimator());

        loadImage(imagePath, false);

    }

    /**
     * Fills brushThumbPaths with ten asset URIs in the background, then creates BrushAdapter on
     * the main thread. Tapping a thumbnail loads that brush into brushOverlay and enables drawing.
     */
    private void loadBrushThumbs() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setThemeActive(true);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    brushThumbPaths.clear();

                    brushThumbPaths.add("assets://brushthumb/b1.png");
                    brushThumbPaths.add("assets://brushthumb/b2.png");
                    brushThumbPaths.add("assets://brushthumb/b3.png");
                    brushThumbPaths.add("assets://brushthumb/b4.png");
                    brushThumbPaths.add("assets://brushthumb/b5.png");
                    brushThumbPaths.add("assets://brushthumb/b6.png");
                    brushThumbPaths.add("assets://brushthumb/b7.png");
                    brushThumbPaths.add("assets://brushthumb/b8.png");
                    brushThumbPaths.add("assets://brushthumb/b9.png");
                    brushThumbPaths.add("assets://brushthumb/b10.png");
                } catch (Exception e) {
                    try {
                        Logger.logException(e);
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                BrushAdapter brushAdapter = new BrushAdapter(EditActivity.this, brushThumbPaths, imageLoader);

                brushRecycler.setAdapter(brushAdapter);

                brushAdapter.setClickListener(new BrushAdapter.BrushClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        // The brush images are set 500 ms after the tap, and only then is drawing
                        // enabled.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                brushOverlay
                                        .setBrushImages(brushHelper.getBrush(position));
                                OverlayBrushView.drawingDisabled = false;

                            }
                        }, 500);
                    }
                });
                setThemeActive(false);
            }
        }.execute();
    }

    /**
     * Names run from border_0 to border_8. The frame click handler turns each name into the
     * drawable of the same name.
     */
    private void buildBorders() { //FRAMES OVERLAYS
        borderItems.clear();

        for (int i = 0; i < 9; i++) {

            borderItems.add(new ItemEntry("border_" + i, false));
            Log.e("b", "clicked" + borderItems);

        }
    }

    /**
     * Builds the border entries off the main thread, then on the main thread enables the first one
     * and hands the list to borderAdapter.
     */
    private void loadBordersAsync() {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setThemeActive(true);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    buildBorders();
                } catch (Exception e) {
                    Logger.logException(e);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.e("b", "clickedpost");
                super.onPostExecute(aVoid);

                if (borderItems.size() > 0) {
                    borderItems.get(0).enabled = true;
                }
                borderAdapter.setOverlays(borderItems);

                setThemeActive(false);
            }
        }.execute();
    }

    /**
     * Closes and drops any earlier dialog, so only one save dialog exists at a time.
     */
    private void dismissSaveDialog() {
        try {
            if (saveDialog != null) {
                if (saveDialog.isShowing()) {
                    saveDialog.dismiss();
                }
                saveDialog.cancel();
                saveDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Names run from filter_0 to filter_20. FilterTask maps index 0 to the loaded photo, and index
     * 20, for example, to drawable lookup19.
     */
    private void buildFilters() {
        filterItems.clear();

        for (int i = 0; i < 21; i++) {  //FILTERS EFFECTS
            filterItems.add(new ItemEntry("filter_" + i, false));
        }
    }

    /**
     * Builds the filter entries off the main thread, then on the main thread enables the first one
     * and hands the list to filterAdapter.
     */
    private void loadFiltersAsync() {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setThemeActive(true);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    buildFilters();
                } catch (Exception e) {
                    Logger.logException(e);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                if (filterItems.size() > 0) {
                    filterItems.get(0).enabled = true;
                }
                filterAdapter.setEffects(filterItems);

                setThemeActive(false);
            }
        }.execute();
    }

    private void registerStickerReceiver() {
        try {
            IntentFilter filter = new IntentFilter("ACTION_DASH");
            // On API 33 and later, RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from
            // this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(stickerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(stickerReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterStickerReceiver() {
        try {
            unregisterReceiver(stickerReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the ad listener and starts a load on every call. The ad is shown as soon as it
     * loads, so each call can display an interstitial. Load errors are only logged.
     */
    private void showFullScreenAd() {

        fullScreenAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {
                Logger.logError(logTag, "FB ERROR:" + error.getErrorMessage());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (fullScreenAd.isAdLoaded()) {
                    fullScreenAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        fullScreenAd.loadAd();
    }

    /**
     * Rescans the snow folder under appDataDir into a sorted list. On the first call only, it
     * starts building the pixel items. It then closes the other panels and fades the pixel panel
     * in or out.
     */
    private void toggleSnowPanel() {

        try {
            snowPaths.clear();
            // collectSnowPaths returns its own collectedSnowPaths field, so after the first
            // call snowPaths and collectedSnowPaths are the same list. The clear() above then
            // empties both, which stops each toggle from appending every path again.
            snowPaths = collectSnowPaths(new File(
                    AppHelper.appDataDir + "snow"
                            + "/"));

            snowCount = snowPaths
                    .size();
            Collections.sort(snowPaths);

            for (int i = 0; i < snowPaths.size(); i++) {
                Logger.logError(logTag,
                        "snowEffectArray " + i + " ==> " + snowPaths
                                .get(i));

            }

            // Later opens reuse the built items even though snowPaths was rescanned above. Only a
            // finished download resets pixelsLoaded.
            if (!pixelsLoaded) {
                loadPixelsAsync();
                pixelsLoaded = true;

            }
            // Opening the snow panel closes the other panels.
            frameHor.setVisibility(View.GONE);
            loveLayout.setVisibility(View.GONE);
            effectsHor.setVisibility(View.GONE);
            if (pixelLayout.getVisibility() == View.VISIBLE) {
                hideView(pixelLayout);
            } else {
                showView(pixelLayout);
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Builds the pixel items in the background and hands them to pixelAdapter on the main thread.
     * With more than one item, it loads the first entry's image.
     */
    private void loadPixelsAsync() {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {

                    buildPixelItems();
                } catch (Exception e) {
                    Logger.logException(e);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.e("b", "clickedpost");
                super.onPostExecute(aVoid);
                pixelAdapter.setPixels(pixelItems);

                // With no snow files, the list holds only the download entry, so the size is 1 and
                // nothing is loaded.
                if (!pixelItems.isEmpty() && pixelItems.size() > 1) {
                    imageLoader.loadImage((pixelItems
                                    .get(0).name),
                            new ImageLoadingListener() {

                                @Override
                                public void onLoadingStarted(
                                        String imageUri, View view) {
                                }

                                @Override
                                public void onLoadingComplete(
                                        String imageUri,
                                        View view,
                                        Bitmap loadedImage) {

                                    BitmapDrawable background =
                                            new BitmapDrawable(loadedImage);
                                    // When that load completes, pixelsImage's background is set to
                                    // null, so the panel opens with no overlay shown.
                                    pixelsImage
                                            .setBackgroundDrawable(null);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri,
                                              View view, FailReason failReason) {
                                }

                                @Override
                                public void onLoadingCancelled(
                                        String imageUri, View view) {
                                }
                            });
                }
            }
        }.execute();
    }

    /**
     * Renders one filter from originalBitmap on a background thread and shows it on the main
     * thread. Every fifth filter applied while online also triggers an interstitial.
     */
    private class FilterTask
            extends AsyncTask<Void, Void, Bitmap> {

        int filterIndex = 1;

        public FilterTask(int index) {
            filterIndex = index;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setThemeActive(true);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {

            try {

                if (filterIndex == 0) {
                    // Index 0 shows the loaded photo again without running the GPU filter.
                    filteredBitmap = originalBitmap;
                } else {
                    // filter N uses the lookup table drawable "lookup(N-1)"
                    gpuFilter.setBitmap(BitmapFactory.decodeResource(getResources(),
                            getResources()
                                    .getIdentifier("lookup" +
                                                    (filterIndex - 1), "drawable",
                                            getPackageName())));
                    gpuImage.setImage(originalBitmap);
                    gpuImage.setFilter(gpuFilter);
                    filteredBitmap = gpuImage
                            .getBitmapWithFilterApplied();

                }
            } catch (Exception e) {
                Logger.logException(e);
            }

            // If decoding or filtering throws, filteredBitmap keeps its last value, and that
            // bitmap is returned and shown again.
            return filteredBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            super.onPostExecute(result);
            setThemeActive(false);
            if (result != null) {
                mainImage.setImageBitmap(result);
            }

            // For example, with the count at 4, the next online filter raises it to 5, shows the
            // ad and resets it to 0. Filters applied offline are not counted.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                filterApplyCount++;
                if (filterApplyCount == 5) {
                    showFullScreenAd();
                    filterApplyCount = 0;
                }

            }
        }
    }

    /**
     * Renders the layout given to execute into a bitmap and writes it with the activity's save
     * settings. It takes two flags for what happens after a successful save.
     */
    private class SaveTask extends AsyncTask<RelativeLayout, Void, String> {
        final boolean shareAfterSave;
        final boolean finishAfterSave;

        public SaveTask(boolean shareAfterSave, boolean finishAfterSave) {
            this.shareAfterSave = shareAfterSave;
            this.finishAfterSave = finishAfterSave;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setThemeActive(true);
        }

        @Override
        protected String doInBackground(RelativeLayout... params) {

            String resultPath = null;

            try {
                // The whole mainFrame layout is captured as one bitmap, so whatever it contains on
                // screen goes into the saved file.
                Bitmap saveBitmap = AppUtils
                        .getBitmapFromView(params[0]);

                if (saveBitmap != null) {
                    // If the capture gives no bitmap, the path stays null and nothing is written.
                    resultPath = AppUtils.saveBitmap(getActivity(),
                            saveBitmap, saveFileName, saveQuality,
                            saveFormat);
                }

            } catch (Exception e) {
                Logger.logExceptionWithContext(getActivity(),
                        "SaveFilesTask", e);
            }

            return resultPath;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                setThemeActive(false);

                if (result != null && result.length() != 0) {

                    // Only a non-empty returned path counts as success and clears
                    // hasUnsavedChanges.
                    hasUnsavedChanges = false;
                    // finishAfterSave is checked first, so SaveTask(true, true) from the save
                    // dialog only finishes, while SaveTask(true, false) from the save button opens
                    // the share screen.
                    if (finishAfterSave) {
                        getActivity().finish();
                    } else if (shareAfterSave) {
                        shareImage(getActivity(), result);
                    }
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(),
                        R.string.failed_to_save,
                        Toast.LENGTH_SHORT).show();
                Logger.logException(e);
            }

        }
    }
}
