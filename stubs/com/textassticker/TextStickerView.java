// Stand-in for the text sticker library's TextStickerView (com.textassticker.TextStickerView), written
// from its caller in this app (AvatarSaveActivity adds it to TXTlayout, gives it a TextInfo and hides
// its border before it captures the picture).
package com.textassticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;

/**
 * One line of text drawn as a TextInfo says: it takes the TextInfo's size, sits at its position
 * (relative to the parent's top left corner) turned by its rotation, and draws a background (colour
 * and/or picture, with the background alpha) behind the text, which has its font, colour, alpha,
 * shadow and texture or gradient fill. The text is as large as fits the box.
 */
public class TextStickerView extends View {
    /** Text height as a share of the box height, at most. */
    private static final float TEXT_HEIGHT_SHARE = 0.25f;
    /** Text width as a share of the box width, at most. */
    private static final float TEXT_WIDTH_SHARE = 0.8f;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF area = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private TextInfo info;
    private Bitmap bgPicture;
    private BitmapShader fill;
    private boolean borderVisible;

    public TextStickerView(Context context) {
        super(context);
        // Shadows and bitmap shaders on text are drawn in software, as in the text editor.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setPathEffect(new DashPathEffect(new float[] { 6 * density, 4 * density }, 0));
    }

    public void setTextInfo(TextInfo textInfo) {
        info = textInfo;

        textPaint.setTypeface(loadTypeface(textInfo.getFontName()));
        int textAlpha = clamp(textInfo.getTextAlpha(), 0, 100);
        textPaint.setColor(textInfo.getTextColor());
        textPaint.setAlpha(Color.alpha(textInfo.getTextColor()) * textAlpha / 100);
        if (textInfo.getShadowProg() > 0) {
            int shadow = textInfo.getShadowColor();
            textPaint.setShadowLayer(textInfo.getShadowProg(), 0f, 0f,
                    (shadow & 0x00FFFFFF) | ((Color.alpha(shadow) * textAlpha / 100) << 24));
        } else {
            textPaint.clearShadowLayer();
        }

        // Textures repeat both ways; gradients repeat across and stretch their edge row downwards.
        fill = null;
        Bitmap fillPicture = loadPicture(getContext(), textInfo.getTextGradientImage());
        if (fillPicture != null) {
            Shader.TileMode down = textInfo.getTextGradientImage().startsWith("gradient/")
                    ? Shader.TileMode.CLAMP : Shader.TileMode.REPEAT;
            fill = new BitmapShader(fillPicture, Shader.TileMode.REPEAT, down);
        }
        textPaint.setShader(fill);

        bgPicture = loadPicture(getContext(), textInfo.getBgDrawable());

        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(textInfo.getWidth(), textInfo.getHeight());
        } else {
            params.width = textInfo.getWidth();
            params.height = textInfo.getHeight();
        }
        setLayoutParams(params);
        setTranslationX(textInfo.getXPos());
        setTranslationY(textInfo.getYPos());
        setRotation(textInfo.getRotation());
        invalidate();
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (info == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        String text = info.getText() == null ? "" : info.getText();

        float size = getHeight() * TEXT_HEIGHT_SHARE;
        textPaint.setTextSize(size);
        float textWidth = textPaint.measureText(text);
        if (textWidth > getWidth() * TEXT_WIDTH_SHARE) {
            size = size * getWidth() * TEXT_WIDTH_SHARE / textWidth;
            textPaint.setTextSize(size);
            textWidth = textPaint.measureText(text);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textLeft = (getWidth() - textWidth) / 2;
        float textTop = (getHeight() - (metrics.descent - metrics.ascent)) / 2;
        float pad = size / 4;
        area.set(textLeft - pad, textTop - pad, textLeft + textWidth + pad,
                textTop + metrics.descent - metrics.ascent + pad);

        int bgAlpha = clamp(info.getBgAlpha(), 0, 255);
        if (info.getBgColor() != 0) {
            bgPaint.setColor(info.getBgColor());
            bgPaint.setAlpha(Color.alpha(info.getBgColor()) * bgAlpha / 255);
            canvas.drawRect(area, bgPaint);
        }
        if (bgPicture != null) {
            bgPaint.setColor(Color.BLACK);
            bgPaint.setAlpha(bgAlpha);
            canvas.drawBitmap(bgPicture, null, area, bgPaint);
        }

        if (fill != null) {
            // The fill starts at the text's top left corner.
            shaderMatrix.setTranslate(textLeft, textTop);
            fill.setLocalMatrix(shaderMatrix);
        }
        canvas.drawText(text, textLeft, textTop - metrics.ascent, textPaint);

        if (borderVisible) {
            canvas.drawRect(area, borderPaint);
        }
    }

    private Typeface loadTypeface(String fontPath) {
        if (fontPath == null || fontPath.length() == 0) {
            return Typeface.DEFAULT;
        }
        try {
            return Typeface.createFromAsset(getContext().getAssets(), fontPath);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    /**
     * Reads a picture from the assets; null for "0", an empty path or a picture that cannot be read.
     */
    static Bitmap loadPicture(Context context, String path) {
        if (path == null || path.length() == 0 || path.equals("0")) {
            return null;
        }
        try {
            InputStream stream = context.getAssets().open(path);
            try {
                return BitmapFactory.decodeStream(stream);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
