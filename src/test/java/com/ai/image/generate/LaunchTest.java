/*
 * Starts whichever activity the manifest marks as the launcher, the way the system launcher would,
 * and waits until the first home image has a drawable. It then draws the whole window into a PNG.
 * Finally it reads back the prompt texts, style titles, section title and image count, prints
 * them, and checks them against fixed values. The test therefore depends on the feed data the app
 * receives.
 */
package com.ai.image.generate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): launches the manifest's launcher activity against the stand-in API, saves
 * the screen to target/screens/home.png and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest extends AppTest {

    @Test
    public void launcherShowsTheHomeFeedFromTheApi() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity in the package handles the main
        // launcher intent, and the next line would then throw a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is looked up by name rather than referenced directly, so the test follows
        // whatever the manifest declares; asSubclass throws ClassCastException if that class is
        // not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create and resume, then makes the activity visible, so
        // its views are laid out before they are read.
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        RecyclerView prompts = home.findViewById(R.id.rvPrompts);
        RecyclerView styles = home.findViewById(R.id.rvStyles);
        RecyclerView images = home.findViewById(R.id.rvHomeImages);
        // The condition handed to waitFor needs an attached first row and a non-null drawable on
        // its ivInspiration, meaning the image itself has been set, not just the row bound.
        waitFor(() -> images.getChildCount() > 0
                && ((ImageView) images.getChildAt(0).findViewById(R.id.ivInspiration)).getDrawable() != null);

        // Lets the last layout pass and Picasso's fade-in finish before the picture is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View screen = home.getWindow().getDecorView();
        // The decor view must already have a non-zero size here, since Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory the tests run in; mkdirs' result is not
        // checked, so a folder that cannot be made shows up as a FileNotFoundException from the
        // stream.
        File file = new File("target/screens/home.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // texts reads only attached child views, so rows outside the visible area would be
        // missing; the styles assertion below needs all three titles to be on screen.
        List<String> promptTexts = texts(prompts, R.id.tvPrompt);
        List<String> styleTitles = texts(styles, R.id.tvStyle);
        String title = ((TextView) home.findViewById(R.id.tvHomeImagesTitle)).getText().toString();
        System.out.println("Home screen of " + launcher.getSimpleName() + ", saved to " + file);
        System.out.println("  prompts: " + promptTexts);
        System.out.println("  styles: " + styleTitles);
        System.out.println("  " + title + ": " + images.getAdapter().getItemCount() + " images");

        assertEquals("A lighthouse on a cliff at sunset", promptTexts.get(0));
        assertEquals(List.of("Anime", "Oil Painting", "3D Render"), styleTitles);
        assertEquals("Made with AI", title);
        // This count comes from the adapter, not from the child views, so it includes images that
        // are not laid out.
        assertEquals(4, images.getAdapter().getItemCount());
    }

    /**
     * Collects, in child order, the text of the view with the given id inside each attached row; a
     * row without that view makes the cast and getText throw a NullPointerException.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }
}
