/*
 * Listener for ad events; three OnAdLoaded overloads carry a NativeAd, a placement name or an
 * AdLayout, the rest a placement.
 */
package com.ai.image.generate.helpers.interfaces;

import com.ai.image.generate.custom.AdLayout;
import com.google.android.gms.ads.nativead.NativeAd;

public interface IOnAd {
    void OnAdLoaded(NativeAd nativeAd);
    void OnAdLoaded(String placement);
    void OnAdLoaded(AdLayout adLayout);
    void OnAdDisplayed(String placement);
    void OnAdClicked(String placement);
    void OnAdClosed(String placement);


}
