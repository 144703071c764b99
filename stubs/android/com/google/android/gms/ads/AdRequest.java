// Stand-in for Google Mobile Ads, which the registry does not serve: only the members this app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    /**
     * Answers on the main thread, as the real service does: an ad unit id loads its ad, and an
     * empty one fails.
     */
    public <AdT> void load(String adUnitId, AdLoadCallback<AdT> callback, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty())
                callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            else
                callback.onAdLoaded(ad);
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
