/*
 * Adds header space above each item that starts a new letter group, and paints a coloured band
 * with that letter in the space. Both getItemOffsets and onDraw call isGroupStart, which asks the
 * adapter for an item's sort letter and compares it with the previous item's. The list must
 * therefore be ordered by letter for each letter to get a single header. A list whose adapter is
 * not an AZBaseAdapter gets no headers and no extra space.
 */
package com.sydaren.three.widget.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydaren.three.ui.adapter.AZBaseAdapter;

/**
 * Draws a letter header above the first entry of each letter group of an AZBaseAdapter list.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes mAttributes;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        mAttributes = attributes;
        mBackgroundPaint.setColor(attributes.backgroundColor);
        mTextPaint.setColor(attributes.textColor);
        mTextPaint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top offset is set: a group start gets itemHeight pixels above it, and onDraw
        // paints the header into that space.
        outRect.set(0, isGroupStart(parent, position) ? mAttributes.itemHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently laid out are visited, so items scrolled off screen get no
        // header drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A child that is being removed can report NO_POSITION, and isGroupStart returns false
            // for it.
            int position = parent.getChildAdapterPosition(child);
            if (!isGroupStart(parent, position)) {
                continue;
            }
            int bottom = child.getTop();
            // The band fills exactly the offset reserved by getItemOffsets, directly above the
            // child's top.
            int top = bottom - mAttributes.itemHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mBackgroundPaint);
            // Centres the text in the band. With itemHeight 56 px and a text size of 28 px, the
            // baseline sits 14 px above the bottom and then moves up by half the descent.
            float baseline = bottom - (mAttributes.itemHeight - mTextPaint.getTextSize()) / 2 - mTextPaint.descent() / 2;
            c.drawText(letter(parent, position), parent.getPaddingLeft() + mAttributes.textPadding, baseline, mTextPaint);
        }
    }

    private String letter(RecyclerView parent, int position) {
        // onDraw only calls this after isGroupStart has checked the adapter type, so the cast
        // holds there.
        return ((AZBaseAdapter<?, ?>) parent.getAdapter()).getSortLetters(position);
    }

    private boolean isGroupStart(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION || !(parent.getAdapter() instanceof AZBaseAdapter)) {
            return false;
        }
        String letter = letter(parent, position);
        // Position 0 starts a group whenever it has a letter. Any other position starts a group
        // when its letter differs from the previous one, so "A","A","B" marks positions 0 and 2.
        // An item with a null letter gets no header.
        return letter != null && (position == 0 || !letter.equals(letter(parent, position - 1)));
    }

    /**
     * Colours and sizes of the headers.
     */
    public static class TitleAttributes {
        /**
         * These are ARGB ints, and the FF alpha byte makes them opaque.
         */
        int backgroundColor = 0xFFF2F4F5;
        int textColor = 0xFF20B27A;
        float textSize;
        int itemHeight;
        int textPadding;

        public TitleAttributes(Context context) {
            // Sizes are converted to pixels once for the given context. On a density of 3,
            // itemHeight is 84 px and textPadding is 48 px, and the (int) casts drop any fraction.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
            itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
            textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        }
    }
}
