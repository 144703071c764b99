/*
 * Wraps one private SharedPreferences file named "Prefs" with typed getters and setters, and
 * declares the key names stored in it. Each setter opens an editor, puts one value and commits
 * before returning. Each getter reads straight from the store and falls back to the caller's
 * default when the key is absent.
 */
package com.ai.image.generate.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    Context con;
    SharedPreferences prefs;

    /**
     * Android returns the same store for the same file name within a process, so separate Prefs
     * instances read and write the same data.
     */
    public Prefs(Context con) {
        this.con = con;
        prefs = con.getSharedPreferences(
                "Prefs", Context.MODE_PRIVATE);
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously and blocks the calling thread until the write finishes; its
        // boolean result is ignored here.
        editor.commit();
    }

    /**
     * Android throws ClassCastException if the key already holds a value of a different type, so
     * each key must always be written and read with the same typed pair.
     */
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void setBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public Boolean getBoolean(String key, Boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setFloat(String key, float value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    /**
     * Key names for this store, each equal to its own field name; a key must be read with the same
     * type it was written with.
     */
    public static String SHOW_ADS = "SHOW_ADS";


    public static String RVI_DOWNLOAD = "RVI_DOWNLOAD";
    public static String RVI_SHARE = "RVI_SHARE";

    public static String ADMOB_APP_ID = "ADMOB_APP_ID";
    public static String SPLASH_LOAD_TIME = "SPLASH_LOAD_TIME";
    public static String BANNER_SPLASH = "BANNER_SPLASH";
    public static String BANNER_HOME = "BANNER_HOME";
    public static String BANNER_EXIT = "BANNER_EXIT";
    public static String BANNER_IMAGE_DETAILS = "BANNER_IMAGE_DETAILS";

    public static String RV_GENERATE = "RV_GENERATE";
    public static String INT_REMOVE_WATERMARK = "INT_REMOVE_WATERMARK";

    public static String RESULTS_LOAD_TIME = "RESULTS_LOAD_TIME";

    public static String ad_test_devices = "ad_test_devices";

    public static String HOME_BANNER_AD = "HOME_BANNER_AD";

}
