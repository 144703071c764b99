package com.ai.image.generate;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ai.image.generate.activities.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import imageapi.ImageApiServer;

/**
 * What the app's host gives each test: the stand-in API behind App.API_BASE, Picasso's provider,
 * a storage volume, a display clock, and the app's static flags back as they were afterwards.
 */
public abstract class AppTest {

    protected ImageApiServer api;
    private String apiBase;

    @Before
    public void startHost() throws Exception {
        api = new ImageApiServer();
        apiBase = App.API_BASE;
        App.API_BASE = api.base();
        ShadowEnvironment.addExternalDir("sdcard");
        // Frames follow the looper's clock, as on a device. Left running free, the generate
        // button's shine, which restarts itself when it ends, would play on without end at once.
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopHost() {
        api.stop();
        App.API_BASE = apiBase;
        App.AdsRemoved = false;
        App.homeBannerAd = false;
    }

    static final String FEED = "{\"status\": %1$s, \"prompts\": [\"a red fox\", \"a blue whale\"],"
            + " \"styles\": [{\"src\": \"%2$simg/s1.png\", \"title\": \"Anime\", \"style\": \"anime\"},"
            + " {\"src\": \"%2$simg/s2.png\", \"title\": \"Sketch\", \"style\": \"sketch\"}],"
            + " \"home_images_title\": \"Ideas\" %3$s}";
    static final String HOME_IMAGES = ", \"home_images\": [{\"src\": \"%simg/h1.png\"}]";

    /** MainActivity launched with a home feed in its intent, with status and with or without home images. */
    protected MainActivity openHome(boolean status, boolean homeImages) {
        String feed = String.format(FEED, status, api.base(), homeImages ? String.format(HOME_IMAGES, api.base()) : "");
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("data", feed)).setup().get();
    }

    /** The first image that the stand-in API's generate.php answers for the query. */
    protected String firstImage(String query) throws Exception {
        try (InputStream answer = new URL(api.base() + "generate.php?query=" + Uri.encode(query)).openStream()) {
            return new JSONObject(new String(answer.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("images").getJSONObject(0).getString("src");
        }
    }

    /**
     * Runs the main looper, where fetches, Picasso and the ads answer, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
