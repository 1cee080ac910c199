// Stand-in for the AVLoadingIndicatorView library (not served here): a View drawing a spinning arc.
// show() makes it visible after a short delay unless it is dismissed first; the hide side is
// driven by its callers through the fields below (mStartTime is the currentTimeMillis it appeared,
// -1 while not shown).
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public long mStartTime = -1;
    public boolean mPostedHide;
    public boolean mDismissed;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Runnable mDelayedHide = () -> {
        this.mPostedHide = false;
        this.mStartTime = -1;
        setVisibility(GONE);
    };

    public final Runnable mDelayedShow = () -> {
        if (!this.mDismissed) {
            this.mStartTime = System.currentTimeMillis();
            setVisibility(VISIBLE);
        }
    };

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(4 * density);
        this.paint.setColor(Color.WHITE);
        setMinimumWidth((int) (48 * density));
        setMinimumHeight((int) (48 * density));
    }

    public void show() {
        this.mStartTime = -1;
        this.mDismissed = false;
        removeCallbacks(this.mDelayedHide);
        this.mPostedHide = false;
        removeCallbacks(this.mDelayedShow);
        postDelayed(this.mDelayedShow, 500);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = this.paint.getStrokeWidth();
        float angle = (SystemClock.uptimeMillis() % 1000) * 0.36F;
        // Always a white 4dp stroked arc, whatever the layout attributes ask for, unlike the
        // library, which draws the indicator type and colour named in its attributes.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, angle, 270, false, this.paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
