/*
 * Saves a remote image into shared picture storage or shares it, after getting storage access and,
 * when an ad manager is set and ads are not removed, after showing a rewarded interstitial. The
 * request methods store the URL, watermark flag and download callback in fields, then either
 * proceed or ask for access. The host activity must pass its permission and activity results to
 * onRequestPermissionsResult and onActivityResult, which resume the stored request.
 * downloadImageToUri fetches the bitmap through FetchManager, may add a watermark and inserts it
 * into MediaStore. Each instance holds one pending request, since a new request overwrites those
 * fields.
 */
package com.ai.image.generate.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ai.image.generate.App;
import com.ai.image.generate.R;
import com.ai.image.generate.helpers.interfaces.ICallback;
import com.ai.image.generate.helpers.interfaces.OnFetch;

import java.io.File;
import java.io.OutputStream;
import java.util.Objects;

public class ImageManager {

    Activity activity;
    String appFolder, imageUrlToDownload;
    ICallback downloadImageCallback;
    AdManager ads;
    boolean showWatermark;

    /**
     * Request codes for permission prompts and the settings screen, used to tell which stored
     * action to resume.
     */
    public static int DOWNLOAD_REQUEST_CODE = 200, SHARE_REQUEST_CODE = 201;

    /**
     * Keeps the ad manager; the one-argument constructor leaves ads null, and then the ...WithAds
     * methods never show an ad.
     */
    public ImageManager(Activity activity, AdManager ads) {
        this.activity = activity;
        appFolder = activity.getString(R.string.app_name);
        this.ads = ads;
    }

    public ImageManager(Activity activity) {
        this.activity = activity;
        appFolder = activity.getString(R.string.app_name);
    }

    /**
     * From API 30 the arguments are ignored and only all-files access is checked. Below that, it
     * is true only if every listed permission is granted, and it stops at the first denial: with
     * media location granted and write denied it returns false. An empty list also returns false.
     */
    public boolean checkPermission(String... permissions) {
        boolean isAllGranted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isAllGranted = Environment.isExternalStorageManager();
        } else {
            for (int i=0; i<permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(activity, permissions[i])== PackageManager.PERMISSION_GRANTED) {
                    isAllGranted=true;
                } else {
                    isAllGranted=false;
                }
                if (!isAllGranted)  {
                    break;
                }
            }
        }
        return isAllGranted;
    }

    /**
     * From API 30 only all-files access counts (see checkPermission): its settings screen opens,
     * and onActivityResult resumes the request on return.
     */
    public void requestPermission(Activity activity, int code) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName())), code);
            return;
        }
        // Asks for write first and media location second; onRequestPermissionsResult reads the
        // results at indexes 0 and 1 in this order.
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION}, code);
    }

    /**
     * The host activity's permission result, for a download or share asked for without access.
     */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Both permissions must be granted to resume. An empty result array does nothing, which
        // leaves the stored request unfinished.
        if(requestCode == ImageManager.DOWNLOAD_REQUEST_CODE){
            if(grantResults.length > 0){
                boolean writePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if(writePermission && readPermission){
                    downloadImageWithAds();
                }
            }
        }
        else if(requestCode == ImageManager.SHARE_REQUEST_CODE){
            if(grantResults.length > 0){
                boolean writePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if(writePermission && readPermission){
                    shareImageWithAds();
                }
            }
        }
    }

    /**
     * The host activity's result from the all-files-access settings screen.
     */
    public void onActivityResult(int requestCode) {
        if(requestCode == ImageManager.DOWNLOAD_REQUEST_CODE){
            // Access is checked again on return instead of reading a result code; below API 30
            // this path never resumes.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()){
                downloadImageWithAds();
            }
        }
        else if(requestCode == ImageManager.SHARE_REQUEST_CODE){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()){
                shareImageWithAds();
            }
        }
    }

    /**
     * Saves asynchronously: FetchManager delivers the bitmap to onResponse, and the callback gets
     * the new content Uri as args[0]. The file name is the current millisecond count plus ".png".
     */
    public void downloadImageToUri(String url, boolean watermark, ICallback callback) {
        FetchManager.downloadImage(url, new OnFetch() {
            @Override
            public void onResponse(Bitmap image) {
                super.onResponse(image);
                if (watermark)
                    image = addWatermark(image);
                try {
                    Uri savedImageURI = null;
                    String name = System.currentTimeMillis()+".png";
                    // From API 29 a MediaStore row is inserted under Pictures/<app name> and the
                    // PNG is written through its output stream. Older versions use insertImage
                    // with the same name as title and "ImageAI" as description, and its returned
                    // string is parsed into a Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentResolver resolver = activity.getContentResolver();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + appFolder);
                        savedImageURI = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // A null Uri throws into the catch below, so the callback is not called.
                        // Any exception is only printed, so on failure the caller hears nothing.
                        Objects.requireNonNull(savedImageURI);
                        try (OutputStream fos = resolver.openOutputStream(savedImageURI)) {
                            // PNG is lossless, so the quality value of 100 does not change the
                            // output.
                            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            Objects.requireNonNull(fos);
                        }
                    } else {
                        String imageSavedUri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), image, name, "ImageAI");
                        savedImageURI = Uri.parse(imageSavedUri);
                    }
                    if (callback!=null)
                        callback.onCallback(savedImageURI);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * Broadcasts a media-scan request for the saved Uri so gallery apps pick it up.
     */
    public void refreshGallery(Uri imageUri, Context context) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(imageUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Draws onto a same-size copy in the source bitmap's config, so the input bitmap is left
     * unchanged. The text is the app name in white, 25 dp Roboto Bold.
     */
    Bitmap addWatermark(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Bitmap result = Bitmap.createBitmap(w, h, bitmap.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0, 0, null);

        Typeface mTypeface = Typeface.createFromAsset(activity.getAssets(),"fonts/Roboto-Bold.ttf");
        Paint paint = new Paint();
        paint.setColor(activity.getResources().getColor(R.color.white));
        paint.setAlpha(255);
        paint.setTextSize(App.dpToPixel(25));
        paint.setAntiAlias(true);
        paint.setUnderlineText(false);
        paint.setTypeface(mTypeface);
        // The position is fixed in pixels from the bottom-right corner: for a 1024x1024 image the
        // text starts at x=674 with its baseline at y=974. For images narrower than 350 px, x is
        // negative and the text begins off the left edge.
        canvas.drawText(activity.getResources().getString(R.string.app_name), w - 350, h - 50, paint);


        return result;
    }

    /**
     * Stores the request in fields before any permission prompt so the result handlers can resume
     * it later.
     */
    public void requestDownloadImage(String imageLink, boolean showWatermark, ICallback callback) {
        this.showWatermark = showWatermark;
        imageUrlToDownload = imageLink;
        downloadImageCallback = callback;
        // On API 30 and above only all-files access decides this branch.
        if (!checkPermission(Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermission(activity, DOWNLOAD_REQUEST_CODE);
        } else {
            downloadImageWithAds();
        }
    }

    /**
     * With an ad manager, ads not removed and a download rewarded interstitial loaded, the save
     * starts only when that ad is dismissed. In every other case it starts at once, and each path
     * sends its own event.
     */
    public void downloadImageWithAds() {
        if (!App.AdsRemoved && ads!=null) {
            Log.i("TAG", "rvi loaded: " + ads.isRVIntLoaded(App.RVI_DOWNLOAD));
            if (ads.isRVIntLoaded(App.RVI_DOWNLOAD)) {
                ads.showRVInt(App.RVI_DOWNLOAD, activity, args -> {
                    App.sendEvent(K.Events.image_download_with_ad);
                    downloadImage();
                });
            } else {
                App.sendEvent(K.Events.image_download_without_ad);
                downloadImage();
            }
        } else {
            App.sendEvent(K.Events.image_download_without_ad);
            downloadImage();
        }
    }

    /**
     * After saving, it calls the caller's callback with no arguments, asks for a gallery scan and
     * opens the saved image in a viewer.
     */
    void downloadImage() {
        downloadImageToUri(imageUrlToDownload, showWatermark, args -> {
            if  (downloadImageCallback!=null)
                downloadImageCallback.onCallback();
            Uri uri = (Uri) args[0];
            refreshGallery(uri, activity);
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(viewIntent);
        });
    }

    /**
     * Unlike a download, a share keeps no caller callback; only the URL and watermark flag are
     * stored.
     */
    public void requestShareImage(String imageLink, boolean showWatermark) {
        this.showWatermark = showWatermark;
        imageUrlToDownload = imageLink;
        if (!checkPermission(Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermission(activity, SHARE_REQUEST_CODE);
        } else {
            shareImageWithAds();
        }
    }

    /**
     * Same ad rules as downloadImageWithAds, using the share rewarded-interstitial ID.
     */
    public void shareImageWithAds() {
        if (!App.AdsRemoved && ads!=null) {
            if (ads.isRVIntLoaded(App.RVI_SHARE)) {
                ads.showRVInt(App.RVI_SHARE, activity, args -> {
                    App.sendEvent(K.Events.image_share_with_ad);
                    shareImage();
                });
            } else {
                App.sendEvent(K.Events.image_share_without_ad);
                shareImage();
            }
        } else {
            App.sendEvent(K.Events.image_share_without_ad);
            shareImage();
        }
    }

    /**
     * Sharing also saves a new copy into shared storage first, then offers its Uri as EXTRA_STREAM
     * in a chooser, along with text naming the app and its store page.
     */
    void shareImage() {
        downloadImageToUri(imageUrlToDownload, showWatermark, args -> {
            Uri uri = (Uri) args[0];
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.putExtra(Intent.EXTRA_TEXT, "Hey! I've created this using "+activity.getString(R.string.app_name)+"\n\nDownload the app from: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            share.setType("image/png");
            activity.startActivity(Intent.createChooser(share, "Share Via"));
        });
    }
}
