/*
 * Sets Roboto Regular as the edit text's typeface in its only constructor, so every instance
 * inflated from a layout uses it; the font is loaded anew for each field.
 */
package com.ai.image.generate.custom.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText in Roboto Regular, from assets/fonts.
 */
public class RobotoRegularEditText extends AppCompatEditText {

    public RobotoRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf"));
    }
}
