/*
 * Drives HookActivity under Robolectric as the engine would: each test resolves the launcher
 * activity, runs it through startup, then feeds it an EventBus event, a back press, a dialog click
 * or an SDK callback. Results are read from three places: messages logged under the tag Unity,
 * events the activity posts back on the default EventBus (this test subscribes to them), and the
 * db SharedPreferences that GameDatabase uses. Subscription wraps each test, and teardown destroys
 * any activity still alive.
 */
package com.dalvirel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import battle.royale.sniper.R;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.SupportContact;
import com.unity3d.player.UnityApplication;
import com.unity3d.player.e.RateDialog;
import com.unity3d.player.events.AnalyticsEvent;
import com.unity3d.player.events.BuyProductEvent;
import com.unity3d.player.events.QuitEvent;
import com.unity3d.player.events.RequestStartupEvent;
import com.unity3d.player.events.ShowBigEvent;
import com.unity3d.player.events.ShowCrossEvent;
import com.unity3d.player.events.ShowEmailRequestDlgEvent;
import com.unity3d.player.events.ShowUnityReward;
import com.unity3d.player.rate.ProperRatingBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job of HookActivity, started as the engine starts it: the launcher activity, then an event,
 * a key, a click on a dialog, or an SDK callback.
 */
@RunWith(RobolectricTestRunner.class)
public class HookActivityTest {
    /**
     * Kept so the teardown can end the lifecycle of the activity that launch built.
     */
    private ActivityController<? extends HookActivity> controller;
    /** What the activity posts for the rest of the game. */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void on(AnalyticsEvent event) {
        // Stored as name:value, for example rate:cancel, so tests can match an exact pair or just
        // the name prefix.
        posted.add(event.name + ":" + event.value);
    }

    @Subscribe
    public void on(ShowBigEvent event) {
        // Expected when a startup request finds no stored promotion.
        posted.add("ShowBigEvent");
    }

    @Before
    public void register() {
        // Registering before launch lets the test see events posted during startup, such as
        // open_app.
        EventBus.getDefault().register(this);
    }

    @After
    public void destroy() {
        // The default EventBus is process-wide, so without this each finished test instance would
        // keep receiving later tests' events.
        EventBus.getDefault().unregister(this);
        // The destroy test has already run the lifecycle to its end, so only an activity still
        // alive is taken down here.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Resolving the launcher from the package manager tests whichever activity the app starts, and
     * asSubclass fails the test if that is not a HookActivity. setup runs create, start,
     * postCreate, resume and visible.
     */
    private HookActivity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends HookActivity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(HookActivity.class);
        controller = Robolectric.buildActivity(launcher, intent).setup();
        return controller.get();
    }

    private static List<String> unity() {
        List<String> messages = new ArrayList<>();
        // Messages come back in the order they were logged, as Object.Method(arg).
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static SharedPreferences db() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("db", Context.MODE_PRIVATE);
    }

    /**
     * Only package and title are stored; promo_shown stays unset, so the promotion reads as not
     * shown yet.
     */
    private static void storePromotion() {
        db().edit().putString("promo_package", "com.other.game").putString("promo_title", "Other Game").commit();
    }

    /**
     * Sends a full back press, down then up, through dispatchKeyEvent as the framework would.
     */
    private static void pressBack(HookActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** ShowRateEvent runs on a background thread, which hands the dialog to the UI thread. */
    private static Dialog awaitRateDialog() throws InterruptedException {
        // Polls at most 250 times at 20 ms, about five seconds. Each pass idles the main looper,
        // so the dialog that the background thread posts to the UI thread gets shown.
        for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() instanceof RateDialog); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if time ran out or if a different dialog is the latest one.
        assertTrue(dialog instanceof RateDialog && dialog.isShowing());
        return dialog;
    }

    /**
     * setRating fires the bar's change listener, which RateDialogBuilder forwards to onRated;
     * idling then runs whatever that posts to the main thread.
     */
    private static void rate(Dialog dialog, int stars) {
        ((ProperRatingBar) dialog.findViewById(R.id.rate_bar)).setRating(stars);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startTellsUnityAndHidesLoadingAfterThreeSeconds() throws Exception {
        HookActivity activity = launch();
        assertTrue(activity.getApplication() instanceof UnityApplication);
        List<String> sent = unity();
        // OnAndroidCreate must be the very first message, and the second must be the server time
        // as digits only.
        assertEquals("Platform.OnAndroidCreate()", sent.get(0));
        assertTrue(sent.get(1).matches("UnityHandler\\.OnGetServerTime\\(\\d+\\)"));
        assertTrue(sent.contains("Platform.SetAlreadyLoginDays(0)"));
        // open_app must be the first event seen, whatever its value.
        assertTrue(posted.get(0).startsWith("open_app:"));
        assertTrue(activity.getSharedPreferences("ExplorationCraft", Context.MODE_PRIVATE).contains("VideoAdType"));
        View loading = activity.findViewById(R.id.fake_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Advancing the main looper's clock by three seconds runs the delayed hide of the loading
        // view.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, loading.getVisibility());
    }

    @Test
    public void unityRewardedAdRewardsOnceThenSaysNoAds() throws Exception {
        HookActivity activity = launch();
        assertTrue(unity().contains("VideoAd.Ready()"));
        int before = unity().size();
        EventBus.getDefault().post(new ShowUnityReward());
        // One reward sends two messages, and the first is VideoAd.Completed.
        assertEquals(before + 2, unity().size());
        assertEquals("VideoAd.Completed()", unity().get(before));

        // The second request only gets a toast, and a late SKIPPED finish adds no message, so the
        // count stays at before + 2.
        EventBus.getDefault().post(new ShowUnityReward());
        assertEquals("No ads now.", ShadowToast.getTextOfLatestToast());
        activity.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        assertEquals(before + 2, unity().size());
    }

    @Test
    public void admobRewardedAdLoadsAtStartAndAgainAfterClose() throws Exception {
        HookActivity activity = launch();
        // The rewarded ad is requested once at start; each request logs once under AdMob.
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
        activity.onRewarded(null);
        // VideoAd.Completed is second from the end, so one more Unity message follows it.
        assertEquals("VideoAd.Completed()", unity().get(unity().size() - 2));

        // Closing within the hour requests nothing new, because the ad loaded at start has not
        // expired.
        activity.onRewardedVideoAdClosed();
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
        // After an hour on the looper clock the loaded ad has expired, so the next close requests
        // again, two requests in all.
        shadowOf(getMainLooper()).idleFor(Duration.ofHours(1));
        activity.onRewardedVideoAdClosed();
        assertEquals(2, ShadowLog.getLogsForTag("AdMob").size());
    }

    @Test
    public void purchaseGrantsOnlyWhatBillingReportsBought() throws Exception {
        HookActivity activity = launch();
        // Posting BuyProductEvent alone grants nothing, since billing answers through
        // onBillingError and never through onProductPurchased.
        EventBus.getDefault().post(new BuyProductEvent("golds_2"));
        assertFalse(unity().toString().contains("IAP"));

        // Calling onProductPurchased directly plays the store's answer; golds_2 must come out as
        // group 1, index 7.
        activity.onProductPurchased("golds_2", new TransactionDetails());
        assertEquals("IAP.OnIabSuccess(1:7)", unity().get(unity().size() - 1));
        int sent = unity().size();
        // For this id the test expects no grant, so the message count stays the same.
        activity.onProductPurchased("golds_7", new TransactionDetails());
        assertEquals(sent, unity().size());
    }

    @Test
    public void backKeyAsksForRatingAndGoodRatingOpensStore() throws Exception {
        HookActivity activity = launch();
        pressBack(activity);
        Dialog dialog = awaitRateDialog();
        // The first rate prompt raises rate_times from 0 to 1 in db.
        assertEquals(1, db().getInt("rate_times", 0));

        // Four stars count as good: the store page of this game opens, rate:rate is posted, rated
        // is saved and the dialog closes.
        rate(dialog, 4);
        assertEquals("market://details?id=battle.royale.sniper", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(posted.contains("rate:rate"));
        assertTrue(db().getBoolean("rated", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lowRatingSavesRatedAndOpensNothing() throws Exception {
        HookActivity activity = launch();
        EventBus.getDefault().post(new QuitEvent());
        Dialog dialog = awaitRateDialog();
        // Three stars fall below that: nothing opens and no rate event is posted, but rated is
        // still saved and the dialog closes.
        rate(dialog, 3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(posted.contains("rate:rate"));
        assertTrue(db().getBoolean("rated", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelRatingSavesRatedAndFinishes() throws Exception {
        HookActivity activity = launch();
        pressBack(activity);
        // Cancel posts rate:cancel, saves rated and finishes the activity rather than going back
        // to the game.
        awaitRateDialog().findViewById(R.id.rate_cancel).performClick();
        assertTrue(posted.contains("rate:cancel"));
        assertTrue(db().getBoolean("rated", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onceRatedBackFinishesButNotOverCrossPromotion() throws Exception {
        // With rated already stored, back no longer prompts for a rating and goes straight to
        // finishing.
        db().edit().putBoolean("rated", true).commit();
        storePromotion();
        HookActivity activity = launch();
        EventBus.getDefault().post(new ShowCrossEvent());
        AlertDialog cross = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Other Game", shadowOf(cross).getTitle());
        assertTrue(cross.isShowing());
        // While the cross-promotion dialog is on screen, back leaves the activity running.
        pressBack(activity);
        assertFalse(activity.isFinishing());

        // Once that dialog is dismissed, the same press finishes the activity.
        cross.dismiss();
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void giftCodeDialogRefusesCodesTheServerDidNotIssue() throws Exception {
        HookActivity activity = launch();
        EventBus.getDefault().post(new ShowEmailRequestDlgEvent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Free Coins", ((TextView) dialog.findViewById(R.id.add_name)).getText().toString());
        EditText input = dialog.findViewById(R.id.dlg_input_code);

        // Blank input is ignored, with no toast at all.
        input.setText("  ");
        dialog.findViewById(R.id.dlg_add_times).performClick();
        assertNull(ShadowToast.getLatestToast());
        // FREE100 was never stored in the codes prefs, so the application's code check refuses it;
        // the dialog stays open and no coins reach Unity.
        input.setText("FREE100");
        dialog.findViewById(R.id.dlg_add_times).performClick();
        assertEquals("Invalided Code", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(unity().toString().contains("OnFreeCoins"));

        // Request code opens a mail to SupportContact.email whose body is the package name.
        dialog.findViewById(R.id.dlg_request_code).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto:" + SupportContact.email, mail.getDataString());
        assertEquals("Request Game Times Code", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("battle.royale.sniper", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startupPromotionShowsStoredOneElseAsksForBigAd() throws Exception {
        HookActivity activity = launch();
        // With no promotion stored, the startup request asks for the big ad, and isShowMore true
        // also opens the publisher search.
        EventBus.getDefault().post(new RequestStartupEvent(true));
        assertTrue(posted.contains("ShowBigEvent"));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));

        storePromotion();
        // With a promotion stored, the startup dialog shows its title, and Install opens that
        // game's store page.
        EventBus.getDefault().post(new RequestStartupEvent(false));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Other Game", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("market://details?id=com.other.game", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void destroyReportsCloseAndStopsTakingEvents() throws Exception {
        launch();
        // The extra pause and resume cover the later lifecycle steps too, and close_app must be
        // the last event posted.
        controller.pause().resume().pause().stop().destroy();
        assertTrue(posted.get(posted.size() - 1).startsWith("close_app:"));
        // After destroy the activity no longer takes events, so no dialog appears.
        EventBus.getDefault().post(new ShowEmailRequestDlgEvent());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginDaysAreTheStoredBonusCountAndOnlyTheFirstLaunchIsFirstOpen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        new LaunchPrefs(app);
        LaunchPrefs.setFirstOpen(true);
        SharedPreferences prefs = app.getSharedPreferences(".dmgames_prefs", Context.MODE_PRIVATE);
        // clear drops any earlier isfirstopen, so BonusCount 5 is the only stored value.
        prefs.edit().clear().putInt("BonusCount", 5).commit();
        launch();
        // The login days sent to Unity are the stored BonusCount.
        assertTrue(unity().contains("Platform.SetAlreadyLoginDays(5)"));
        assertTrue(LaunchPrefs.isFirstOpen());
        // The launch stores isfirstopen as false, yet the flag in memory stays true for this run;
        // a new LaunchPrefs then reads the stored false.
        assertFalse(prefs.getBoolean("isfirstopen", true));
        new LaunchPrefs(app);
        assertFalse(LaunchPrefs.isFirstOpen());
    }
}
