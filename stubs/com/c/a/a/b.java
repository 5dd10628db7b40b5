// Stand-in for the colour picker's ColorPickerDialogBuilder (com.flask.colorpicker.builder.ColorPickerDialogBuilder): builds a framework AlertDialog around the colour dots.
package com.c.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.c.a.c_2;
import com.c.a.d;
import com.c.a.e;

public class b {
    private final Context context;
    private final AlertDialog.Builder builder;
    private final c_2 picker;
    private boolean lightnessSlider = true;
    private boolean colorPreview;

    private b(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.picker = new c_2(context);
        this.picker.setColor(Color.WHITE);
    }

    /** with(Context). */
    public static b a(Context context) {
        return new b(context);
    }

    /** setTitle(String). */
    public b a(String title) {
        builder.setTitle(title);
        return this;
    }

    /** initialColor(int). */
    public b a(int initialColor) {
        picker.setColor(initialColor);
        return this;
    }

    /** wheelType(WHEEL_TYPE): FLOWER is the wheel the picker draws. */
    public b a(c_2.a_2 wheelType) {
        return this;
    }

    /** density(int): the number of rings of dots. */
    public b b(int density) {
        picker.setDensity(density);
        return this;
    }

    /** setOnColorChangedListener. */
    public b a(d listener) {
        picker.addOnColorChangedListener(listener);
        return this;
    }

    /** setOnColorSelectedListener. */
    public b a(e listener) {
        picker.addOnColorSelectedListener(listener);
        return this;
    }

    /** setPositiveButton(CharSequence, ColorPickerClickListener): gets the chosen colour and the list of picked colours. */
    public b a(CharSequence text, final a_2 listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int color = picker.getSelectedColor();
                listener.a(dialog, color, new Integer[]{color});
            }
        });
        return this;
    }

    /** setNegativeButton(CharSequence, OnClickListener). */
    public b a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** showColorEdit(boolean): the app passes false; the dialog has no colour edit box. */
    public b a(boolean show) {
        return this;
    }

    /** showColorPreview(boolean). */
    public b b(boolean show) {
        colorPreview = show;
        return this;
    }

    /** showAlphaSlider(boolean): the app passes false; the dialog has no alpha slider. */
    public b c(boolean show) {
        return this;
    }

    /** showLightnessSlider(boolean). */
    public b d(boolean show) {
        lightnessSlider = show;
        return this;
    }

    /** setColorEditTextColor(int): for the colour edit box, which the dialog does not have. */
    public b c(int color) {
        return this;
    }

    /** build(). */
    public AlertDialog a() {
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
            picker.addOnColorChangedListener(new d() {
                @Override
                public void a(int color) {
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
