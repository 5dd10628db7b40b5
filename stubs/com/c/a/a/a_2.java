// Stand-in for the colour picker's ColorPickerClickListener (com.flask.colorpicker.builder.ColorPickerClickListener).
package com.c.a.a;

import android.content.DialogInterface;

public interface a_2 {
    /** onClick(DialogInterface, int lastSelectedColor, Integer[] allColors). */
    void a(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
