/*
 * Takes an image path from the launching intent, decodes a downsampled copy and hands it to the
 * nested CropView. The view keeps the crop rectangle in bitmap pixels and maps it to screen
 * coordinates again on every draw and every touch. Done asks the view for the selected sub-bitmap,
 * writes it with saveCrop and finishes with RESULT_OK. Back, Cancel and an unreadable image all
 * finish with RESULT_CANCELED. Until setImageBitmap has run, the view's drawing and touch handling
 * do nothing.
 */
package animal.face.camera.App.Abc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Crop screen: shows the photo from the "image-path" extra under a crop rectangle the user can
 * move and resize by its corners. Done writes the cropped part as a PNG in app-private storage and
 * returns its absolute path in the "cropp_path" result extra.
 */
public class Crop extends PermissionAdActivity {

    private String logTag = getClass().getSimpleName();
    CropView cropView;
    Button doneButton, cancelButton;
    String imagePath;
    /**
     * Assigned by the Done handler just before saveCrop writes to it.
     */
    File outputFile;

    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == doneButton) {
                try {
                    // The file name is fixed, so each crop overwrites the previous one.
                    outputFile = new File(getFilesDir(), "Crop_1.png");
                    Intent i = new Intent();
                    // If cropping or writing throws, neither setResult nor finish runs. The
                    // exception is only logged and the screen stays open.
                    i.putExtra("cropp_path", saveCrop(cropView.getCroppedBitmap()));
                    setResult(RESULT_OK, i);
                    finish();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == cancelButton) {
                onBackPressed();
            }
        }
    };

    /**
     * Halves the decoded size until the longer side is at most twice the screen's longer side; the
     * editor shows the result at screen width anyway.
     */
    private Bitmap decodePhoto(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels, so the sample
        // size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        options.inSampleSize = 1;
        // Integer division, doubling each time. Example: a 4000x3000 photo on a 1080x1920 screen
        // gives a limit of 3840. 4000/1 exceeds it, so the size becomes 2; 4000/2 = 2000 does not,
        // so the decode is about 2000x1500.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide * 2) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded, and onCreate handles that case.
        return BitmapFactory.decodeFile(path, options);
    }

    private String saveCrop(Bitmap bitmap) throws Exception {
        FileOutputStream output = new FileOutputStream(outputFile);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        output.close();
        Logger.logError(logTag, "cropp_path:" + outputFile.getAbsolutePath());
        return outputFile.getAbsolutePath();
    }

    /**
     * Back reports RESULT_CANCELED, so the caller receives no "cropp_path".
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.crop_activity);

        cropView = (CropView) findViewById(R.id.crop_view);
        doneButton = (Button) findViewById(R.id.btn_done);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        doneButton.setOnClickListener(buttonClickListener);
        cancelButton.setOnClickListener(buttonClickListener);

        imagePath = getIntent().getStringExtra("image-path");
        Bitmap photo = null;
        if (imagePath != null) {
            photo = decodePhoto(imagePath);
        }
        // Returning before setImageBitmap leaves the view's bitmap null, so it neither draws nor
        // takes touches while the activity finishes.
        if (photo == null) {
            permissionHelper.showToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropView.setImageBitmap(photo);
    }

    /**
     * Draws the bitmap fitted and centred, dims it outside the crop rectangle and marks the four
     * corners. The rectangle is kept in bitmap pixels: a touch inside it moves it, a touch near a
     * corner moves that corner, always within the bitmap.
     */
    public static class CropView extends View {

        /**
         * The mode is chosen on ACTION_DOWN and tells moveBy, on each ACTION_MOVE, which edges of
         * cropRect to change.
         */
        private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;
        private Bitmap bitmap;
        /**
         * In bitmap pixel coordinates, from 0 to the bitmap's width and height. It is what
         * getCroppedBitmap cuts out.
         */
        private RectF cropRect = new RectF();
        /**
         * Scratch rectangle holding cropRect in view coordinates, refilled on every draw.
         */
        private RectF viewRect = new RectF();
        private Paint dimPaint = new Paint();
        private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        /**
         * In screen pixels (24dp). The touch reach around a corner and the minimum crop size are
         * both derived from it.
         */
        private float handleSize;
        /**
         * Refreshed by computeFit before every draw and touch, so a layout change never leaves
         * stale values.
         */
        private float scale = 1f, offsetX, offsetY;
        private float lastX, lastY;
        private int mode = NONE;

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            handleSize = 24 * getResources().getDisplayMetrics().density;
            dimPaint.setColor(Color.argb(160, 0, 0, 0));
            linePaint.setColor(Color.WHITE);
            linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        public void setImageBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            // The crop starts as the whole image, so Done without dragging returns the full
            // decoded bitmap.
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            invalidate();
        }

        public Bitmap getCroppedBitmap() {
            int left = Math.round(cropRect.left);
            int top = Math.round(cropRect.top);
            // Rounds the float edges and clamps them to the bitmap, with at least 1 pixel.
            // Example: a rect of 10.4, 20.6, 200.5, 300 on a 200x400 bitmap gives left 10, top 21,
            // width 200 - 10 = 190 (201 is clamped to 200) and height 300 - 21 = 279.
            int width = Math.max(1, Math.min(Math.round(cropRect.right), bitmap.getWidth()) - left);
            int height = Math.max(1, Math.min(Math.round(cropRect.bottom), bitmap.getHeight()) - top);
            return Bitmap.createBitmap(bitmap, left, top, width, height);
        }

        private void computeFit() {
            // Fit-centre: the smaller ratio lets the whole bitmap fit. Example: a 1080x1500 view
            // and a 2000x1500 bitmap give a scale of 0.54, offsetX 0 and offsetY (1500 - 810) / 2
            // = 345.
            scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            offsetX = (getWidth() - bitmap.getWidth() * scale) / 2f;
            offsetY = (getHeight() - bitmap.getHeight() * scale) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Before layout the size is 0 and computeFit would divide by it.
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            computeFit();
            float imageRight = offsetX + bitmap.getWidth() * scale;
            float imageBottom = offsetY + bitmap.getHeight() * scale;
            canvas.drawBitmap(bitmap, null, new RectF(offsetX, offsetY, imageRight, imageBottom), bitmapPaint);

            // Bitmap coordinates to view coordinates: view = offset + bitmap * scale.
            viewRect.set(offsetX + cropRect.left * scale, offsetY + cropRect.top * scale,
                    offsetX + cropRect.right * scale, offsetY + cropRect.bottom * scale);
            // Four bands cover the image outside the crop. The top and bottom bands span the full
            // image width, and the left and right bands fill only the gap between them, so no area
            // is dimmed twice.
            canvas.drawRect(offsetX, offsetY, imageRight, viewRect.top, dimPaint);
            canvas.drawRect(offsetX, viewRect.bottom, imageRight, imageBottom, dimPaint);
            canvas.drawRect(offsetX, viewRect.top, viewRect.left, viewRect.bottom, dimPaint);
            canvas.drawRect(viewRect.right, viewRect.top, imageRight, viewRect.bottom, dimPaint);

            linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(viewRect, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            // Each drawn corner square is 2/3 of handleSize wide, while a touch counts as on a
            // corner within a full handleSize, so the grab area is larger than the mark.
            float h = handleSize / 3f;
            canvas.drawRect(viewRect.left - h, viewRect.top - h, viewRect.left + h, viewRect.top + h, linePaint);
            canvas.drawRect(viewRect.right - h, viewRect.top - h, viewRect.right + h, viewRect.top + h, linePaint);
            canvas.drawRect(viewRect.left - h, viewRect.bottom - h, viewRect.left + h, viewRect.bottom + h, linePaint);
            canvas.drawRect(viewRect.right - h, viewRect.bottom - h, viewRect.right + h, viewRect.bottom + h, linePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return false;
            }
            computeFit();
            // Touch points in bitmap pixels.
            float x = (event.getX() - offsetX) / scale;
            float y = (event.getY() - offsetY) / scale;
            // The handle reach turned into bitmap pixels, so grabbing a corner feels the same at
            // any zoom.
            float reach = handleSize / scale;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Corners are tested before the interior, so a touch near a corner resizes
                    // instead of moving. When the rect is small and corners overlap, the earlier
                    // corner in this order wins.
                    if (near(x, y, cropRect.left, cropRect.top, reach)) {
                        mode = LEFT_TOP;
                    } else if (near(x, y, cropRect.right, cropRect.top, reach)) {
                        mode = RIGHT_TOP;
                    } else if (near(x, y, cropRect.left, cropRect.bottom, reach)) {
                        mode = LEFT_BOTTOM;
                    } else if (near(x, y, cropRect.right, cropRect.bottom, reach)) {
                        mode = RIGHT_BOTTOM;
                    } else if (cropRect.contains(x, y)) {
                        mode = MOVE;
                    } else {
                        mode = NONE;
                    }
                    lastX = x;
                    lastY = y;
                    // Returning false for a touch outside the rectangle means this view does not
                    // receive the rest of that gesture.
                    return mode != NONE;
                case MotionEvent.ACTION_MOVE:
                    // The delta comes from the last event, not the ACTION_DOWN point, so clamping
                    // at an edge does not build up. In NONE mode moveBy changes nothing.
                    moveBy(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mode = NONE;
                    return true;
            }
            return true;
        }

        private boolean near(float x, float y, float cornerX, float cornerY, float reach) {
            return Math.abs(x - cornerX) <= reach && Math.abs(y - cornerY) <= reach;
        }

        /**
         * The rectangle never leaves the bitmap, and a resized side stops at twice the handle size
         * from the opposite side (or at the bitmap size, if that is smaller).
         */
        private void moveBy(float dx, float dy) {
            // Example: with a handleSize of 72 px and a scale of 0.54, the minimum is 2 * 72 /
            // 0.54 ≈ 266.7 bitmap pixels, unless the bitmap's shorter side is smaller.
            float minSize = Math.min(2 * handleSize / scale, Math.min(bitmap.getWidth(), bitmap.getHeight()));
            if (mode == MOVE) {
                // Clamps the delta so the whole rect stays inside the bitmap. Example: left 10 and
                // right 190 in a 200-wide bitmap allow a dx only from -10 to 10.
                dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
                dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
                cropRect.offset(dx, dy);
                return;
            }
            if (mode == LEFT_TOP || mode == LEFT_BOTTOM) {
                // The moving edge stops at the bitmap border and at minSize from the fixed edge.
                // The three branches below apply the same rule to the other edges.
                cropRect.left = Math.max(0, Math.min(cropRect.left + dx, cropRect.right - minSize));
            }
            if (mode == RIGHT_TOP || mode == RIGHT_BOTTOM) {
                cropRect.right = Math.min(bitmap.getWidth(), Math.max(cropRect.right + dx, cropRect.left + minSize));
            }
            if (mode == LEFT_TOP || mode == RIGHT_TOP) {
                cropRect.top = Math.max(0, Math.min(cropRect.top + dy, cropRect.bottom - minSize));
            }
            if (mode == LEFT_BOTTOM || mode == RIGHT_BOTTOM) {
                cropRect.bottom = Math.min(bitmap.getHeight(), Math.max(cropRect.bottom + dy, cropRect.top + minSize));
            }
        }
    }
}
