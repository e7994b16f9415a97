package com.quavaren.hubbard.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws a pie: a disc of the background color, covered from twelve o'clock clockwise by a wedge of the
 * color for the given percent (0-100).
 */
public class PieProgressDrawable extends Drawable {

    private static final float START_ANGLE = -90f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boundsF = new RectF();

    @ColorInt
    private int color;
    @ColorInt
    private int backgroundColor;
    private float percent;
    private int alpha = 255;

    /** Sets the color of the wedge. */
    public void setColor(@ColorInt int color) {
        this.color = color;
        invalidateSelf();
    }

    /** Sets the color of the disc behind the wedge. */
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidateSelf();
    }

    /** The share of the disc covered by the wedge, from 0 to 100. */
    public float getPercent() {
        return percent;
    }

    /** Sets the share of the disc covered by the wedge, from 0 to 100. */
    public void setPercent(float percent) {
        this.percent = percent;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        setPaintColor(backgroundColor);
        canvas.drawOval(boundsF, paint);
        setPaintColor(color);
        canvas.drawArc(boundsF, START_ANGLE, 360f * percent / 100f, true, paint);
    }

    private void setPaintColor(@ColorInt int color) {
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        boundsF.set(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
