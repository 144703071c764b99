/*
 * Loads and holds Google Mobile Ads banners, interstitials, rewarded ads and rewarded
 * interstitials, each in its own map keyed by ad unit ID, plus one shared map of OnAd listeners
 * under the same keys. A load method registers the listener, requests the ad and, on success,
 * stores it and attaches a full-screen callback that forwards shown, clicked and dismissed events
 * to that listener. A dismissed full-screen ad is removed from its map, so its is...Loaded check
 * turns false until another load succeeds. The show methods do nothing for an ID with no stored
 * ad, so callers load first and check before showing.
 */
package com.ai.image.generate.helpers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ai.image.generate.App;
import com.ai.image.generate.custom.AdLayout;
import com.ai.image.generate.helpers.interfaces.ICallback;
import com.ai.image.generate.helpers.interfaces.OnAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.HashMap;

public class AdManager {

    /**
     * Context used for the full-screen ad loads; banners use the Context passed to loadBanner.
     */
    Context context;
    Prefs prefs;
    /**
     * One AdLayout per banner ad unit ID, stored when loading starts rather than when it succeeds.
     */
    HashMap<String, AdLayout> bannerAds;
    HashMap<String, RewardedAd> rvAds;
    HashMap<String, RewardedInterstitialAd> rvIntAds;
    HashMap<String, InterstitialAd> intAds;
    /**
     * One listener per ad unit ID, shared by the three full-screen formats. A load with a non-null
     * listener replaces the earlier one, and a null listener keeps it.
     */
    HashMap<String, OnAd> callbacks;

    public AdManager(Context context) {
        this.context = context;
        prefs = new Prefs(this.context);
        bannerAds = new HashMap<>();
        rvAds = new HashMap<>();
        rvIntAds = new HashMap<>();
        intAds = new HashMap<>();
        callbacks = new HashMap<>();
    }

    /**
     * Wraps a new AdView in an AdLayout with wrap-content size and stores it before the request,
     * so getBanner returns it even while it is still loading. The callback receives the layout
     * only on success; failures are only logged. Loading the same ID again replaces the stored
     * layout.
     */
    public void loadBanner(Context context, AdSize adSize, String adId, OnAd callback) {
        AdLayout adLayout = new AdLayout(context);
        adLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adId);
        adLayout.setAdView(adView);
        bannerAds.put(adId, adLayout);
        Log.i("TAG", "loading banner");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.i("TAG", "banner loaded");
                if (callback!=null)
                    callback.OnAdLoaded(adLayout);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.i("TAG", "banner failed: " + loadAdError.getMessage());
            }
        });
        adView.loadAd(adRequest);
    }

    /**
     * Returns null for an ID never passed to loadBanner.
     */
    public AdLayout getBanner(String adId) {
        return bannerAds.get(adId);
    }

    /**
     * Calls destroy on the layout but keeps it in the map, so getBanner still returns it
     * afterwards.
     */
    public void destroyBanner(String adId) {
        if (bannerAds.get(adId)!= null)
            bannerAds.get(adId).destroy();
    }

    public void loadInterstitial(String adId, OnAd callback) {
        if (callback!=null)
            callbacks.put(adId, callback);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                App.sendEvent(K.Events.ad_int_load_failed);
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Shadows the parameter with the loaded ad's own unit ID, which the maps and
                // callbacks below are keyed by.
                String adId = interstitialAd.getAdUnitId();
                if (callbacks.containsKey(adId))
                    callbacks.get(adId).OnAdLoaded(adId);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        if (callbacks.containsKey(adId))
                            callbacks.get(adId).OnAdDisplayed(adId);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        if (callbacks.containsKey(adId))
                            callbacks.get(adId).OnAdClosed(adId);
                        // Removing it on dismissal makes isIntLoaded false, so each showing needs
                        // a fresh loadInterstitial; the listener stays registered.
                        if (intAds.containsKey(adId))
                            intAds.remove(adId);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (callbacks.containsKey(adId))
                            callbacks.get(adId).OnAdClicked(adId);
                    }
                });
                // If an ad for this ID is already stored, the new one is not stored, although
                // OnAdLoaded was still sent for it above.
                if (!intAds.containsKey(adId))
                    intAds.put(adId, interstitialAd);
            }
        });
    }

    public boolean isIntLoaded(String adId) {
        return intAds.containsKey(adId);
    }

    /**
     * Silently ignored when no interstitial is stored for the ID.
     */
    public void showInterstitial(String adId, Activity activity) {
        if (isIntLoaded(adId)) {
            intAds.get(adId).show(activity);
        }
    }

    /**
     * Drops both the stored ad and its listener, so later events for this ID reach no listener.
     */
    public void destroyInterstitial(String adId) {
        if (isIntLoaded(adId)) {
            intAds.remove(adId);
        }
        if (callbacks.containsKey(adId))
            callbacks.remove(adId);
    }

    /**
     * Same flow as loadInterstitial, except that a successful load always overwrites the stored
     * rewarded ad for the ID.
     */
    public void loadRV(String adId, OnAd callback) {
        if (callback!=null)
            callbacks.put(adId, callback);
        Log.i("TAG", "loading rv");
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, adId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                App.sendEvent(K.Events.ad_rv_load_failed);
                Log.i("TAG", "rv load failed: " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                super.onAdLoaded(rewardedAd);
                Log.i("TAG", "rv loaded");
                String adId = rewardedAd.getAdUnitId();
                if (callbacks.containsKey(adId))
                    callbacks.get(adId).OnAdLoaded(adId);
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        if (callbacks.containsKey(adId))
                            callbacks.get(adId).OnAdClicked(adId);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (callbacks.containsKey(adId))
                            callbacks.get(adId).OnAdClosed(adId);
                        if (rvAds.containsKey(adId))
                            rvAds.remove(adId);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        if (callbacks.containsKey(adId))
                            callbacks.get(adId).OnAdDisplayed(adId);
                    }
                });
                rvAds.put(adId, rewardedAd);
            }
        });
    }

    public boolean isRVLoaded(String adId) {
        return rvAds.containsKey(adId);
    }

    public void showRV(String adId, Activity activity) {
        if (rvAds.containsKey(adId)) {
            // No reward listener is passed, so earned rewards are not reported here; callers learn
            // of the end only through OnAdClosed.
            rvAds.get(adId).show(activity, null);
        }
    }

    public void destroyRV(String adId) {
        if (isRVLoaded(adId)) {
            rvAds.remove(adId);
        }
        if (callbacks.containsKey(adId))
            callbacks.remove(adId);
    }

    /**
     * One pending action shared by all rewarded-interstitial IDs: showRVInt sets it, and the next
     * dismissal of any rewarded interstitial runs it once and clears it.
     */
    ICallback tempCallback;
    public void loadRVInt(String adId, OnAd callback) {
        if (callback!=null)
            callbacks.put(adId, callback);
        Log.i("TAG", "loading rvi");
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(context, adId, adRequest, new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.i("TAG", "rvi load failed: " + adError.getMessage());
                App.sendEvent(K.Events.ad_rvi_load_failed);
            }

            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedAd) {
                Log.i("TAG", "rvi loaded");
                String adId = rewardedAd.getAdUnitId();
                if (callbacks.containsKey(adId))
                    callbacks.get(adId).OnAdLoaded(adId);
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (callbacks.containsKey(adId))
                            callbacks.get(adId).OnAdClicked(adId);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Runs the action passed to showRVInt before the listener's OnAdClosed,
                        // then clears it so it runs at most once.
                        if (tempCallback!=null) {
                            tempCallback.onCallback();
                            tempCallback = null;
                        }
                        if (callbacks.containsKey(adId))
                            callbacks.get(adId).OnAdClosed(adId);
                        if (rvIntAds.containsKey(adId))
                            rvIntAds.remove(adId);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        if (callbacks.containsKey(adId))
                            callbacks.get(adId).OnAdDisplayed(adId);
                    }
                });
                // Overwrites any earlier stored ad for this unit ID.
                rvIntAds.put(rewardedAd.getAdUnitId(), rewardedAd);
            }
        });
    }

    public boolean isRVIntLoaded(String adId) {
        return rvIntAds.containsKey(adId);
    }

    /**
     * The callback replaces any pending one and runs only when a shown ad is dismissed, not here.
     * Callers check isRVIntLoaded first, as ImageManager does, because with no stored ad nothing
     * is shown and the callback only waits for a later dismissal.
     */
    public void showRVInt(String adId, Activity activity, ICallback callback) {
        tempCallback = callback;
        if (rvIntAds.containsKey(adId)) {
            rvIntAds.get(adId).show(activity, null);
        }
    }

    public void destroyRVInt(String adId) {
        if (isRVIntLoaded(adId)) {
            rvIntAds.remove(adId);
        }
        if (callbacks.containsKey(adId))
            callbacks.remove(adId);
    }

}
