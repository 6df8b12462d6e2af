// Stand-in for the text sticker library's FontList (com.textassticker.FontList), written from its
// caller in this app (FontItemClickListener).
package com.textassticker;

/**
 * A list of font files; FontItemClickListener loads "fonts/" + getFontName(position).
 */
public interface FontList {
    /**
     * The file name (no folder) of the font at that position, e.g. "impact.ttf".
     */
    String getFontName(int position);
}
