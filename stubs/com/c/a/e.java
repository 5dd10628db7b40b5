// Stand-in for the colour picker's OnColorSelectedListener (com.flask.colorpicker.OnColorSelectedListener).
package com.c.a;

public interface e {
    /** onColorSelected(int). */
    void a(int color);
}
