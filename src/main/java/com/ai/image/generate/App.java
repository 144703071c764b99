package com.ai.image.generate;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: app-wide flags, the ad unit ids the screens load, the API's address and the
 * analytics events.
 */
public class App extends Application {

    /**
     * The remove-ads purchase flag. Only a completed purchase may set it, and nothing in the app
     * does yet.
     */
    public static boolean AdsRemoved = false;
    /**
     * When on, the home banner takes the place of the home images.
     */
    public static boolean homeBannerAd = false;

    /**
     * The image API's base address. home.php and generate.php are read below it.
     */
    public static String API_BASE = "https://imagegen.example/api/";

    public static String BANNER_HOME = "banner_home";
    public static String BANNER_EXIT = "banner_exit";
    public static String BANNER_IMAGE_DETAILS = "banner_image_details";
    public static String RV_GENERATE = "rv_generate";
    public static String RVI_DOWNLOAD = "rvi_download";
    public static String RVI_SHARE = "rvi_share";
    public static String INT_REMOVE_WATERMARK = "int_remove_watermark";

    public static void sendEvent(String name) {
        sendEvent(name, new HashMap<>());
    }

    public static void sendEvent(String name, Map<String, String> values) {
        Log.i("Event", name + " " + values);
    }

    /**
     * Posted, so the caller finishes its activities before the process ends.
     */
    public static void kill() {
        new Handler(Looper.getMainLooper()).post(() -> Process.killProcess(Process.myPid()));
    }

    public static float dpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
