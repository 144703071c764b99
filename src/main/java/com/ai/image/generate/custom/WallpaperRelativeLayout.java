/*
 * Derives the layout's height from its width at 16/9.
 */
package com.ai.image.generate.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout in a portrait phone wallpaper's proportions, 9 wide by 16 high.
 */
public class WallpaperRelativeLayout extends RelativeLayout {

    public WallpaperRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer math rounds down: a width of 360 gives 640, and 100 gives 1600 / 9 = 177. The
        // parent's height spec is replaced by this exact value.
        int height = MeasureSpec.getSize(widthMeasureSpec) * 16 / 9;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
