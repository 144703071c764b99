/*
 * A dialog that previews one remote image and offers to download or share it. onCreate loads the
 * image with Picasso and reveals the two action buttons only once the image has loaded, and
 * onClick hands the URL to the host activity's ImageManager, which asks for storage access, may
 * show an ad first and saves the file. The constructor takes both a Context for the dialog and the
 * host Activity, which supplies that ImageManager and the UI thread for the download callback.
 */
package com.ai.image.generate.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ai.image.generate.App;
import com.ai.image.generate.R;
import com.ai.image.generate.activities.MainActivity;
import com.ai.image.generate.activities.ResultActivity;
import com.ai.image.generate.helpers.ImageManager;
import com.ai.image.generate.helpers.K;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageDialog extends Dialog implements View.OnClickListener{

    String imageUrl;
    Activity activity;
    ImageView ivCross, ivInsp;
    Button bDownload, bShare;
    ImageManager imgManager;

    public ImageDialog(@NonNull Context context, Activity activity, String imageUrl) {
        super(context);
        // Back presses and outside touches do not close it; the close icon calls cancel().
        setCancelable(false);
        this.imageUrl = imageUrl;
        this.activity = activity;
        imgManager = new ImageManager(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent window background so only the layout's own shapes are drawn around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_home_images);
        ivCross = findViewById(R.id.ivClose);
        ivInsp = findViewById(R.id.ivInsp);
        bDownload = findViewById(R.id.bDownload);
        bShare = findViewById(R.id.bShare);

        ivCross.setOnClickListener(this);
        bDownload.setOnClickListener(this);
        bShare.setOnClickListener(this);
        // The image is resized to 500x500 and center-cropped. The download and share buttons are
        // made visible only in onSuccess, so on a load error they keep whatever visibility the
        // layout gives them.
        Picasso.get().load(imageUrl).resize(500, 500).centerCrop().into(ivInsp, new Callback() {
            @Override
            public void onSuccess() {
                bDownload.setVisibility(View.VISIBLE);
                bShare.setVisibility(View.VISIBLE);
            }
            @Override
            public void onError(Exception e) {}
        });
    }

    @Override
    public void onClick(View v) {
        // The manager used here comes from the host, which must be a MainActivity or a
        // ResultActivity; any other Activity fails the cast to ResultActivity.
        ImageManager imgManager = activity instanceof MainActivity ? ((MainActivity) activity).imgManager : ((ResultActivity) activity).imgManager;
        if (v==ivCross) {
            cancel();
        } else if (v==bDownload) {
            App.sendEvent(K.Events.home_image_download_clicked);
            // Blocks repeat taps until the save finishes. Both requests pass false, so no
            // watermark is drawn on images saved or shared from this dialog.
            bDownload.setClickable(false);
            bDownload.setText("Downloading...");
            // The callback runs after the file is saved, so the label is changed through
            // runOnUiThread. The Handler posts to the main looper and resets the label to
            // "Download" 2000 ms later.
            imgManager.requestDownloadImage(imageUrl, false, args -> {
                App.sendEvent(K.Events.home_image_downloaded);
                activity.runOnUiThread(() -> {
                    bDownload.setText("Complete");
                    bDownload.setClickable(true);
                });
                new Handler(Looper.getMainLooper()).postDelayed(() -> bDownload.setText("Download"), 2000);
            });
        } else if (v==bShare) {
            App.sendEvent(K.Events.home_image_share);
            imgManager.requestShareImage(imageUrl, false);
        }
    }
}
