/*
 * Gives all six IOnAd methods empty bodies, so a subclass overrides only the events it cares about
 * and the rest do nothing. Because the class is abstract, it must be subclassed, for example
 * anonymously, before it can be passed as an IOnAd.
 */
package com.ai.image.generate.helpers.interfaces;

import com.ai.image.generate.custom.AdLayout;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class OnAd implements IOnAd {
    @Override
    public void OnAdLoaded(NativeAd nativeAd) {

    }

    @Override
    public void OnAdLoaded(String placement) {

    }

    @Override
    public void OnAdLoaded(AdLayout adLayout) {

    }

    @Override
    public void OnAdDisplayed(String placement) {

    }

    @Override
    public void OnAdClicked(String placement) {

    }

    @Override
    public void OnAdClosed(String placement) {

    }
}
