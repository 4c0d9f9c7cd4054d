/*
 * Divides its height evenly into 27 slots, one per index entry, and draws each letter centred
 * horizontally in its slot. onTouchEvent maps the touch height to a slot, stores it in mChoose,
 * tells the listener only when the slot changes, and redraws. Releasing or cancelling the touch
 * clears the choice. onDraw shows the chosen slot in green with fake bold text and leaves the
 * others grey.
 */
package com.sydaren.three.widget.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The vertical A-Z and "#" index bar; touching a letter tells the listener, and the touched letter
 * is drawn larger.
 */
public class AZWaveSideBarView extends View {
    /**
     * There are 27 entries. Indexes into this array are what mChoose holds and what touch
     * positions map to.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    private OnLetterChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A value of -1 means no letter is touched. It matches no index, so nothing is highlighted.
     */
    private int mChoose = -1;

    public AZWaveSideBarView(Context context) {
        this(context, null);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // On a view 540 px tall, each slot is 20 px tall.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#FF20B27A") : Color.parseColor("#FF666666"));
            mPaint.setFakeBoldText(i == mChoose);
            // The baseline sits a quarter of a slot above the slot's bottom, so slot 0 of a 20 px
            // slot draws at y = 15.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 1) - itemHeight / 4, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a slot. On a 540 px view, y = 250 gives 250/540*27 = 12.5, which truncates
        // to 12, the letter "M".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A touch dragged above or below the view can give a negative index or one past the end.
        // Clamping keeps it on "A" or "#".
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moves within one slot do nothing, so the listener hears each letter once each
                // time the touch enters it.
                if (index != mChoose) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true on ACTION_DOWN keeps the following MOVE and UP events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the highlight. The listener is not told about the release.
                mChoose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
