/*
 * A composite generate button built from the button_generate layout, with a subtitle, a background
 * tint and a shine overlay that loops. enable starts the shine and tints the background black;
 * disable stops the shine and tints it dark grey. App.AdsRemoved is checked once at construction
 * to hide the subtitle. showAdButton and showNonAdButton only change the subtitle text, so a
 * subtitle hidden at construction stays hidden.
 */
package com.ai.image.generate.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ai.image.generate.App;
import com.ai.image.generate.R;

public class GenerateButton extends RelativeLayout {

    RelativeLayout rlBG;
    ImageView ivAdIcon;
    TextView tvSubtitle;
    View shineView;
    Context context;
    Animation shineAnim;

    public GenerateButton(Context context) {
        super(context);
        init(context);
    }

    public GenerateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GenerateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GenerateButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    void init(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.button_generate, this, true);
        rlBG = v.findViewById(R.id.rlBG);
        ivAdIcon = v.findViewById(R.id.ivAdIcon);
        tvSubtitle = v.findViewById(R.id.tvSubtitle);
        shineView = v.findViewById(R.id.shine);
        // Read only here, so a change to the flag after the button is built does not hide the
        // subtitle.
        if (App.AdsRemoved) {
            tvSubtitle.setVisibility(GONE);
        }
    }

    public void showAdButton() {
        tvSubtitle.setText("Watch an Ad");
    }

    public void showNonAdButton() {
        tvSubtitle.setText("Watch AI Magic");
    }

    public void disable() {
        stopShine();
        rlBG.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.dark_grey));
    }

    public void enable() {
        shine();
        rlBG.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.black));
    }

    /**
     * Each call loads a new Animation and stores it in shineAnim; stopShine acts only on the one
     * stored last.
     */
    public void shine() {
        shineView.setVisibility(VISIBLE);
        shineAnim = AnimationUtils.loadAnimation(context, R.anim.left_right);
        shineView.startAnimation(shineAnim);
        // Restart the animation each time it ends so the shine loops.
        shineAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shineView.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The listener is cleared before cancel, because cancelling a running animation fires
     * onAnimationEnd, which would otherwise start it again. If shine was never called, shineAnim
     * is null and nothing changes. INVISIBLE keeps the overlay's space in the layout.
     */
    public void stopShine() {
        if (shineAnim != null) {
            shineAnim.setAnimationListener(null);
            shineAnim.cancel();
            shineView.setVisibility(INVISIBLE);
        }

    }

}
