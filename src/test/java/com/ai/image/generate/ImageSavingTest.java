/*
 * Drives the image save and share paths from the home dialog and the result screen against the
 * test API, then reads the saved images back through Robolectric's content resolver to check their
 * pixels. Helpers open the first home image's dialog, set the all-files-access app op, and expose
 * the recorded media store inserts. A download without access starts that access's settings screen
 * instead; later tests resume it either through a permission answer or through a returned activity
 * result.
 */
package com.ai.image.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.image.generate.activities.MainActivity;
import com.ai.image.generate.activities.ResultActivity;
import com.ai.image.generate.helpers.ImageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * NATIVE graphics give real pixel data, which the width, getPixel and sameAs checks below depend
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSavingTest extends AppTest {

    static ShadowContentResolver mediaStore(Activity activity) {
        // The shadow records every insert, and the tests count them to see how many images were
        // saved.
        return shadowOf(activity.getContentResolver());
    }

    /** The image saved under the Uri, read back from Robolectric's media store. */
    static Bitmap saved(Activity activity, Uri uri) throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Taps the first home image and waits for the dialog's preview. */
    static Dialog openDialog(MainActivity home) {
        RecyclerView images = home.findViewById(R.id.rvHomeImages);
        // Home images are bound only after their fetch, so the test waits for a first child before
        // tapping it.
        waitFor(() -> images.getChildCount() > 0);
        images.getChildAt(0).findViewById(R.id.cvImage).performClick();
        // The latest dialog is the one the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.findViewById(R.id.bDownload).getVisibility() == View.VISIBLE);
        return dialog;
    }

    static void allFilesAccess(Activity activity, int mode) {
        // Sets the manage-external-storage app op for this app's uid and package: MODE_ERRORED
        // makes access look denied, MODE_ALLOWED granted.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), mode);
    }

    /** Asks for a download without all-files access: its settings screen opens instead. */
    static Intent downloadWithoutAccess(MainActivity home) {
        allFilesAccess(home, AppOpsManager.MODE_ERRORED);
        openDialog(home).findViewById(R.id.bDownload).performClick();
        // getNextStartedActivity also removes the intent, so later waits only see newer starts.
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:com.ai.image.generate", settings.getDataString());
        return settings;
    }

    @Test
    public void downloadFromTheDialogSavesOnePngAndOpensItInAViewer() throws Exception {
        MainActivity home = openHome(true, true);
        ShadowContentResolver resolver = mediaStore(home);
        Dialog dialog = openDialog(home);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.bShare).getVisibility());
        Button download = dialog.findViewById(R.id.bDownload);

        // While saving, the button reads Downloading... and ignores taps; it becomes clickable
        // again once it reads Complete.
        download.performClick();
        assertEquals("Downloading...", download.getText().toString());
        assertFalse(download.isClickable());
        waitFor(() -> download.getText().toString().equals("Complete"));
        assertTrue(download.isClickable());

        // A single insert means a single file. Its values fix a name of 13 digits plus .png, the
        // PNG type and the Pictures folder.
        assertEquals(1, resolver.getInsertStatements().size());
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("\\d{13}\\.png"));
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Pictures/AI Image Generator", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer gets the inserted Uri, and decoding it back at 512 wide shows the image was
        // written.
        assertEquals(512, saved(home, viewer.getData()).getWidth());
        // The first broadcast sent carries the same Uri.
        assertEquals(viewer.getData(), shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getData());
        // A CloseGuard error whose stack contains ParcelFileDescriptor would mean a descriptor
        // opened for the save was never closed, so the count must be 0.
        assertEquals("media files left open", 0, ShadowCloseGuard.getErrors().stream().filter(opened -> Arrays.stream(opened.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(ParcelFileDescriptor.class.getName()))).count());

        // The label needs looper time to go back after Complete; two seconds are enough here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Download", download.getText().toString());
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareFromTheDialogSendsTheSavedImageThroughAChooser() throws Exception {
        MainActivity home = openHome(true, true);
        openDialog(home).findViewById(R.id.bShare).performClick();
        // The chooser only starts after the image is saved, so the test waits for a started
        // activity.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the SEND intent, whose stream is the saved image's Uri and decodes 512
        // wide.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals(512, saved(home, share.getParcelableExtra(Intent.EXTRA_STREAM)).getWidth());
        assertEquals("Hey! I've created this using AI Image Generator\n\nDownload the app from: "
                + "https://play.google.com/store/apps/details?id=com.ai.image.generate", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theWatermarkChangesTheSavedImageOnlyWhereTheNameIsDrawn() throws Exception {
        MainActivity home = openHome(true, true);
        // Fetching the same file straight from the API gives the exact pixels that the app
        // downloads.
        String url = api.base() + "img/landscape.png";
        Bitmap fetched;
        try (InputStream in = new URL(url).openStream()) {
            fetched = BitmapFactory.decodeStream(in);
        }

        // The callback is null here; the test waits on the viewer intent instead.
        home.imgManager.requestDownloadImage(url, true, null);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Bitmap watermarked = saved(home, shadowOf(home).getNextStartedActivity().getData());
        // The pixel at (10, 10), far from the name, must be unchanged.
        assertEquals(fetched.getPixel(10, 10), watermarked.getPixel(10, 10));
        int changed = 0;
        // The box spans x 162 to 511 and y 437 to 466 (512 - 350, 512 - 75, up to 512 - 45). That
        // is 350 by 30, or 10500 pixels, of which more than 100 must differ.
        for (int x = 512 - 350; x < 512; x++)
            for (int y = 512 - 75; y < 512 - 45; y++)
                if (watermarked.getPixel(x, y) != fetched.getPixel(x, y)) changed++;
        assertTrue("pixels changed under the name: " + changed, changed > 100);

        home.imgManager.requestDownloadImage(url, false, null);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Without the watermark the saved image must equal the fetched one pixel for pixel, so
        // saving adds no loss.
        assertTrue(fetched.sameAs(saved(home, shadowOf(home).getNextStartedActivity().getData())));
    }

    @Test
    public void aDeniedPermissionSavesNothingAndAGrantedOneResumesTheDownload() {
        MainActivity home = openHome(true, true);
        ShadowContentResolver resolver = mediaStore(home);
        downloadWithoutAccess(home);
        // The two permissions asked for. A single denial among the results is enough to stop the
        // save.
        String[] asked = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_MEDIA_LOCATION"};

        home.onRequestPermissionsResult(ImageManager.DOWNLOAD_REQUEST_CODE, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // A second of looper time gives a save that wrongly started the chance to insert before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(resolver.getInsertStatements().isEmpty());

        home.onRequestPermissionsResult(ImageManager.DOWNLOAD_REQUEST_CODE, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // With every result granted, the waiting download resumes and inserts exactly once.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(1, resolver.getInsertStatements().size());
    }

    @Test
    public void withoutAllFilesAccessItsSettingsOpenAndTheDownloadResumesOnReturn() {
        MainActivity home = openHome(true, true);
        ShadowContentResolver resolver = mediaStore(home);
        Intent settings = downloadWithoutAccess(home);

        // A cancelled return while access is still denied saves nothing; the same return after
        // access is granted resumes the save.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(resolver.getInsertStatements().isEmpty());

        allFilesAccess(home, AppOpsManager.MODE_ALLOWED);
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(1, resolver.getInsertStatements().size());
    }

    @Test
    public void aLoadedRewardedInterstitialShowsBeforeTheSave() {
        // A ResultActivity for "a castle", from ResultActivityTest's open and shown helpers.
        ResultActivity result = ResultActivityTest.shown(ResultActivityTest.open("a castle"));
        ShadowContentResolver resolver = mediaStore(result);
        // The download ad loads asynchronously, and its icon only appears once it has.
        waitFor(() -> result.ads.isRVIntLoaded(App.RVI_DOWNLOAD));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ivAdIconsDownload).getVisibility());
        // Clearing the log leaves only the events that this tap causes.
        ShadowLog.clear();

        result.findViewById(R.id.rlDownloadButton).performClick();
        // The ad is on screen: the save waits for its close.
        assertEquals("", downloadEvents());
        // waitFor runs the looper until the viewer starts, which only happens after the ad lets
        // the save go on.
        waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
        assertEquals(1, resolver.getInsertStatements().size());
        // sendEvent logs the name, a space and the map; an empty map prints {}, which gives
        // image_download_with_ad {}.
        assertEquals("image_download_with_ad {}", downloadEvents());
    }

    static String downloadEvents() {
        // Joins the messages logged under the Event tag that start with image_download, one per
        // line; with none, the result is the empty string.
        return ShadowLog.getLogsForTag("Event").stream().map(log -> log.msg)
                .filter(event -> event.startsWith("image_download")).collect(Collectors.joining("\n"));
    }
}
