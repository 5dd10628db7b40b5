/*
 * Runs a finger-painting screen. Strokes are drawn on a DrawView inside drawingLayout, over an
 * optional back image. Pressing done renders that whole layout to a PNG in app storage and returns
 * its absolute path to the caller under the "paint_path" extra. One click listener routes every
 * toolbar button: it checks storage permission first, then acts on the drawing or toggles one of
 * three option panels (colorLayout, colorList, backgroundList) through hideAllViews, showView and
 * hideView, so opening one panel closes the others. The stroke palette is filled in onCreate. The
 * background color list and the asset pattern list are built on first use by AsyncTasks that hand
 * their results to the adapters on the UI thread, and setThemeActive marks the busy span of each
 * slow step.
 */
package animal.face.camera.App.Abc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import animal.face.camera.App.Adapter.BackColorAdapter;
import animal.face.camera.App.Adapter.BackgroundAdapter;
import animal.face.camera.App.Adapter.SimpleColorAdapter;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.Basic.Tills.PictureConfig;
import animal.face.camera.Basic.fingerpaint.DrawView;
import animal.face.camera.Basic.hlistview.widget.AdapterView;
import animal.face.camera.Basic.hlistview.widget.HListView;
import animal.face.camera.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class PaintBrush extends PermissionAdActivity {

    /**
     * Tag for every Logger call in this class; it holds the runtime simple class name.
     */
    private String logTag = getClass().getSimpleName();
    LinearLayout cancelButton, redoButton, undoButton;
    ImageView doneButton;
    FrameLayout drawingLayout;
    DrawView drawView;
    private ImageView backImage;
    LinearLayout textColorButton, colorButton;
    LinearLayout colorLayout;
    File outputFile;
    SeekBar sizeSeekBar;
    LinearLayout backgroundButton;
    private HListView patternGallery;
    private BackgroundAdapter patternAdapter;
    private HListView backgroundGallery;
    private BackColorAdapter backgroundAdapter;
    ImageLoader imageLoader;
    /**
     * Stroke palette taken straight from R.array.colorArray in onCreate, with no transparent entry
     * added.
     */
    ArrayList<String> colors = new ArrayList<>();
    HListView colorGallery;
    SimpleColorAdapter colorAdapter;
    private LinearLayout colorList;
    private LinearLayout backgroundList;
    /**
     * Same resource colors as the palette but with a transparent entry at index 0. It is filled
     * off the UI thread, then passed to backgroundAdapter.
     */
    private ArrayList<String> colorItems = new ArrayList<>();
    /**
     * Set to true as soon as the load task starts, not when it finishes. A second tap during
     * loading therefore starts no new task, and a load that failed is never retried.
     */
    private boolean colorsLoaded = false;
    /**
     * Asset image URIs built by loadBackgroundsAsync; backgroundsLoaded guards it the same way
     * colorsLoaded guards colorItems.
     */
    private ArrayList<String> backgroundPaths = new ArrayList<>();
    private boolean backgroundsLoaded = false;

    /**
     * Only taps on colorGallery count. The hex string at the tapped position is parsed to a color
     * int and becomes the stroke color for later strokes.
     */
    AdapterView.OnItemClickListener colorClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> hListView, View view, int position, long id) {
            if (hListView == colorGallery) {
                Log.i("check", "in textcolor text" + position);
                drawView.setColor(Color.parseColor(colorAdapter.getColor(position)));

            }

        }
    };
    /**
     * Shared by the pattern and background galleries and told apart by object identity. Both
     * branches end in a new back image, so a pattern and a solid color replace each other.
     */
    AdapterView.OnItemClickListener patternClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> hListView, View view, int position, long id) {
            if (hListView == patternGallery) {
                loadImage(patternAdapter.getPath(position));
            } else if (hListView == backgroundGallery) {
                // A tapped background color is turned into a bitmap by AppUtils and shown as the
                // back image.
                setBackImage(AppUtils.colorToBitmap(
                        Color.parseColor(backgroundAdapter.getColor(position))));
            }
        }
    };
    SeekBar.OnSeekBarChangeListener sizeChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            try {
                // Adds 5 to the progress so the thinnest stroke is width 5; for example, progress
                // 0 gives 5 and progress 30 gives 35.
                drawView.setStrokeWidth(progress + 5);
            } catch (Exception e) {
                Logger.logException(e);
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
     * A null bitmap is ignored, so the previous back image stays. The view is made visible again
     * if cancel had set it to GONE.
     */
    private void setBackImage(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                backImage.setImageBitmap(bitmap);
                if (backImage.getVisibility() == View.GONE) {
                    backImage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads an image path through the shared ImageLoader and shows the result as the back image.
     */
    private void loadImage(String file_path) {

        Logger.logError(logTag, "file_path:" + file_path);
        // Drop any cached copy so the image is loaded fresh
        MemoryCacheUtils.removeFromCache(file_path, imageLoader.getMemoryCache());
        // Removing the entry from both the memory cache and the disk cache makes the loader read
        // the source again instead of reusing a stored bitmap.
        DiskCacheUtils.removeFromCache(file_path, imageLoader.getDiskCache());
        // The load is asynchronous. The busy state is turned on at start and off in each of the
        // three ending callbacks, and only a successful load changes the back image.
        imageLoader.loadImage(file_path, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                Logger.logError(logTag, "onLoadingStarted");
                setThemeActive(true);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Logger.logError(logTag, "onLoadingFailed");
                setThemeActive(false);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                Logger.logError(logTag, "Image Loaded");
                setThemeActive(false);
                setBackImage(bitmap);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                Logger.logError(logTag, "onLoadingCancelled");
                setThemeActive(false);
            }
        });


    }

    /**
     * Routes every toolbar button by comparing the clicked view with the stored references.
     */
    View.OnClickListener toolClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean permissionError = false;


            // Without storage permission the click only triggers the request and nothing else
            // happens, so the user must tap the button again after granting.
            if (!hasStoragePermission()) {
                permissionError = true;
                requestStoragePermission(PictureConfig.storagePermissionRequest);
            }


            if (!permissionError) {
                if (view == doneButton) {
                    try {
                        // Fixed name in the app's internal files directory, so each done press
                        // overwrites the last drawing. outputFile must be set here before
                        // saveDrawing reads it.
                        outputFile = new File(getFilesDir(), "Paint_1.png");
                        Intent i = new Intent();
                        i.putExtra("paint_path", saveDrawing());
                        setResult(RESULT_OK, i);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view == cancelButton) {
                    // Cancel closes every panel, removes the back image (both resource and bitmap)
                    // and hides its view, then erases all strokes.
                    hideAllViews(null);
                    backImage.setImageResource(0);
                    backImage.setImageBitmap(null);
                    if (backImage.getVisibility() == View.VISIBLE) {
                        backImage.setVisibility(View.GONE);
                    }
                    drawView.clearDrawing();
                } else if (view == textColorButton) {
                    // colorLayout is excluded from hideAllViews so its own visibility can still be
                    // read and toggled below.
                    hideAllViews(colorLayout);
                    if (colorLayout.getVisibility() == View.GONE) {
                        showView(colorLayout);
                    } else {
                        hideView(colorLayout);
                    }
                } else if (view == undoButton) {
                    hideAllViews(null);
                    drawView.undo();
                } else if (view == colorButton) {
                    hideAllViews(colorList);

                    try {
                        // The flag is set only after loadColorsAsync returns without throwing, so
                        // a failure while starting the task allows another attempt on the next
                        // tap.
                        if (!colorsLoaded) {
                            loadColorsAsync();
                            colorsLoaded = true;
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                    // Visibility flips only when the 100 ms fade in showView or hideView ends. A
                    // tap during a fade therefore still sees the old state.
                    if (colorList.getVisibility() == View.VISIBLE) {
                        hideView(colorList);
                    } else {
                        showView(colorList);
                    }
                } else if (view == backgroundButton) {
                    try {
                        if (!backgroundsLoaded) {
                            loadBackgroundsAsync();
                            backgroundsLoaded = true;
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                    hideAllViews(backgroundList);
                    if (backgroundList.getVisibility() == View.GONE) {
                        showView(backgroundList);
                    } else {
                        hideView(backgroundList);
                    }
                } else if (view == redoButton) {
                    hideAllViews(null);
                    drawView.redo();
                }
            }
        }
    };

    /**
     * Must run before onCreate builds the adapters, because both adapters receive this
     * imageLoader. If getInstance throws, the field stays null.
     */
    private void initImageLoader() {

        try {
            imageLoader = ImageLoader.getInstance();

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Clearing first keeps repeated calls from adding duplicates. For example, a three-entry array
     * gives four items, so resource entry n appears at adapter position n+1.
     */
    private void loadColorItems() {
        colorItems.clear();
        String[] items = getResources().getStringArray(R.array.colorArray);
        Collections.addAll(colorItems, items);
        // Transparent entry goes first
        colorItems.add(0, "#00000000");
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground runs off it. Only the
     * list is filled in the background, and the adapter is touched after that.
     */
    private void loadColorsAsync() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setThemeActive(true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Exceptions are logged. The adapter then receives whatever the list held,
                    // which may be empty.
                    loadColorItems();
                } catch (Exception e) {
                    Logger.logException(e);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The list goes to backgroundAdapter, which feeds backgroundGallery, where taps
                // become solid-color back images.
                backgroundAdapter.setColors(colorItems);
                setThemeActive(false);
            }
        }.execute();
    }

    private void loadBackgroundsAsync() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setThemeActive(true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    AssetManager assetManager = getAssets();
                    // Returns bare file names in the "backgroud" assets folder, with the folder
                    // name spelled as it stands.
                    String[] files = assetManager.list("backgroud");

                    // The list is cleared only after the asset listing succeeds. If list throws,
                    // the earlier contents stay.
                    backgroundPaths.clear();
                    for (String f : files) {
                        backgroundPaths.add("assets://backgroud/" + f);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

                // The paths go to patternAdapter; taps on patternGallery pass the path at that
                // position to loadImage.
                patternAdapter.setPaths(backgroundPaths);
                setThemeActive(false);
            }
        }.execute();
    }

    /**
     * Any returning activity result clears the busy state and dismisses the inherited
     * permissionHelper. Failures there are only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            setThemeActive(false);
            permissionHelper.dismiss();
        } catch (Exception e) {
            Logger.logStackTrace(e);
        }
    }

    /**
     * Renders drawingLayout, which holds the back image and the strokes, into one bitmap, writes
     * it as PNG to outputFile and returns that file's absolute path.
     */
    private String saveDrawing() {
        Bitmap drawingCache;
        drawingLayout.setDrawingCacheEnabled(true);
        // Laying out at the measured size before reading the cache makes the captured bitmap cover
        // the whole layout.
        drawingLayout.layout(0, 0, drawingLayout.getMeasuredWidth(), drawingLayout.getMeasuredHeight());
        drawingCache = drawingLayout.getDrawingCache(true);
        try {
            FileOutputStream output = new FileOutputStream(outputFile);
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            drawingCache.compress(Bitmap.CompressFormat.PNG, 100, output);
            output.close();
        } catch (FileNotFoundException e) {
            Logger.logException(e);
        } catch (IOException e) {
            Logger.logException(e);
        }

        // The path is returned even when the write failed, because those errors are only logged.
        AppUtils.scanSavedFile(getActivity(), outputFile);
        Logger.logError(this.logTag, "text_path:" + this.outputFile.getAbsolutePath());
        return outputFile.getAbsolutePath();
    }

    /**
     * Fades the view out over 100 ms and sets it GONE only when the fade ends. Below API 16 it
     * hides the view at once.
     */
    public void hideView(final View targetView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            targetView.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Alpha is left at 0 after the fade; showView restores it to 1.
                    targetView.setVisibility(View.GONE);
                }
            });
        } else {
            targetView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Tells the caller nothing was saved, in contrast to RESULT_OK with "paint_path" from
        // done.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below.
        setContentView(R.layout.paint_activity);

        // Transparent window background, filling the screen in both directions.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Must run before the adapters are created, because they receive imageLoader.
        initImageLoader();
        cancelButton = (LinearLayout) findViewById(R.id.btn_cancel);

        doneButton = (ImageView) findViewById(R.id.btn_done);
        drawingLayout = (FrameLayout) findViewById(R.id.textviewLayout);
        drawView = (DrawView) findViewById(R.id.drawView);
        backImage = (ImageView) findViewById(R.id.backImageview);
        colorButton = (LinearLayout) findViewById(R.id.lay10);
        textColorButton = (LinearLayout) findViewById(R.id.btn_textColor);
        undoButton = (LinearLayout) findViewById(R.id.btn_undo_paint);
        backgroundButton = (LinearLayout) findViewById(R.id.lay1);
        colorLayout = (LinearLayout) findViewById(R.id.colorLayout);
        redoButton = (LinearLayout) findViewById(R.id.btn_redo_paint);

        // All seven buttons share one listener, which branches on the clicked view.
        cancelButton.setOnClickListener(toolClickListener);
        doneButton.setOnClickListener(toolClickListener);
        colorButton.setOnClickListener(toolClickListener);
        textColorButton.setOnClickListener(toolClickListener);
        undoButton.setOnClickListener(toolClickListener);
        backgroundButton.setOnClickListener(toolClickListener);
        redoButton.setOnClickListener(toolClickListener);
        colors.clear();
        String[] items = getResources().getStringArray(R.array.colorArray);
        Collections.addAll(colors, items);
        colorAdapter = new SimpleColorAdapter(getActivity());

        colorGallery = (HListView) findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);
        colorAdapter.setColors(colors);
        colorGallery.setOnItemClickListener(colorClickListener);
        colorList = (LinearLayout) findViewById(R.id.viewColorList);
        // Both lists start GONE, so the first tap on their buttons opens them.
        colorList.setVisibility(View.GONE);
        backgroundList = (LinearLayout) findViewById(R.id.viewBackList);
        backgroundList.setVisibility(View.GONE);

        patternGallery = (HListView) findViewById(R.id.listpattern);
        patternAdapter = new BackgroundAdapter(getActivity(), imageLoader);
        patternGallery.setAdapter(patternAdapter);
        patternGallery.setOnItemClickListener(patternClickListener);

        backgroundGallery = (HListView) findViewById(R.id.listbackgroud);
        backgroundAdapter = new BackColorAdapter(getActivity(), imageLoader);
        backgroundGallery.setAdapter(backgroundAdapter);
        // Uses the pattern gallery's listener, which branches on which gallery was tapped.
        backgroundGallery.setOnItemClickListener(patternClickListener);

        sizeSeekBar = (SeekBar) findViewById(R.id.paintSizeSeekBar);
        // The stroke width follows the seek bar from the first change; until then DrawView keeps
        // its own default.
        sizeSeekBar.setOnSeekBarChangeListener(sizeChangeListener);


    }

    /**
     * With null, hides every panel that is visible. Otherwise it hides all panels except
     * excludeView, so the caller can toggle that panel itself.
     */
    public void hideAllViews(View excludeView) {
        if (excludeView != null) {
            if (excludeView != colorLayout && colorLayout.getVisibility() == View.VISIBLE) {
                hideView(colorLayout);
            }
            if (excludeView != backgroundList && backgroundList.getVisibility() == View.VISIBLE) {
                hideView(backgroundList);
            }
            if (excludeView != colorList && colorList.getVisibility() == View.VISIBLE) {
                hideView(colorList);
            }
        } else {
            if (colorLayout.getVisibility() == View.VISIBLE) {
                hideView(colorLayout);
            }
            if (backgroundList.getVisibility() == View.VISIBLE) {
                hideView(backgroundList);
            }
            if (colorList.getVisibility() == View.VISIBLE) {
                hideView(colorList);
            }
        }
    }

    /**
     * Fades the view in to full alpha over 100 ms and sets it VISIBLE only when the fade ends.
     * Below API 16 it shows the view at once.
     */
    public void showView(final View targetView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            targetView.animate().alpha(1f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    targetView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            targetView.setVisibility(View.VISIBLE);
        }
    }
}
