/*
 * Inflates layout_error into itself and wraps its animation, message text and retry button behind
 * simple calls. It starts with the retry button hidden and the animation cancelled. Callers set
 * the message, start the animation and use setRetry to label and show the button. Click listeners
 * given to this view go to the button.
 */
package com.ai.image.generate.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.image.generate.R;
import com.airbnb.lottie.LottieAnimationView;

public class ErrorView extends RelativeLayout {

    RelativeLayout rlError;
    LottieAnimationView lavError;
    TextView tvError;
    Button bRetry;
    Context context;

    public ErrorView(Context context) {
        super(context);
        init(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    /**
     * Because attachToRoot is true, the inflated layout becomes a child of this view and the
     * lookups through v search inside it.
     */
    void init(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.layout_error, this, true);
        rlError = v.findViewById(R.id.rlError);
        lavError = v.findViewById(R.id.lavError);
        tvError = v.findViewById(R.id.tvError);
        bRetry = v.findViewById(R.id.bRetry);
        // Fixes the starting state: no retry button and no running animation until a caller asks
        // for them.
        bRetry.setVisibility(GONE);
        stopAnimation();
    }

    /**
     * Only hides the animation view; playback stops only through stopAnimation.
     */
    public void hideAnimation() {
        lavError.setVisibility(GONE);
    }
    public void startAnimation() {
        lavError.playAnimation();
    }

    public void stopAnimation() {
        lavError.cancelAnimation();
    }

    public void setText(String text) {
        tvError.setText(text);
    }

    public void showRetry() {
        bRetry.setVisibility(VISIBLE);
    }

    public void hideRetry() {
        bRetry.setVisibility(GONE);
    }

    /**
     * Sets the label and shows the button in one call.
     */
    public void setRetry(String text) {
        bRetry.setText(text);
        showRetry();
    }

    // Clicks go to the retry button rather than the whole view.
    @Override
    public void setOnClickListener(OnClickListener l) {
        bRetry.setOnClickListener(l);
    }

    /**
     * Gives direct access to the button for settings the methods above do not cover.
     */
    public Button retry() {
        return bRetry;
    }

}
