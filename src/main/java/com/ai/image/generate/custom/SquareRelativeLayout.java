/*
 * Keeps the layout as tall as it is wide.
 */
package com.ai.image.generate.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose height follows its width.
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec ignores the parent's height; for example, an
        // exact width of 300 px measures to 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
