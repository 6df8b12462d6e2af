// Stand-in for the text sticker library's TextInfo (com.textassticker.TextInfo), written from its
// caller in this app (AvatarSaveActivity.onActivityResult fills it from the text editor's result) and
// from what TextStickerView needs to read back.
package com.textassticker;

/**
 * The settings of one text sticker.
 */
public class TextInfo {
    private float xPos;
    private float yPos;
    private int width;
    private int height;
    private String text = "";
    /** Asset path of the font, e.g. "fonts/impact.ttf"; "" for the default typeface. */
    private String fontName = "";
    private int textColor;
    /** 0 (clear) to 100 (opaque). */
    private int textAlpha = 100;
    private int shadowColor;
    /** Shadow radius in pixels; 0 for no shadow. */
    private int shadowProg;
    /** 0 for no background colour. */
    private int bgColor;
    /** Asset path of the background picture, e.g. "txtbg/a.png"; "0" for none. */
    private String bgDrawable = "0";
    /** Asset path of the picture filling the letters, "textures/..." or "gradient/..."; "0" for none. */
    private String textGradientImage = "0";
    /** 0 (clear) to 255 (opaque); applies to the background colour and picture. */
    private int bgAlpha = 255;
    /** Degrees, clockwise. */
    private float rotation;

    public float getXPos() {
        return xPos;
    }

    public void setXPos(float xPos) {
        this.xPos = xPos;
    }

    public float getYPos() {
        return yPos;
    }

    public void setYPos(float yPos) {
        this.yPos = yPos;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowProg() {
        return shadowProg;
    }

    public void setShadowProg(int shadowProg) {
        this.shadowProg = shadowProg;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(String bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public String getTextGradientImage() {
        return textGradientImage;
    }

    public void setTextGradientImage(String textGradientImage) {
        this.textGradientImage = textGradientImage;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
