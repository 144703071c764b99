/*
 * Inflates layout_loader and wraps a Lottie loader animation with a caption. Each instance picks
 * one of the raw loader animations at random when it is built and keeps it, so repeated
 * startLoading and stopLoading calls replay the same animation. setText changes the caption under
 * it.
 */
package com.ai.image.generate.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.image.generate.R;
import com.airbnb.lottie.LottieAnimationView;

import java.util.Random;

public class LoadingView extends RelativeLayout {

    LottieAnimationView lavLoader;
    TextView tvLoader;
    Context context;

    /**
     * The random pick uses nextInt(loaders.length), so entries added here are picked without other
     * changes; with nine entries the index runs from 0 to 8.
     */
    int[] loaders = new int[]{
            R.raw.ai_loader_1,
            R.raw.ai_loader_2,
            R.raw.ai_loader_3,
            R.raw.ai_loader_4,
            R.raw.ai_loader_5,
            R.raw.ai_loader_6,
            R.raw.ai_loader_7,
            R.raw.ai_loader_8,
            R.raw.ai_loader_9,
    };

    public LoadingView(Context context) {
        super(context);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    void init(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.layout_loader, this, true);
        lavLoader = v.findViewById(R.id.lavLoader);
        tvLoader = v.findViewById(R.id.tvLoader);

        // Pick one of the loader animations at random.
        Random r=new Random();
        int random = r.nextInt(loaders.length);
        lavLoader.setAnimation(loaders[random]);
    }

    /**
     * Plays the animation picked in init; stopLoading cancels it.
     */
    public void startLoading() {
        lavLoader.playAnimation();
    }

    public void stopLoading() {
        lavLoader.cancelAnimation();
    }

    public void setText(String text) {
        tvLoader.setText(text);
    }

}
