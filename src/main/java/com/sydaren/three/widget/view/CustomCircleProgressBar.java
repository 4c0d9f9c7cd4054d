/*
 * Draws a grey full ring, then a green arc for the progress that starts at the top and runs
 * clockwise, with the percentage centred inside. setProgress clamps the value and asks for a
 * redraw. onDraw recomputes the ring's bounds from the current size on every call, so the ring
 * fits whatever size the view is given. Stroke width and text size are fixed sizes in dp
 * multiplied by the display density.
 */
package com.sydaren.three.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circular progress bar from 0 to 100, with the percentage in its middle.
 */
public class CustomCircleProgressBar extends View {
    private int progress;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 8 dp: on a density of 2 it is 16 px wide.
        mTrackPaint.setStrokeWidth(8 * density);
        mTrackPaint.setColor(Color.parseColor("#FFE4E4E4"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(8 * density);
        // Round caps extend each end of the arc by half the stroke, so a small value still shows
        // as a short rounded mark.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FF20B27A"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * density);
        mTextPaint.setColor(Color.parseColor("#FF222222"));
    }

    public void setProgress(int progress) {
        // The value is clamped to 0..100, so 150 becomes 100 and -5 becomes 0. invalidate
        // schedules onDraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path. Insetting the oval by half the stroke keeps the whole
        // ring inside the view instead of clipping its outer half.
        float inset = mTrackPaint.getStrokeWidth() / 2;
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mOval, 0, 360, false, mTrackPaint);
        // An angle of -90 starts at 12 o'clock. A progress of 25 sweeps 360*25/100 = 90 degrees
        // and ends at 3 o'clock. The float 360f keeps the division from truncating.
        canvas.drawArc(mOval, -90, 360f * progress / 100, false, mProgressPaint);
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically. Ascent
        // is negative, so the baseline usually moves down.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }
}
