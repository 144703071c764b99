/*
 * A white RelativeLayout that holds one AdMob AdView passed in later through setAdView, and
 * exposes that ad's unit id and its destroy call. Until setAdView is called, getUnitId returns an
 * empty string and destroy does nothing.
 */
package com.ai.image.generate.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ai.image.generate.R;
import com.google.android.gms.ads.AdView;

public class AdLayout extends RelativeLayout {

    AdView adView;

    public AdLayout(Context context) {
        super(context);
        init(context);
    }

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AdLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor sets the background colour from the white resource.
     */
    void init(Context context) {
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    public String getUnitId() {
        if (adView != null) {
            return adView.getAdUnitId();
        } else {
            return "";
        }
    }

    public AdView getAdView() {
        return adView;
    }

    /**
     * Each call adds the given view as a new child without removing earlier ones; the field keeps
     * only the latest. Android's addView throws if the view already has a parent.
     */
    public void setAdView(AdView adView) {
        this.adView = adView;
        addView(adView);
    }

    /**
     * Frees the ad's resources but leaves the view inside this layout.
     */
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }

    }
}
