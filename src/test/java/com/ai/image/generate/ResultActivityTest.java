/*
 * Robolectric tests for the result screen, opened directly with a query and adShown false. They
 * cover how the header, main image and grid fill, how fetch failures show the error view and how
 * retry recovers. They also cover the watermark, regenerate, download, share and close buttons,
 * with and without the full-screen ads loaded. Most tests start from shown, which waits for the
 * main image. generateRequests counts generate.php calls to tell whether a new fetch happened, and
 * recordImageRequests lets download and share be checked without saving anything.
 */
package com.ai.image.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.image.generate.activities.ResultActivity;
import com.ai.image.generate.custom.AdLayout;
import com.ai.image.generate.dialogs.ImageDialog;
import com.ai.image.generate.helpers.ImageManager;
import com.ai.image.generate.helpers.interfaces.ICallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest extends AppTest {

    /**
     * adShown false makes the screen open as if no ad preceded it; setup drives the activity to
     * resumed and visible.
     */
    static ResultActivity open(String query) {
        Intent intent = new Intent().putExtra("query", query).putExtra("adShown", false);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    /**
     * Requires both a visible resultData and a drawable on ivResult, so the fetch has finished and
     * the main image is set; it returns the same activity so it can wrap open.
     */
    static ResultActivity shown(ResultActivity activity) {
        waitFor(() -> activity.findViewById(R.id.resultData).getVisibility() == View.VISIBLE
                && ((ImageView) activity.findViewById(R.id.ivResult)).getDrawable() != null);
        return activity;
    }

    /**
     * Entries are matched on their ending, so any recorded path finishing in generate.php counts
     * once.
     */
    long generateRequests() {
        return api.requests.stream().filter(path -> path.endsWith("generate.php")).count();
    }

    /** Records what the screen hands to ImageManager: the image, then the watermark flag. */
    static List<Object> recordImageRequests(ResultActivity activity) {
        List<Object> requests = new ArrayList<>();
        // The anonymous subclass replaces only download and share, and never invokes the download
        // callback; each call appends two entries, the label with the link and then the watermark
        // flag.
        activity.imgManager = new ImageManager(activity, activity.ads) {
            @Override
            public void requestDownloadImage(String imageLink, boolean showWatermark, ICallback callback) {
                requests.add("download " + imageLink);
                requests.add(showWatermark);
            }

            @Override
            public void requestShareImage(String imageLink, boolean showWatermark) {
                requests.add("share " + imageLink);
                requests.add(showWatermark);
            }
        };
        return requests;
    }

    @Test
    public void openingWithAQueryShowsTheStandInsImages() {
        // For "a castle" the grid holds four images, and the first child of rlAd is the
        // image-details banner.
        ResultActivity activity = shown(open("a castle"));
        assertEquals("a castle", ((TextView) activity.findViewById(R.id.tvHeader)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingViewImage).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.rvResultImages);
        assertEquals(4, grid.getAdapter().getItemCount());
        ViewGroup ad = activity.findViewById(R.id.rlAd);
        assertEquals(App.BANNER_IMAGE_DETAILS, ((AdLayout) ad.getChildAt(0)).getUnitId());

        waitFor(() -> grid.getChildCount() > 0);
        // Tapping cvImage in the second grid row opens an ImageDialog.
        grid.getChildAt(1).findViewById(R.id.cvImage).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageDialog);
    }

    @Test
    public void aFailedFetchAndStatusFalseShowTheErrorAndRetryShowsTheResult() {
        // API_BASE is static, so the original is kept to be put back before the retry; appending
        // missing/ sends every request to a path that is not served, so the fetch fails.
        String base = App.API_BASE;
        App.API_BASE = base + "missing/";
        ResultActivity failed = open("a castle");
        waitFor(() -> failed.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.loadingView).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.resultData).getVisibility());

        App.API_BASE = base;
        // Retry reuses the same activity and fetches again with the restored base.
        failed.findViewById(R.id.bRetry).performClick();
        shown(failed);
        assertEquals(View.GONE, failed.findViewById(R.id.errorView).getVisibility());

        // An empty query is the status-false case, and it also ends on the error view.
        ResultActivity statusFalse = open("");
        waitFor(() -> statusFalse.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void removingTheWatermarkWaitsForTheLoadedInterstitialToClose() {
        ResultActivity activity = shown(open("a castle"));
        List<Object> requests = recordImageRequests(activity);
        // The interstitial must be loaded first; the watermark then stays visible after the tap
        // and disappears only once the ad is closed.
        waitFor(() -> activity.ads.isIntLoaded(App.INT_REMOVE_WATERMARK));
        View watermark = activity.findViewById(R.id.tvWatermark);
        activity.findViewById(R.id.bRemoveWatermark).performClick();
        assertEquals(View.VISIBLE, watermark.getVisibility());
        waitFor(() -> watermark.getVisibility() == View.GONE);

        activity.findViewById(R.id.rlDownloadButton).performClick();
        // Index 1 is the flag of the first recorded download: false, because the watermark is
        // already gone.
        assertEquals(false, requests.get(1));
    }

    @Test
    public void withNoInterstitialTheWatermarkGoesAtOnce() {
        ResultActivity activity = shown(open("a castle"));
        List<Object> requests = recordImageRequests(activity);
        // With the interstitial destroyed, the remove tap hides the watermark at once; the
        // download before it records true and the one after records false.
        activity.ads.destroyInterstitial(App.INT_REMOVE_WATERMARK);
        activity.findViewById(R.id.rlDownloadButton).performClick();
        activity.findViewById(R.id.bRemoveWatermark).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.tvWatermark).getVisibility());
        activity.findViewById(R.id.rlDownloadButton).performClick();
        // Both downloads name the same shown image, so the expected list is that label, true, that
        // label again, false.
        assertEquals(List.of(requests.get(0), true, requests.get(0), false), requests);
    }

    @Test
    public void regenerateWithoutAnAdFetchesAgain() {
        ResultActivity activity = shown(open("a castle"));
        // Without the rewarded ad, regenerate shows loadingView at once and fetches; the expected
        // 2 counts the opening fetch plus this one.
        activity.ads.destroyRV(App.RV_GENERATE);
        activity.findViewById(R.id.bRegenerate).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingView).getVisibility());
        shown(activity);
        assertEquals(2, generateRequests());
    }

    @Test
    public void regenerateWithTheRewardedAdLoadedShowsItFirst() {
        ResultActivity activity = shown(open("a castle"));
        waitFor(() -> activity.ads.isRVLoaded(App.RV_GENERATE));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivIconRegen).getVisibility());
        // With the ad ready, the tap shows the ad instead of the loading view, and the second
        // generate request comes only after the ad has closed.
        activity.findViewById(R.id.bRegenerate).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        waitFor(() -> generateRequests() == 2);
        shown(activity);
    }

    @Test
    public void downloadShowsTheAnimationUntilTheImageIsSaved() {
        // This test keeps the real ImageManager, so the save really runs: rlDownloadAnim shows
        // during it, hides when it completes, and an ACTION_VIEW intent is then started.
        ResultActivity activity = shown(open("a castle"));
        View animation = activity.findViewById(R.id.rlDownloadAnim);
        activity.findViewById(R.id.rlDownloadButton).performClick();
        assertEquals(View.VISIBLE, animation.getVisibility());
        waitFor(() -> animation.getVisibility() == View.GONE);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void shareHandsTheShownImageToImageManager() throws Exception {
        ResultActivity activity = shown(open("a castle"));
        List<Object> requests = recordImageRequests(activity);
        activity.findViewById(R.id.rlShareButton).performClick();
        // Share passes the query's first image with the watermark flag true, since nothing removed
        // the watermark.
        assertEquals(List.of("share " + firstImage("a castle"), true), requests);
    }

    @Test
    public void closeFinishesTheScreen() {
        // Close is tapped without waiting for the result to load.
        ResultActivity activity = open("a castle");
        activity.findViewById(R.id.ivClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAdsRemovedNoAdIsLoaded() {
        // With the static AdsRemoved flag set before opening, rlAd gets no child and none of the
        // three full-screen units reports loaded.
        App.AdsRemoved = true;
        ResultActivity activity = shown(open("a castle"));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.rlAd)).getChildCount());
        assertEquals(false, activity.ads.isRVLoaded(App.RV_GENERATE) || activity.ads.isRVIntLoaded(App.RVI_DOWNLOAD)
                || activity.ads.isIntLoaded(App.INT_REMOVE_WATERMARK));
    }
}
