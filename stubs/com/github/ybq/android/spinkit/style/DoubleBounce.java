/*
 * Stand-in for SpinKit's DoubleBounce (com.github.ybq), which no registry here serves:
 * an animatable drawable that a ProgressBar starts, two overlapping circles that grow
 * and shrink in turn.
 */
package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A looping two-second animator sweeps the level from 0 to 10000, and each change redraws two
 * concentric circles whose radii are sin² and 1−sin² of that phase, times half the shorter side.
 */
public class DoubleBounce extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofInt(0, 10000);

    public DoubleBounce() {
        paint.setColor(0x993F51B5);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> setLevel((Integer) a.getAnimatedValue()));
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        animator.end();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float max = Math.min(b.width(), b.height()) / 2f;
        double grow = Math.sin(Math.PI * getLevel() / 10000.0);
        grow *= grow;
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), (float) (max * grow), paint);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), (float) (max * (1 - grow)), paint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
