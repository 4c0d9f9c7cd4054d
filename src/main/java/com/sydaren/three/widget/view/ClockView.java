/*
 * Draws a speedometer-style gauge for values 0–100, swept over 270° starting at 135° (the lower
 * left). onDraw calls the draw steps in a fixed order that share one cumulative canvas transform,
 * with no save or restore between them. drawArc moves the origin to the dial centre.
 * drawPointerLine leaves the canvas rotated 407.7°. drawTitleDial rotates back by 47.7° so text is
 * upright. drawPointer rotates to the value. Reordering or removing a step therefore shifts every
 * later one. onMeasure must run before drawing because it sets radiusDial, mRealRadius and mRect.
 * The two setters animate currentValue and redraw on each frame.
 */
package com.sydaren.three.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.sydaren.three.R;
import com.sydaren.three.utils.VTBStringUtils;

public class ClockView extends View {

    private static final int DEAFAULT_COLOR_TITLE = Color.BLACK;
    /**
     * The title and value size defaults are converted as dp, while the dial text default is
     * converted as sp.
     */
    private static final int DEAFAULT_TITLE_SIZE = 16;
    private static final int DEAFAULT_VALUE_SIZE = 16;
    private static final int DEAFAULT_TEXT_SIZE_DIAL = 11;
    private static final int DEAFAULT_RADIUS_DIAL = 128;
    private static final int DEFAULT_STROKE_WIDTH = 8;
    private static final int DEFAULT_COLOR_LOWER = Color.parseColor("#ADEBD6");
    private static final int DEFAULT_COLOR_MIDDLE = Color.parseColor("#3DD4B5");
    private static final int DEFAULT_COLOR_HIGH = Color.parseColor("#1FB2B9");
    private static final int DEFAULT_COLOR_WHITE = Color.parseColor("#FFFFFFFF");
    private static final int DEFAULT_ANIM_PLAY_TIME = 2000;
    private Path pointerPath;
    private Paint arcPaint, titlePaint, pointerPaint;
    private Paint.FontMetrics fontMetrics;
    private RectF mRect;
    private String titleDial;
    private String drawText;
    private int colorDialLower;
    private int colorDialMiddle;
    private int colorDialHigh;
    private int textSizeDial;
    private int strokeWidthDial;
    private int radiusDial;
    private int titleDialColor;
    private int titleDialSize;
    /**
     * Maps linearly to angle at 2.7° per unit, so 0–100 covers the 270° sweep; nothing clamps it
     * to that range.
     */
    private float currentValue;
    private int valueTextSize;
    private int animPlayTime;

    /**
     * Radius of the arc stroke's centre line, kept half a stroke inside radiusDial so the whole
     * stroke fits in the view.
     */
    private int mRealRadius;

    public ClockView(final Context context) {
        this(context, null);
    }

    public ClockView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPaint();
    }

    /**
     * 初始化属性
     *
     * @param context 上下文对象
     * @param attrs   属性相关
     */
    private void initAttrs(final Context context, final AttributeSet attrs) {
        // Dimensions are truncated to whole pixels.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClockView);
        colorDialLower = ta.getColor(R.styleable.ClockView_colorDialLower, DEFAULT_COLOR_LOWER);
        colorDialMiddle = ta.getColor(R.styleable.ClockView_colorDialMiddle, DEFAULT_COLOR_MIDDLE);
        colorDialHigh = ta.getColor(R.styleable.ClockView_colorDialHigh, DEFAULT_COLOR_HIGH);
        textSizeDial = (int) ta.getDimension(R.styleable.ClockView_textSizeDial, sp2px(DEAFAULT_TEXT_SIZE_DIAL));
        strokeWidthDial = (int) ta.getDimension(R.styleable.ClockView_strokeWidthDial, dp2px(DEFAULT_STROKE_WIDTH));
        radiusDial = (int) ta.getDimension(R.styleable.ClockView_radiusDial, dp2px(DEAFAULT_RADIUS_DIAL));
        // The title has no default in the styleable; a view without it draws no title text.
        titleDial = ta.hasValue(R.styleable.ClockView_titleDial) ? ta.getString(R.styleable.ClockView_titleDial) : "";
        titleDialSize = (int) ta.getDimension(R.styleable.ClockView_titleSizeDial, dp2px(DEAFAULT_TITLE_SIZE));
        titleDialColor = ta.getColor(R.styleable.ClockView_titleColorDial, DEAFAULT_COLOR_TITLE);
        valueTextSize = (int) ta.getDimension(R.styleable.ClockView_textSizeValue, dp2px(DEAFAULT_VALUE_SIZE));
        animPlayTime = ta.getInt(R.styleable.ClockView_animPlayTime, DEFAULT_ANIM_PLAY_TIME);
        ta.recycle();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        //仪表弧形画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);//抗锯齿
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidthDial);

        //指针和刻度画笔
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setTextSize(textSizeDial);
        pointerPaint.setTextAlign(Paint.Align.CENTER);//文字水平居中
        // Font metrics are captured once here, so they only match the text size set just above;
        // changing pointerPaint's size later would misplace the labels.
        fontMetrics = pointerPaint.getFontMetrics();

        //标题和指针画笔
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setFakeBoldText(true);

        //三角指针Path
        pointerPath = new Path();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //EXACTLY模式取测量值，AT_MOST取默认尺寸与测量值中较小者，UNSPECIFIED取默认尺寸
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // Without an exact size, the view asks for the dial diameter plus padding; under
            // AT_MOST this is capped by the parent's limit.
            width = radiusDial * 2 + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = radiusDial * 2 + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }

        //设置View的宽和高
        setMeasuredDimension(width, height);
        // radiusDial is overwritten with half the smaller inner dimension. For example, a 300×400
        // view with 10 px padding on every side gives min(280, 380) / 2 = 140. Later measure
        // passes then use this value, not the attribute, as the default size.
        radiusDial = (Math.min(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                getMeasuredHeight() - getPaddingTop() - getPaddingBottom())) / 2;

        mRealRadius = radiusDial - (strokeWidthDial / 2);
        //canvas的移动和旋转都以原点为中心，所以mRect以原点为中心构建
        mRect = new RectF(-mRealRadius, -mRealRadius, mRealRadius, mRealRadius);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: each step relies on the canvas position and rotation left by the one
        // before it.
        drawArc(canvas);
        drawPointerLine(canvas);
        drawTitleDial(canvas);
        drawPointer(canvas);
    }

    /**
     * 画分段扇形
     *
     * @param canvas 画布
     */
    private void drawArc(final Canvas canvas) {
        canvas.translate(getPaddingLeft() + radiusDial, getPaddingTop() + radiusDial);
        arcPaint.setColor(colorDialLower);
        // The three sweeps, 81° + 108° + 81° = 270°, correspond to values 0–30, 30–70 and 70–100
        // at 2.7° per unit.
        canvas.drawArc(mRect, 135, 81, false, arcPaint);
        arcPaint.setColor(colorDialMiddle);
        canvas.drawArc(mRect, 216, 108, false, arcPaint);
        arcPaint.setColor(colorDialHigh);
        canvas.drawArc(mRect, 324, 81, false, arcPaint);
    }

    /**
     * 画刻度线
     *
     * @param canvas 画布
     */
    private void drawPointerLine(final Canvas canvas) {
        float gapDegree = (float) 270 / 100;
        // After this rotation, the x axis points at value 0. Each pass adds 2.7°, so after 101
        // passes the canvas has turned 135 + 272.7 = 407.7° in total.
        canvas.rotate(135);
        // Running 101 iterations (0 to 100 inclusive) puts a tick at both ends of the sweep.
        for (int i = 0; i < 101; i++) {
            pointerPaint.setColor(DEFAULT_COLOR_WHITE);
            // Every tenth tick is a major tick as long as the stroke width and gets a numeric
            // label; the others are 3 dp long. All tick lines are drawn white before the label
            // colour is chosen.
            if (i % 10 == 0) {
                pointerPaint.setStrokeWidth(4);
                canvas.drawLine(radiusDial, 0, radiusDial - strokeWidthDial, 0, pointerPaint);
                // Labels up to 20 use the low colour, up to 70 the middle colour, and the rest the
                // high colour.
                if (i <= 20) {
                    pointerPaint.setColor(colorDialLower);
                } else if (i <= 70) {
                    pointerPaint.setColor(colorDialMiddle);
                } else {
                    pointerPaint.setColor(colorDialHigh);
                }
                drawPointerText(canvas, i);
            } else {
                pointerPaint.setStrokeWidth(2);
                canvas.drawLine(radiusDial, 0, radiusDial - dp2px(3), 0, pointerPaint);
            }
            canvas.rotate(gapDegree);
        }
    }

    /**
     * 画刻度的数字
     *
     * @param canvas 画布
     * @param i      刻度
     */
    private void drawPointerText(final Canvas canvas, final int i) {
        canvas.save();
        // The origin is moved inward past the stroke, a 5 dp gap and half the label's width, so
        // the centred label sits inside the ring.
        canvas.translate((int) (radiusDial - strokeWidthDial - dp2px(5) - pointerPaint.measureText(String.valueOf(i)) / 2), 0);
        // This cancels the accumulated rotation so the digits stand upright: for label i the
        // canvas is at 135 + 2.7i, and adding 225 − 2.7i gives 360°.
        canvas.rotate(225 - i * 2.7f);
        /*
          文字计算的基准线：canvas.drawText()方法中y坐标表示文字的baseline，中央y轴，计算基线的坐标：
          baseline = centerY + (bottom - top)/2 - bottom
         */
        int baseline = (int) (0 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
        canvas.drawText(String.valueOf(i), 0, baseline, pointerPaint);
        canvas.restore();
    }

    /**
     * 画标题和当前值
     *
     * @param canvas 画布
     */
    private void drawTitleDial(final Canvas canvas) {
        //标题
        titlePaint.setColor(titleDialColor);
        titlePaint.setTextSize(titleDialSize);
        // The −47.7° undoes the 407.7° left by drawPointerLine (407.7 ≡ 47.7 mod 360), so the
        // title and value are drawn horizontally.
        canvas.rotate(-47.7f);
        // The title sits a third of the radius above the centre, and the value sits half the
        // radius below it.
        canvas.drawText(titleDial, 0, -(radiusDial / 3), titlePaint);
        // The value colour stays set on titlePaint after this method, and drawPointer paints the
        // needle with it.
        if (currentValue <= 20) {
            titlePaint.setColor(colorDialLower);
        } else if (currentValue <= 80) {
            titlePaint.setColor(colorDialMiddle);
        } else {
            titlePaint.setColor(colorDialHigh);
        }
        titlePaint.setTextSize(valueTextSize);
        // When no text was supplied, the numeric value is shown with a KB/s suffix.
        if (VTBStringUtils.isEmpty(drawText)) {
            canvas.drawText(currentValue + " KB/s", 0, radiusDial * 1 / 2, titlePaint);
        } else {
            canvas.drawText(drawText, 0, radiusDial * 1 / 2, titlePaint);
        }
    }

    /**
     * 画指针
     *
     * @param canvas 画布
     */
    private void drawPointer(final Canvas canvas) {
        // The canvas is upright here, so value 0 points at 135° and 100 at 405° (≡ 45°). The angle
        // is truncated to whole degrees: 33.3 × 2.7 + 135 = 224.91 becomes 224.
        canvas.rotate((int) (currentValue * 2.7 + 135));
        // The needle is a diamond. Its tip stops 12 dp inside the inner edge of the ring, its
        // sides are 5 dp from the axis, and its tail extends 12 raw pixels behind the centre.
        pointerPath.moveTo(radiusDial - strokeWidthDial - dp2px(12), 0);
        pointerPath.lineTo(0, -dp2px(5));
        pointerPath.lineTo(-12, 0);
        pointerPath.lineTo(0, dp2px(5));
        pointerPath.close();
        canvas.drawPath(pointerPath, titlePaint);
    }

    /**
     * dp转px
     *
     * @param dpVal dp值
     * @return px值
     */
    protected int dp2px(final int dpVal) {
        // The cast truncates the converted value toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    /**
     * sp转px
     *
     * @param spVal sp值
     * @return px值
     */
    protected int sp2px(final int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, getResources().getDisplayMetrics());
    }

    /**
     * 设置值：从0开始带动画
     *
     * @param totalNum 值
     * @param text     显示的文字，为空时显示数值
     */
    public void setCompleteDegree(final float totalNum, final String text) {
        drawText = text;
        // Each call starts a new animator from 0, lasting animPlayTime ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, totalNum);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                // Rounds to two decimals: 45.678 × 100 = 4567.8, which rounds to 4568, giving
                // 45.68.
                currentValue = Math.round((float) animation.getAnimatedValue() * 100f) / 100f;
                invalidate();
            }
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(animPlayTime);
        valueAnimator.start();
    }

    /**
     * 设置值：从当前值带动画过渡
     *
     * @param val  值
     * @param text 显示的文字，为空时显示数值
     */
    public void setNumAnimator(final float val, final String text) {
        drawText = text;
        // Starts from the value currently shown and always runs for 1000 ms, whatever animPlayTime
        // is.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(this.currentValue, val);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                currentValue = Math.round((float) animation.getAnimatedValue() * 100f) / 100f;
                invalidate();
            }
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(1000);
        valueAnimator.start();
    }

}
