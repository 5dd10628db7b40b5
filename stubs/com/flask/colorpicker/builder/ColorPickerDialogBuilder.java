// Stand-in for the colour picker's ColorPickerDialogBuilder: builds a framework AlertDialog around the colour dots.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final Context context;
    private final AlertDialog.Builder builder;
    private final ColorPickerView picker;
    private boolean lightnessSlider = true;
    private boolean colorPreview;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.picker = new ColorPickerView(context);
        this.picker.setColor(Color.WHITE);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        picker.setColor(initialColor);
        return this;
    }

    /** FLOWER is the wheel the picker draws. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        // The argument is ignored, whereas the library's builder chooses its wheel renderer from
        // it.
        return this;
    }

    /** The number of rings of dots. */
    public ColorPickerDialogBuilder density(int density) {
        picker.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        picker.addOnColorChangedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        picker.addOnColorSelectedListener(listener);
        return this;
    }

    /** The listener gets the chosen colour and the list of picked colours. */
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int color = picker.getSelectedColor();
                // allColors here always holds just this one colour, whereas the library passes the
                // colours of all its selection slots.
                listener.onClick(dialog, color, new Integer[]{color});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** The app passes false; the dialog has no colour edit box. */
    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        // A true is ignored as well, where the library would add a colour edit box.
        return this;
    }

    public ColorPickerDialogBuilder showColorPreview(boolean show) {
        colorPreview = show;
        return this;
    }

    /** The app passes false; the dialog has no alpha slider. */
    public ColorPickerDialogBuilder showAlphaSlider(boolean show) {
        // A true is ignored as well, where the library would add an alpha slider below the wheel.
        return this;
    }

    public ColorPickerDialogBuilder showLightnessSlider(boolean show) {
        lightnessSlider = show;
        return this;
    }

    /** For the colour edit box, which the dialog does not have. */
    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        // The colour is ignored, whereas the library applies it to the edit box's text.
        return this;
    }

    public AlertDialog build() {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (lightnessSlider) {
            layout.addView(slider((int) (picker.getLightness() * 255), new Slider() {
                @Override
                public void set(int value) {
                    picker.setLightness(value / 255f);
                }
            }));
        }
        if (colorPreview) {
            final View preview = new View(context);
            preview.setBackgroundColor(picker.getSelectedColor());
            picker.addOnColorChangedListener(new OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    preview.setBackgroundColor(color);
                }
            });
            layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 2));
        }
        builder.setView(layout);
        return builder.create();
    }

    private interface Slider {
        void set(int value);
    }

    private SeekBar slider(int progress, final Slider slider) {
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(255);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    slider.set(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return seekBar;
    }
}
