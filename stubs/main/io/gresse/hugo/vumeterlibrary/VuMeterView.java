// Stand-in for the VuMeter library (io.gresse.hugo.vumeterlibrary), which no registry serves: an animated bar view; this one draws static bars.
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VuMeterView extends View {
    private final Paint paint = new Paint();
    private boolean playing;

    public VuMeterView(Context context) { this(context, null); }

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * withAnimation is ignored: the bars switch at once between two fixed heights.
     */
    public void resume(boolean withAnimation) { playing = true; invalidate(); }

    public void stop(boolean withAnimation) { playing = false; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        int bars = 3;
        float w = getWidth() / (float) (bars * 2 - 1);
        for (int i = 0; i < bars; i++) {
            float h = getHeight() * (playing ? (0.4f + 0.3f * (i % 2)) : 0.2f);
            float left = i * 2 * w;
            canvas.drawRect(left, getHeight() - h, left + w, getHeight(), paint);
        }
    }
}
