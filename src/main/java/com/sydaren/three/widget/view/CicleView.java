/*
 * Draws a filled, anti-aliased circle centred in the view. The colour and radius are read from the
 * Cicle_View XML attributes in init and painted in draw. setColor changes the colour at runtime
 * and asks for a redraw.
 */
package com.sydaren.three.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.sydaren.three.R;

public class CicleView extends View {

    private Paint paint;
    private int mColor = Color.WHITE;
    private int radius = 10;

    /**
     * 构造器
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public CicleView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // The shorter constructors chain into this one and then call init again, so init can run
        // up to three times; each run re-reads the same attributes, using the values from the
        // previous run as fallbacks.
        init(context, attrs);
    }

    /**
     * 构造器
     *
     * @param context
     */
    public CicleView(final Context context) {
        this(context, null);
        init(context, null);
    }

    /**
     * 构造器
     *
     * @param context
     * @param attrs
     */
    public CicleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context 上下文Context
     * @param attrs   AttributeSet
     */
    private void init(final Context context, final AttributeSet attrs) {
        // Below API 18, the view is switched to a software layer before anything is read or drawn.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The radius is in pixels and falls back to 10 px.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        mColor = a.getColor(R.styleable.Cicle_View_cicleColor, mColor);
        radius = a.getDimensionPixelOffset(R.styleable.Cicle_View_cicleRadius, radius);
        a.recycle();
    }

    @Override
    public void draw(final Canvas canvas) {
        super.draw(canvas);
        // A new Paint is built on every draw, so the current mColor is always applied without
        // keeping paint state in sync.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);//实心
        float strokeWidth = 8;
        paint.setStrokeWidth(strokeWidth);
        // The centre uses integer division, so an odd size rounds down: a width of 41 puts the
        // centre at x = 20.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    /**
     * 设置颜色
     *
     * @param color 颜色
     */
    public void setColor(final int color) {
        mColor = color;
        // The new colour only shows after the redraw that invalidate schedules.
        invalidate();
    }
}
