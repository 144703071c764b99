/*
 * Sets Roboto Bold as the button's typeface in its only constructor, so every instance inflated
 * from a layout uses it; the font is loaded anew for each button.
 */
package com.ai.image.generate.custom.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button in Roboto Bold, from assets/fonts.
 */
public class RobotoBoldButton extends AppCompatButton {

    public RobotoBoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf"));
    }
}
