/*
 * Draws expanding, fading stroke rings centred in the view. start stamps the start time. Each
 * onDraw derives every ring from the elapsed time and schedules the next frame. stop clears the
 * stamp, so the next onDraw draws nothing and stops rescheduling.
 */
package com.example.module_lzq_maogouhome.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ripples behind a record button: while started, waveCount rings grow from the centre to the edge
 * and fade out, a new one every waveInterval ms.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int waveCount = 3;
    private long waveInterval = 1000;
    /**
     * -1 means stopped; any other value is the uptime at which start ran.
     */
    private long startTime = -1;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
    }

    public void setWaveCount(int count) {
        waveCount = count;
    }

    public void setWaveInterval(long interval) {
        waveInterval = interval;
    }

    public void setWaveStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    /** Harmless when the waves never started. */
    public void stop() {
        startTime = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startTime < 0) {
            return;
        }
        long period = waveInterval * waveCount;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // Rings stop a stroke width short of the edge, so the outermost ring is not clipped.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        int alpha = paint.getAlpha();
        // Ring i appears i intervals after start and restarts every waveCount intervals. With 3
        // rings of 1000 ms at 2500 ms elapsed, the fractions are 0.83, 0.5 and 0.17.
        for (int i = 0; i < waveCount && i * waveInterval <= elapsed; i++) {
            float fraction = (float) ((elapsed - i * waveInterval) % period) / period;
            paint.setAlpha((int) (alpha * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        // Restores the alpha, so the next frame scales from the colour's own alpha and not from
        // the faded value.
        paint.setAlpha(alpha);
        postInvalidateOnAnimation();
    }
}
