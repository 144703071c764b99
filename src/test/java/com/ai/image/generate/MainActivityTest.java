/*
 * Robolectric tests for the home screen. They cover how a feed passed in the launching intent
 * fills the prompt, style and image lists, and how typing, clearing and taps on prompts and styles
 * shape the query. They also cover what the generate button, the rewarded ad, the back-button exit
 * sheet and the home banner do. Each test opens its own activity through openHome and drives it by
 * clicking views; intents it starts are read from Robolectric's shadow, where each
 * getNextStartedActivity call removes the intent it returns.
 */
package com.ai.image.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.image.generate.activities.MainActivity;
import com.ai.image.generate.activities.ResultActivity;
import com.ai.image.generate.custom.AdLayout;
import com.ai.image.generate.dialogs.BSExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * Returns only once the number of attached rows equals the adapter's item count, so every item
     * is bound; for a list too long to fit on screen, the condition handed to waitFor would never
     * hold.
     */
    static RecyclerView list(MainActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    /**
     * Sets the whole text on etPrompt in one step; the tests then check how the screen reacts to
     * that change.
     */
    static void type(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.etPrompt)).setText(text);
    }

    /** Waits for the rewarded generate ad and drops it, so submitting opens the result at once. */
    static void withoutGenerateAd(MainActivity activity) {
        waitFor(() -> activity.ads.isRVLoaded(App.RV_GENERATE));
        activity.ads.destroyRV(App.RV_GENERATE);
    }

    @Test
    public void feedFromTheLaunchingIntentIsShownWithoutAFetch() {
        MainActivity activity = openHome(true, true);
        assertEquals(2, list(activity, R.id.rvPrompts).getChildCount());
        assertEquals(2, list(activity, R.id.rvStyles).getChildCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvHomeImages)).getAdapter().getItemCount());
        assertEquals("Ideas", ((TextView) activity.findViewById(R.id.tvHomeImagesTitle)).getText().toString());
        // Waiting for the first image request proves the app has already done network work, so the
        // missing home.php request checked next is not merely an early read.
        waitFor(() -> api.requests.contains("/api/img/s1.png"));
        assertFalse(api.requests.contains("/api/home.php"));
    }

    @Test
    public void statusFalseChangesNothingAndAFeedWithoutHomeImagesHidesThem() {
        // With a first flag of false, openHome leaves the screen as laid out: no prompt rows are
        // bound and the home-image block stays visible.
        MainActivity unchanged = openHome(false, true);
        assertEquals(0, list(unchanged, R.id.rvPrompts).getChildCount());
        assertEquals(View.VISIBLE, unchanged.findViewById(R.id.rlHomeImages).getVisibility());

        // With a second flag of false the prompts still fill, but rlHomeImages is hidden.
        MainActivity noImages = openHome(true, false);
        assertEquals(2, list(noImages, R.id.rvPrompts).getChildCount());
        assertEquals(View.GONE, noImages.findViewById(R.id.rlHomeImages).getVisibility());
    }

    @Test
    public void typingEnablesGenerateAndClearingDisablesItAndBringsTheHintsBack() {
        MainActivity activity = openHome(true, true);
        View background = activity.findViewById(R.id.rlBG);
        TextView hint = activity.findViewById(R.id.tvTitleHint);
        // The hint is captured before typing, because typing empties it and the clear must restore
        // this exact text.
        String hintText = hint.getText().toString();

        // A non-empty prompt turns the rlBG tint black, shows the shine view and blanks the title
        // hint.
        type(activity, "a castle");
        assertEquals(color(activity, R.color.black), background.getBackgroundTintList());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shine).getVisibility());
        assertEquals("", hint.getText().toString());

        // The cross clears etPrompt and also restores the dark-grey tint and the original hint.
        activity.findViewById(R.id.ivCrossSearch).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.etPrompt)).getText().toString());
        assertEquals(color(activity, R.color.dark_grey), background.getBackgroundTintList());
        assertEquals(hintText, hint.getText().toString());
    }

    static ColorStateList color(MainActivity activity, int id) {
        return ContextCompat.getColorStateList(activity, id);
    }

    @Test
    public void tappingAPromptFillsTheQueryBox() {
        MainActivity activity = openHome(true, true);
        // Index 1 is the second prompt row, whose text is "a blue whale"; tapping it copies that
        // text into etPrompt.
        list(activity, R.id.rvPrompts).getChildAt(1).performClick();
        assertEquals("a blue whale", ((EditText) activity.findViewById(R.id.etPrompt)).getText().toString());
    }

    @Test
    public void tappingStylesTogglesTheirCheckAndWhatIsAppendedToTheQuery() {
        MainActivity activity = openHome(true, true);
        // The ad is dropped first so that the submit at the end starts ResultActivity right away
        // and its query extra can be read.
        withoutGenerateAd(activity);
        RecyclerView styles = list(activity, R.id.rvStyles);
        // Taps go to cvImage inside each row, the view that toggles that style's check mark.
        styles.getChildAt(0).findViewById(R.id.cvImage).performClick();
        styles.getChildAt(1).findViewById(R.id.cvImage).performClick();
        // A toggle can rebind rows through the adapter, so ivCheck is read only once no layout or
        // adapter update is pending; reading earlier could give a stale state.
        waitFor(() -> !styles.isLayoutRequested() && !styles.hasPendingAdapterUpdates());
        assertEquals(View.VISIBLE, styles.getChildAt(0).findViewById(R.id.ivCheck).getVisibility());
        assertEquals(View.VISIBLE, styles.getChildAt(1).findViewById(R.id.ivCheck).getVisibility());

        // Tapping the first style again clears its check, leaving only the second selected.
        styles.getChildAt(0).findViewById(R.id.cvImage).performClick();
        waitFor(() -> !styles.isLayoutRequested() && !styles.hasPendingAdapterUpdates());
        assertEquals(View.GONE, styles.getChildAt(0).findViewById(R.id.ivCheck).getVisibility());

        type(activity, "a castle");
        activity.findViewById(R.id.gbSubmitQuery).performClick();
        // With prompt "a castle" and only the second style checked, the started intent's query
        // extra is "a castle,sketch,", trailing comma included.
        assertEquals("a castle,sketch,", shadowOf(activity).getNextStartedActivity().getStringExtra("query"));
    }

    @Test
    public void submitOpensTheResultOnlyWithTextByButtonAndByEnter() {
        MainActivity activity = openHome(true, true);
        withoutGenerateAd(activity);
        View submit = activity.findViewById(R.id.gbSubmitQuery);
        // With etPrompt empty, a submit starts nothing.
        submit.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        type(activity, "a castle");
        submit.performClick();
        // getNextStartedActivity removes the intent it returns, so the Enter check below sees only
        // the intent from that key press.
        Intent byButton = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), byButton.getComponent().getClassName());
        assertEquals("a castle", byButton.getStringExtra("query"));
        assertFalse(byButton.getBooleanExtra("adShown", true));

        // Only an ACTION_DOWN Enter event is dispatched to etPrompt, and that alone submits the
        // same query.
        activity.findViewById(R.id.etPrompt).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("a castle", shadowOf(activity).getNextStartedActivity().getStringExtra("query"));
    }

    @Test
    public void withTheRewardedAdLoadedItShowsFirstAndItsCloseOpensTheResult() {
        MainActivity activity = openHome(true, true);
        waitFor(() -> activity.ads.isRVLoaded(App.RV_GENERATE));
        assertEquals("Watch an Ad", ((TextView) activity.findViewById(R.id.tvSubtitle)).getText().toString());

        type(activity, "a castle");
        // With the ad loaded, the tap shows the ad instead of starting ResultActivity, and the
        // result opens only after the ad closes. peekNextStartedActivity leaves the intent in
        // place while waiting, so getNextStartedActivity can then read adShown as true.
        activity.findViewById(R.id.gbSubmitQuery).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("adShown", false));
    }

    @Test
    public void backShowsTheExitSheetWithItsBannerNoDismissesAndExitEndsTheApp() {
        MainActivity activity = openHome(true, true);
        // The exit banner is waited for before Back, so the sheet opens with an already loaded ad
        // in its rlAd.
        waitFor(() -> activity.ads.getBanner(App.BANNER_EXIT).getAdView().getChildCount() > 0);
        activity.onBackPressed();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        // Index 0 is taken to be the sheet, so the cast fails if another fragment is attached
        // first.
        BSExitDialog sheet = (BSExitDialog) activity.getSupportFragmentManager().getFragments().get(0);
        ViewGroup banner = sheet.getView().findViewById(R.id.rlAd);
        assertEquals(App.BANNER_EXIT, ((AdLayout) banner.getChildAt(0)).getUnitId());

        // bNo dismisses the sheet without finishing the activity, and the next Back opens a fresh
        // sheet.
        sheet.getView().findViewById(R.id.bNo).performClick();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        ((BSExitDialog) activity.getSupportFragmentManager().getFragments().get(0)).getView().findViewById(R.id.bExit).performClick();
        // bExit both finishes the activity and kills the process; ShadowProcess.wasKilled reports
        // whether the current pid was killed.
        assertTrue(activity.isFinishing());
        waitFor(() -> ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void theHomeBannerTakesThePlaceOfTheHomeImages() {
        // Setting the static App.homeBannerAd before the activity opens makes rlAd carry the home
        // banner and hides rlHomeImages.
        App.homeBannerAd = true;
        MainActivity activity = openHome(true, true);
        ViewGroup ad = activity.findViewById(R.id.rlAd);
        // rlAd gains its AdLayout child only after a delay, hence the wait before inspecting it.
        waitFor(() -> ad.getChildCount() > 0);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(App.BANNER_HOME, ((AdLayout) ad.getChildAt(0)).getUnitId());
        assertEquals(View.GONE, activity.findViewById(R.id.rlHomeImages).getVisibility());
    }
}
