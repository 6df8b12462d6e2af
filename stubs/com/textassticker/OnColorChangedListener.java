// Stand-in for the text sticker library's colour listener (com.textassticker.OnColorChangedListener),
// written from its callers in this app (ColorSelectedListener, TextPaletteListener/Two).
package com.textassticker;

/**
 * Told the colour a PaletteBar was touched at.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
