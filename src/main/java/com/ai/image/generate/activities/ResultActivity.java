/*
 * Runs one image generation for the query the screen was started with and shows the outcome.
 * onCreate builds the ad and image helpers, wires the buttons, then starts ad loading and generate
 * side by side. generate fetches the API answer on a background thread, and showResult or
 * showError then switch between the loading, result and error views on the UI thread. imageUrl and
 * showWatermark are shared state: showResult sets the first, removeWatermark clears the second,
 * and download and share read both. Regenerate and remove-watermark may first show an ad, and that
 * ad's close listener then finishes the action.
 */
package com.ai.image.generate.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.image.generate.App;
import com.ai.image.generate.adapters.HomeImagesAdapter;
import com.ai.image.generate.custom.AdLayout;
import com.ai.image.generate.databinding.ActivityResultBinding;
import com.ai.image.generate.helpers.AdManager;
import com.ai.image.generate.helpers.FetchManager;
import com.ai.image.generate.helpers.ImageManager;
import com.ai.image.generate.helpers.K;
import com.ai.image.generate.helpers.interfaces.OnAd;
import com.ai.image.generate.helpers.interfaces.OnFetch;
import com.google.android.gms.ads.AdSize;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generates images for the "query" extra and shows them, with download, share, regenerate and
 * remove-watermark actions.
 */
public class ResultActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * The tests read this to check which ads have loaded.
     */
    public AdManager ads;
    public ImageManager imgManager;

    ActivityResultBinding binding;
    HomeImagesAdapter resultImagesAdapter;
    String query;
    // The image that ivResult shows, which download and share save.
    String imageUrl;
    /**
     * Starts true, and removeWatermark is the only place that clears it. Generating again does not
     * set it back, so once removed it stays off for every later download and share on this screen.
     */
    boolean showWatermark = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ads = new AdManager(this);
        // ImageManager takes the AdManager, so ads has to be built first.
        imgManager = new ImageManager(this, ads);

        // The same query names the screen in the header and is sent to generate.php on every run,
        // including retries and regenerates.
        query = getIntent().getStringExtra("query");
        binding.tvHeader.setText(query);

        // Result images are laid out in two columns, as the home images are.
        binding.rvResultImages.setLayoutManager(new GridLayoutManager(this, 2));
        resultImagesAdapter = new HomeImagesAdapter(this);
        binding.rvResultImages.setAdapter(resultImagesAdapter);

        binding.errorView.setRetry("Retry");
        binding.errorView.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.bRemoveWatermark.setOnClickListener(this);
        binding.rlDownloadButton.setOnClickListener(this);
        binding.rlShareButton.setOnClickListener(this);
        binding.bRegenerate.setOnClickListener(this);

        // generate does not wait for any ad; the ad listeners fill the ad slot and icons whenever
        // their ads arrive.
        loadAds();
        generate();
    }

    void loadAds(){
        // With ads removed, no listener here is registered, so none of the ad icons is ever made
        // visible.
        if(App.AdsRemoved) return;
        // rlAd only becomes visible once a banner has actually loaded into it.
        ads.loadBanner(this, AdSize.MEDIUM_RECTANGLE, App.BANNER_IMAGE_DETAILS, new OnAd(){
            @Override
            public void OnAdLoaded(AdLayout adLayout) {
                super.OnAdLoaded(adLayout);
                binding.rlAd.addView(adLayout);
                binding.rlAd.setVisibility(View.VISIBLE);
            }
        });
        // Download and share use one listener, which tells the two apart by ad name.
        ads.loadRV(App.RV_GENERATE, onRVGenerateAd);
        ads.loadRVInt(App.RVI_DOWNLOAD, onRVIAd);
        ads.loadRVInt(App.RVI_SHARE, onRVIAd);
        ads.loadInterstitial(App.INT_REMOVE_WATERMARK, onRemoveWatermarkAd);
    }

    void generate(){
        // Each run, whether first, retry or regenerate, starts from the loading view with the
        // result and error views hidden.
        binding.resultData.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.setText("Creating your images...");
        binding.loadingView.startLoading();

        // Uri.encode percent-encodes the query, so "a red fox" is sent as query=a%20red%20fox.
        // Both callbacks arrive on the fetch thread, so each moves to the UI thread before
        // touching views.
        FetchManager.fetchData(App.API_BASE + "generate.php?query=" + Uri.encode(query), new OnFetch(){
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                runOnUiThread(() -> showResult(response));
            }

            @Override
            public void onError() {
                super.onError();
                runOnUiThread(() -> showError());
            }
        });
    }

    void showResult(String response){
        try {
            JSONObject object = new JSONObject(response);
            // Only status true leads to the result. A missing status key, a body that is not JSON,
            // or an empty images array (getJSONObject(0) throws) all end in showError below.
            if(object.getBoolean("status")){
                JSONArray images = object.getJSONArray("images");
                // The first image becomes the large preview and the one that download and share
                // save; the adapter still gets the whole array, first image included.
                imageUrl = images.getJSONObject(0).getString("src");
                binding.loadingView.stopLoading();
                binding.loadingView.setVisibility(View.GONE);
                binding.resultData.setVisibility(View.VISIBLE);
                // showImage loads the imageUrl field, so it has to come after the assignment
                // above.
                showImage();
                resultImagesAdapter.setData(images);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Status false, no images or an answer that isn't the JSON above.
        showError();
    }

    void showImage(){
        binding.loadingViewImage.setVisibility(View.VISIBLE);
        binding.loadingViewImage.startLoading();
        App.sendEvent(K.Events.loading_image);
        // Both callbacks only hide the image spinner. A failed load leaves the result view shown
        // and just logs the failure event.
        Picasso.get().load(imageUrl).into(binding.ivResult, new Callback() {
            @Override
            public void onSuccess() {
                hideImageLoading();
            }

            @Override
            public void onError(Exception e) {
                App.sendEvent(K.Events.loading_image_failed);
                hideImageLoading();
            }
        });
    }

    void hideImageLoading(){
        binding.loadingViewImage.stopLoading();
        binding.loadingViewImage.setVisibility(View.GONE);
    }

    /**
     * Reached from a failed fetch or from an answer that showResult rejects; the error view's
     * retry leads back to generate through onClick.
     */
    void showError(){
        binding.loadingView.stopLoading();
        binding.loadingView.setVisibility(View.GONE);
        binding.resultData.setVisibility(View.GONE);
        binding.errorView.setText("Could not create your images. Please try again.");
        binding.errorView.setVisibility(View.VISIBLE);
        binding.errorView.startAnimation();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity, so a click from any view not listed here does nothing.
        if(view == binding.ivClose)
            finish();
        else if(view == binding.errorView.retry())
            generate();
        else if(view == binding.bRemoveWatermark)
            requestRemoveWatermark();
        else if(view == binding.rlDownloadButton)
            download();
        else if(view == binding.rlShareButton)
            imgManager.requestShareImage(imageUrl, showWatermark);
        else if(view == binding.bRegenerate)
            regenerate();
    }

    void requestRemoveWatermark(){
        App.sendEvent(K.Events.remove_watermark_requested);
        // With an ad ready, the watermark goes in onRemoveWatermarkAd's OnAdClosed.
        if(ads.isIntLoaded(App.INT_REMOVE_WATERMARK))
            ads.showInterstitial(App.INT_REMOVE_WATERMARK, this);
        else
            removeWatermark();
    }

    void removeWatermark(){
        showWatermark = false;
        binding.tvWatermark.setVisibility(View.GONE);
    }

    void download(){
        // The overlay stays up until ImageManager calls back; runOnUiThread lets that callback
        // arrive on any thread.
        binding.rlDownloadAnim.setVisibility(View.VISIBLE);
        binding.lavDownloadAnim.playAnimation();
        imgManager.requestDownloadImage(imageUrl, showWatermark, args -> runOnUiThread(() -> {
            binding.lavDownloadAnim.cancelAnimation();
            binding.rlDownloadAnim.setVisibility(View.GONE);
        }));
    }

    void regenerate(){
        // With an ad ready, generating starts from onRVGenerateAd's OnAdClosed.
        if(ads.isRVLoaded(App.RV_GENERATE))
            ads.showRV(App.RV_GENERATE, this);
        else
            generate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission answers to ImageManager so it can act on the requests it made
        // itself.
        imgManager.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is passed on, not resultCode or data.
        imgManager.onActivityResult(requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the banner is released, by its name.
        ads.destroyBanner(App.BANNER_IMAGE_DETAILS);
    }

    OnAd onRVGenerateAd = new OnAd(){
        @Override
        public void OnAdLoaded(String name) {
            super.OnAdLoaded(name);
            binding.bRegenerate.showAdIcon();
        }

        @Override
        public void OnAdClosed(String name) {
            super.OnAdClosed(name);
            binding.bRegenerate.hideAdIcon();
            // Reloading with the same listener lets the next regenerate find an ad ready, and
            // brings the icon back once that ad loads.
            ads.loadRV(App.RV_GENERATE, onRVGenerateAd);
            // Generation starts on every close of this ad.
            generate();
        }
    };

    /**
     * The download and share ads: each one's icon shows while it is loaded. Its close reloads it.
     */
    OnAd onRVIAd = new OnAd(){
        @Override
        public void OnAdLoaded(String name) {
            super.OnAdLoaded(name);
            adIcon(name).setVisibility(View.VISIBLE);
        }

        @Override
        public void OnAdClosed(String name) {
            super.OnAdClosed(name);
            adIcon(name).setVisibility(View.GONE);
            ads.loadRVInt(name, null);
        }

        View adIcon(String name){
            // Any name other than the download ad's maps to the share icon.
            return name.equals(App.RVI_DOWNLOAD) ? binding.ivAdIconsDownload : binding.ivAdIconShare;
        }
    };

    OnAd onRemoveWatermarkAd = new OnAd(){
        @Override
        public void OnAdClosed(String name) {
            super.OnAdClosed(name);
            App.sendEvent(K.Events.remove_watermark_ad_closed);
            removeWatermark();
        }
    };
}
