/*
 * Loads the image named by the sticker_path extra through Universal Image Loader and shows it. On
 * the first load it saves the untouched original to img.png, which sets stickerFile. Ten preset
 * swatches, a transparent default and a color-wheel dialog each rebuild tintedBitmap from
 * sourceBitmap through applyColorTint, move a single selection ring and reset the seek bar to 255.
 * The seek bar rebuilds alphaBitmap from tintedBitmap through applyAlpha, and tintMode records
 * which of those two bitmaps OK passes to saveBitmap before the broadcast.
 */
package animal.face.camera.App.Abc;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.R;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Tints a sticker image with a preset or picked color and lets the seek bar set its opacity. On OK
 * it writes the result as a PNG and broadcasts its file:// URI.
 */
public class StikerEdit extends PermissionAdActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
{
    SeekBar colorSeekBar;
    ImageView stickerImage;
    ImageView defaultSelectionRing, defaultColorButton;
    /**
     * One ring per swatch; hideSelectionRings hides them all, and each click then shows the ring
     * for its own swatch.
     */
    ImageView swatchRing1, colorSwatch1, swatchRing2, colorSwatch2, swatchRing3, colorSwatch3, swatchRing4, colorSwatch4, swatchRing5, colorSwatch5;
    ImageView swatchRing6, colorSwatch6, swatchRing7, colorSwatch7, swatchRing8, colorSwatch8, swatchRing9, colorSwatch9, swatchRing10, colorSwatch10;
    ImageView colorPickButton, colorPickRing;
    /**
     * sourceBitmap is the loaded image and is never drawn over; tintedBitmap is its latest tint;
     * alphaBitmap is tintedBitmap at the seek bar's alpha.
     */
    Bitmap sourceBitmap, tintedBitmap, alphaBitmap;
    /**
     * Hex strings passed to Color.parseColor; six-digit values parse as fully opaque colors.
     */
    String swatchColor1, swatchColor2, swatchColor3, swatchColor4, swatchColor5;
    String swatchColor6, swatchColor7, swatchColor8, swatchColor9, swatchColor10;
    /**
     * tintMode is 0 when OK should save tintedBitmap and 1 when it should save alphaBitmap.
     * imageLoaded changes from 0 to 1 after the first load so that the original is saved only
     * once.
     */
    String defaultColor, stickerPath, tintMode, imageLoaded;
    Button okButton;
    File storageDir;
    /**
     * Set by saveBitmap; OK reads its path both before and after saving.
     */
    File stickerFile;
    /**
     * Starting color handed to the picker: opaque white.
     */
    private int selectedColor = Color.WHITE;
    ImageLoader imageLoader;

    /**
     * Returns a new bitmap the size of src with the tint drawn through SRC_ATOP. The result keeps
     * each pixel's alpha and takes its color from the tint in proportion to the tint's own alpha.
     * With an opaque tint such as #8d5524, every visible pixel becomes that brown at its old
     * opacity; with #00000000 the pixels come out unchanged. A null src gives null.
     */
    public static Bitmap applyColorTint(Bitmap src, int tint) {
        if (src == null) {
            return null;
        }
        Paint paint = new Paint();
         Bitmap alpha = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas alphaCanvas = new Canvas(alpha);
        paint.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.OVERLAY));
        alphaCanvas.drawBitmap(src, 0, 0, paint);
        Bitmap resultBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(resultBitmap);
        paint.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP));
        mCanvas.drawBitmap(src, 0, 0, paint);
        return resultBitmap;
    }

    /**
     * Overwrites the same img.png on every save. PNG is lossless, so the quality argument of 100
     * has no effect. If the folder cannot be made or the write fails, stickerFile becomes null,
     * so OK neither broadcasts nor closes.
     */
    private void saveBitmap(Bitmap bitmap) {
        stickerFile=getOutputFile();
        if (stickerFile == null) {
            Log.d(tag,
                    "Error creating media file, check storage permissions: ");
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(stickerFile);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                stickerFile = null;
            }
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(tag, "File not found: " + e.getMessage());
            stickerFile = null;
        } catch (IOException e) {
            Log.d(tag, "Error accessing file: " + e.getMessage());
            stickerFile = null;
        }
    }
    private void setSelectedColor(int color) {
        this.selectedColor = color;
    }
    /**
     * Returns img.png inside a .TEMP folder at the external storage root and creates that folder
     * first. It returns null only when the folder is absent and cannot be made.
     */
    private File getOutputFile() {
        File dir = new File(Environment.getExternalStorageDirectory()+"/.TEMP");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        File file = new File(dir.getPath() + File.separator + "img.png");
        return file;
    }



    /**
     * Draws image into a new ARGB_8888 bitmap with the paint's alpha, which scales every pixel's
     * alpha by alpha/255. Example: 128 turns a fully opaque pixel into about 50% and a 50% pixel
     * into about 25%, while 255 leaves it as it is. The input bitmap is not drawn over, and null
     * gives null.
     */
    public Bitmap applyAlpha(Bitmap image,int alpha) {
        if (image == null) {
            return null;
        }
         Bitmap mBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        mCanvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAlpha(alpha);
        mCanvas.drawBitmap(image, 0, 0, paint);

        return mBitmap;
    }

    /**
     * Hides all twelve rings (default, ten swatches and picker) so that the caller can show
     * exactly one.
     */
    public void hideSelectionRings(){
        defaultSelectionRing.setVisibility(View.GONE);
        swatchRing1.setVisibility(View.GONE);
        swatchRing2.setVisibility(View.GONE);
        swatchRing3.setVisibility(View.GONE);
        swatchRing4.setVisibility(View.GONE);
        swatchRing5.setVisibility(View.GONE);
        swatchRing6.setVisibility(View.GONE);
        swatchRing7.setVisibility(View.GONE);
        swatchRing8.setVisibility(View.GONE);
        swatchRing9.setVisibility(View.GONE);
        swatchRing10.setVisibility(View.GONE);
        colorPickRing.setVisibility(View.GONE);
    }

    /**
     * Every click, including OK and the picker, first resets Common_Counter to 0 and calls
     * AppUtils.updateCounter; a failure there is logged, and the click is still handled.
     */
    @Override
    public void onClick(View v){
        try {
            AppUtils.putInt(getActivity(), "Common_Counter", 0);
            AppUtils.updateCounter(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
        switch(v.getId()){
            // Each preset case follows the same steps: mark the tint as the save source, retint
            // from sourceBitmap so that tints never stack, move the ring and reset the opacity.
            case R.id.c1:
                tintMode="0";
                tintedBitmap = applyColorTint(sourceBitmap,Color.parseColor(swatchColor1));
                stickerImage.setImageBitmap(tintedBitmap);
                hideSelectionRings();
                swatchRing1.setVisibility(View.VISIBLE);
                // setProgress calls onProgressChanged only when the value changes. When it does,
                // tintMode becomes 1 and alphaBitmap becomes a fully opaque copy of the new tint,
                // so OK saves the same pixels in both modes.
                colorSeekBar.setProgress(255);
                break;
            case R.id.c2:
                tintMode="0";
                tintedBitmap = applyColorTint(sourceBitmap,Color.parseColor(swatchColor2));
                stickerImage.setImageBitmap(tintedBitmap);
                hideSelectionRings();
                swatchRing2.setVisibility(View.VISIBLE);
                colorSeekBar.setProgress(255);
                break;
            case R.id.c3:
                tintMode="0";
                tintedBitmap = applyColorTint(sourceBitmap,Color.parseColor(swatchColor3));
                stickerImage.setImageBitmap(tintedBitmap);
                hideSelectionRings();
                swatchRing3.setVisibility(View.VISIBLE);
                colorSeekBar.setProgress(255);
                break;
            case R.id.c4:
                tintMode="0";
                tintedBitmap = applyColorTint(sourceBitmap,Color.parseColor(swatchColor4));
                stickerImage.setImageBitmap(tintedBitmap);
                hideSelectionRings();
                swatchRing4.setVisibility(View.VISIBLE);
                colorSeekBar.setProgress(255);
                break;
            case R.id.c5:
                tintMode="0";
                tintedBitmap = applyColorTint(sourceBitmap,Color.parseColor(swatchColor5));
                stickerImage.setImageBitmap(tintedBitmap);
                hideSelectionRings();
                swatchRing5.setVisibility(View.VISIBLE);
                colorSeekBar.setProgress(255);
                break;
            case R.id.c6:
                tintMode="0";
                tintedBitmap = applyColorTint(sourceBitmap,Color.parseColor(swatchColor6));
                stickerImage.setImageBitmap(tintedBitmap);
                hideSelectionRings();
                swatchRing6.setVisibility(View.VISIBLE);
                colorSeekBar.setProgress(255);
                break;
            case R.id.c7:
                tintMode="0";
                tintedBitmap = applyColorTint(sourceBitmap,Color.parseColor(swatchColor7));
                stickerImage.setImageBitmap(tintedBitmap);
                hideSelectionRings();
                swatchRing7.setVisibility(View.VISIBLE);
                colorSeekBar.setProgress(255);
                break;
            case R.id.c8:
                tintMode="0";
                tintedBitmap = applyColorTint(sourceBitmap,Color.parseColor(swatchColor8));
                stickerImage.setImageBitmap(tintedBitmap);
                hideSelectionRings();
                swatchRing8.setVisibility(View.VISIBLE);
                colorSeekBar.setProgress(255);
                break;
            case R.id.c9:
                tintMode="0";
                tintedBitmap = applyColorTint(sourceBitmap,Color.parseColor(swatchColor9));
                stickerImage.setImageBitmap(tintedBitmap);
                hideSelectionRings();
                swatchRing9.setVisibility(View.VISIBLE);
                colorSeekBar.setProgress(255);
                break;
            case R.id.c10:
                tintMode="0";
                tintedBitmap = applyColorTint(sourceBitmap,Color.parseColor(swatchColor10));
                stickerImage.setImageBitmap(tintedBitmap);
                hideSelectionRings();
                swatchRing10.setVisibility(View.VISIBLE);
                colorSeekBar.setProgress(255);
                break;
            // The default color is fully transparent, so this restores the sticker's original
            // look.
            case R.id.img_default:
                tintMode="0";
                tintedBitmap = applyColorTint(sourceBitmap,Color.parseColor(defaultColor));
                stickerImage.setImageBitmap(tintedBitmap);
                hideSelectionRings();
                defaultSelectionRing.setVisibility(View.VISIBLE);
                colorSeekBar.setProgress(255);
                break;
            case R.id.img_color_pk:
                // Opens the color wheel at the last color confirmed with ok, or at white the first
                // time.
                ColorPickerDialogBuilder
                        .with(this)
                        .setTitle("Choose color")
                        .initialColor(selectedColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(10)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener(){
                            @Override
                            public void onColorSelected(int color) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            // Here selectedColor is the color chosen in the dialog and shadows the
                            // field, which is updated through setSelectedColor.
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                setSelectedColor(selectedColor);
                                // The sticker is retinted only when the dialog passes a non-null
                                // allColors array.
                                if (allColors != null) {
                                    StringBuilder sb = null;
                                    for (Integer color : allColors) {
                                        if (color != null) {
                                            if (sb == null) {
                                                sb = new StringBuilder("Color List:");
                                            }
                                            sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                        }
                                    }
                                    // Same steps as a preset swatch, but the picker's ring is
                                    // shown instead.
                                    tintedBitmap = applyColorTint(sourceBitmap,selectedColor);
                                    stickerImage.setImageBitmap(tintedBitmap);
                                    hideSelectionRings();
                                    colorPickRing.setVisibility(View.VISIBLE);
                                    tintMode="0";
                                    colorSeekBar.setProgress(255);
                                }
                            }
                        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    // Cancel closes the dialog without changing the sticker or selectedColor.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).showAlphaSlider(false).showLightnessSlider(true).showColorEdit(false).showColorPreview(true)
                        .setColorEditTextColor(ContextCompat.getColor(this, android.R.color.holo_blue_bright))
                        .build()
                        .show();
                break;
            case R.id.btn_ok:
                try {
                    // stickerFile must already be set, which the first save in onLoadingComplete
                    // does; while it is null this line throws, the catch logs the exception, and
                    // the screen stays open.
                    Logger.logError(tag, stickerFile.getAbsolutePath() + "");
                    // tintMode picks the bitmap: 0 saves tintedBitmap at full opacity, and 1 saves
                    // alphaBitmap with the seek bar's alpha.
                    if(tintMode.equals("0")){
                        saveBitmap(tintedBitmap);
                    }else{
                        saveBitmap(alphaBitmap);
                    }
                    Intent intent=new Intent();
                    // Receivers must register for the action string ACTION_DASH and read the
                    // sticker_path extra.
                    intent.setAction("ACTION_DASH");
                    Bundle b = new Bundle();
                    b.putString("sticker_path", "file://" + stickerFile.getAbsolutePath());
                    intent.putExtras(b);
                    this.sendBroadcast(intent);
                    // The activity closes only after the broadcast has been sent.
                    finish();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                break;
        }
    }

    /**
     * View lookups must follow setContentView. Swatch drawables and listeners are set before the
     * image load starts, so the sticker appears only once onLoadingComplete runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stiker_edit);

        // Both flags are strings compared with equals; here 0 means not yet loaded and tint mode.
        imageLoaded="0";
        tintMode="0";
        storageDir = Environment.getExternalStorageDirectory();

        // Fully transparent, so applyColorTint leaves the sticker unchanged for the default
        // choice.
        defaultColor="#00000000";
        // Opaque preset shades, one for each swatch c1 to c10 in the same order.
        swatchColor1 = "#ffe0bd";
        swatchColor2 = "#ffcd94";
        swatchColor3 = "#eac086";
        swatchColor4 = "#ffad60";
        swatchColor5 = "#ffe39f";
        swatchColor6 = "#8d5524";
        swatchColor7 = "#c68642";
        swatchColor8 = "#e0ac69";
        swatchColor9 = "#f1c27d";
        swatchColor10 = "#ffdbac";

        okButton = (Button)findViewById(R.id.btn_ok);
        stickerImage = (ImageView)findViewById(R.id.img_stiker);
        defaultColorButton = (ImageView)findViewById(R.id.img_default);
        colorSeekBar = (SeekBar)findViewById(R.id.seekbar_color);
        // Registered before any tint exists; an early progress change would pass a null
        // tintedBitmap to applyAlpha, which then returns null.
        colorSeekBar.setOnSeekBarChangeListener(this);
        colorSwatch1 = (ImageView)findViewById(R.id.c1);
        colorSwatch2 = (ImageView)findViewById(R.id.c2);
        colorSwatch3 = (ImageView)findViewById(R.id.c3);
        colorSwatch4 = (ImageView)findViewById(R.id.c4);
        colorSwatch5 = (ImageView)findViewById(R.id.c5);
        colorSwatch6= (ImageView)findViewById(R.id.c6);
        colorSwatch7 = (ImageView)findViewById(R.id.c7);
        colorSwatch8 = (ImageView)findViewById(R.id.c8);
        colorSwatch9= (ImageView)findViewById(R.id.c9);
        colorSwatch10 = (ImageView)findViewById(R.id.c10);
        colorPickButton = (ImageView) findViewById(R.id.img_color_pk);

        defaultSelectionRing = (ImageView)findViewById(R.id.img_default_r);
        swatchRing1 = (ImageView)findViewById(R.id.c1_r);
        swatchRing2 = (ImageView)findViewById(R.id.c2_r);
        swatchRing3 = (ImageView)findViewById(R.id.c3_r);
        swatchRing4 = (ImageView)findViewById(R.id.c4_r);
        swatchRing5 = (ImageView)findViewById(R.id.c5_r);
        swatchRing6= (ImageView)findViewById(R.id.c6_r);
        swatchRing7 = (ImageView)findViewById(R.id.c7_r);
        swatchRing8 = (ImageView)findViewById(R.id.c8_r);
        swatchRing9= (ImageView)findViewById(R.id.c9_r);
        swatchRing10 = (ImageView)findViewById(R.id.c10_r);
        colorPickRing = (ImageView) findViewById(R.id.img_color_pk_r);

        // Starts with only the default ring shown, which matches the default tint applied on load.
        hideSelectionRings();
        defaultSelectionRing.setVisibility(View.VISIBLE);

        try
        {
            // Theme color from preferences, black if unset; MULTIPLY darkens the picker icon by
            // that color, and an unparsable stored value is logged and leaves the icon as it is.
            int mainColor = Color.parseColor(AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#000000"));
            colorPickButton.setColorFilter(mainColor, PorterDuff.Mode.MULTIPLY);
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }
        GradientDrawable gdDefault = new GradientDrawable();
        gdDefault.setColor(Color.parseColor("#000000"));
        gdDefault.setCornerRadius(5);

        // Each swatch shows its color as a rounded rectangle with a 5 px corner radius, taken from
        // the same field that onClick tints with, so the swatch shown always matches the tint
        // applied.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(swatchColor1)); // Changes this drawbale to use a single color instead of a gradient
        gd.setCornerRadius(5);
        colorSwatch1.setImageDrawable(gd);

        GradientDrawable gd2 = new GradientDrawable();
        gd2.setColor(Color.parseColor(swatchColor2)); // Changes this drawbale to use a single color instead of a gradient
        gd2.setCornerRadius(5);
        colorSwatch2.setImageDrawable(gd2);

        GradientDrawable gd3 = new GradientDrawable();
        gd3.setColor(Color.parseColor(swatchColor3)); // Changes this drawbale to use a single color instead of a gradient
        gd3.setCornerRadius(5);
        colorSwatch3.setImageDrawable(gd3);

        GradientDrawable gd4 = new GradientDrawable();
        gd4.setColor(Color.parseColor(swatchColor4)); // Changes this drawbale to use a single color instead of a gradient
        gd4.setCornerRadius(5);
        colorSwatch4.setImageDrawable(gd4);

        GradientDrawable gd5 = new GradientDrawable();
        gd5.setColor(Color.parseColor(swatchColor5)); // Changes this drawbale to use a single color instead of a gradient
        gd5.setCornerRadius(5);
        colorSwatch5.setImageDrawable(gd5);

        GradientDrawable gd6 = new GradientDrawable();
        gd6.setColor(Color.parseColor(swatchColor6)); // Changes this drawbale to use a single color instead of a gradient
        gd6.setCornerRadius(5);
        colorSwatch6.setImageDrawable(gd6);

        GradientDrawable gd7 = new GradientDrawable();
        gd7.setColor(Color.parseColor(swatchColor7)); // Changes this drawbale to use a single color instead of a gradient
        gd7.setCornerRadius(5);
        colorSwatch7.setImageDrawable(gd7);

        GradientDrawable gd8 = new GradientDrawable();
        gd8.setColor(Color.parseColor(swatchColor8)); // Changes this drawbale to use a single color instead of a gradient
        gd8.setCornerRadius(5);
        colorSwatch8.setImageDrawable(gd8);

        GradientDrawable gd9 = new GradientDrawable();
        gd9.setColor(Color.parseColor(swatchColor9)); // Changes this drawbale to use a single color instead of a gradient
        gd9.setCornerRadius(5);
        colorSwatch9.setImageDrawable(gd9);

        GradientDrawable gd10 = new GradientDrawable();
        gd10.setColor(Color.parseColor(swatchColor10)); // Changes this drawbale to use a single color instead of a gradient
        gd10.setCornerRadius(5);
        colorSwatch10.setImageDrawable(gd10);

        // The activity handles all thirteen clickable views in onClick, by view id.
        defaultColorButton.setOnClickListener(this);
        colorSwatch1.setOnClickListener(this);
        colorSwatch2.setOnClickListener(this);
        colorSwatch3.setOnClickListener(this);
        colorSwatch4.setOnClickListener(this);
        colorSwatch5.setOnClickListener(this);
        colorSwatch6.setOnClickListener(this);
        colorSwatch7.setOnClickListener(this);
        colorSwatch8.setOnClickListener(this);
        colorSwatch9.setOnClickListener(this);
        colorSwatch10.setOnClickListener(this);
        colorPickButton.setOnClickListener(this);
        okButton.setOnClickListener(this);


        imageLoader = ImageLoader.getInstance();
        // The extra is passed unchanged to the loader as an image URI.
        stickerPath = getIntent().getStringExtra("sticker_path");

        imageLoader.loadImage(stickerPath, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri,View view){

            }

            @Override
            public void onLoadingFailed(String imageUri,View view,FailReason failReason){

            }

            @Override
            public void onLoadingComplete(String imageUri,View view,Bitmap loadedImage){
                // Each time the loader delivers, this replaces the source and shows the default
                // tint.
                sourceBitmap=loadedImage;
                tintedBitmap = applyColorTint(sourceBitmap, Color.parseColor(defaultColor));
                stickerImage.setImageBitmap(tintedBitmap);
                // The untouched original is saved only on the first delivery, which also sets
                // stickerFile for OK.
                if(imageLoaded.equals("0")){
                    imageLoaded="1";
                    saveBitmap(sourceBitmap);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri,View view){

            }

        });
    }
    /**
     * Runs for user drags and for setProgress calls alike. The alpha is always applied to
     * tintedBitmap, never to the last alpha result, so moving from 255 to 100 to 200 ends at
     * 200/255 opacity rather than a compounded value.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar,int progress,boolean fromUser)
    {
        tintMode="1";
        alphaBitmap = applyAlpha(tintedBitmap, progress);
        stickerImage.setImageBitmap(applyAlpha(tintedBitmap, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
