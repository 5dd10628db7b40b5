// Stand-in for the colour picker's OnColorChangedListener (com.flask.colorpicker.OnColorChangedListener).
package com.c.a;

public interface d {
    /** onColorChanged(int). */
    void a(int color);
}
