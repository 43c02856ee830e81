/*
 * Hosts the Unity player and connects it to rewarded video ads, in-app billing, a rating dialog, a
 * code-entry dialog and startup promotions. onCreate has to run first: it overlays the main
 * layout, schedules hiding the loading view after three seconds, initializes the ad SDKs, billing
 * and config clients, and registers the activity with EventBus. From then on the activity is
 * driven mostly by posted events, and its @Subscribe handlers start purchases, show ads, open
 * dialogs or attempt an exit. Ad and billing callbacks send their results back to the Unity side
 * as UnityMessenger messages. Back presses and QuitEvent both go through handleExit, which decides
 * from the stored rating entry whether to ask for a rating or to finish.
 */
package com.dalvirel;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import battle.royale.sniper.R;

import com.ads.AdConfig;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.PlatformHelper;
import com.unity3d.player.SupportContact;
import com.unity3d.player.UnityApplication;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.player.aws.ConfigClient;
import com.unity3d.player.aws.RatingReporter;
import com.unity3d.player.aws.g;
import com.unity3d.player.d.AdHelper;
import com.unity3d.player.db.GameDatabase;
import com.unity3d.player.db.a.Promotion;
import com.unity3d.player.db.a.RateEntry;
import com.unity3d.player.e.CodeDialog;
import com.unity3d.player.e.RateDialog;
import com.unity3d.player.e.RateDialogBuilder;
import com.unity3d.player.events.AnalyticsEvent;
import com.unity3d.player.events.BuyProductEvent;
import com.unity3d.player.events.QuitEvent;
import com.unity3d.player.events.RequestAwsEvent;
import com.unity3d.player.events.RequestStartupEvent;
import com.unity3d.player.events.ShowAdmobBigEvent;
import com.unity3d.player.events.ShowBigEvent;
import com.unity3d.player.events.ShowCrossEvent;
import com.unity3d.player.events.ShowEmailRequestDlgEvent;
import com.unity3d.player.events.ShowRateEvent;
import com.unity3d.player.events.ShowUnityReward;
import com.unity3d.player.f.ProductItem;
import com.unity3d.player.f.UnityProductItem;
import com.unity3d.player.rate.ProperRatingBar;
import com.unity3d.player.rate.RatingListener;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One object acts as the callback target for view clicks, billing results, AdMob rewarded video
 * events, Unity Ads events and rating events. Every listener registration in onCreate therefore
 * passes this.
 */
public class HookActivity extends UnityPlayerActivity implements View.OnClickListener, BillingProcessor.IBillingHandler, RewardedVideoAdListener, IUnityAdsListener, RatingListener {
    private static String TAG = "HookActivity";
    private BillingProcessor billingProcessor;
    private AdHelper adHelper;
    /**
     * Fifteen store product ids in blocks of six, six and three. productItems refers to them by
     * array position, so reordering or removing an id here shifts which item each purchase grants.
     */
    private static final String[] productIds = {
            "bucks_1",
            "bucks_2",
            "bucks_3",
            "bucks_4",
            "bucks_5",
            "bucks_6",

            "golds_1",
            "golds_2",
            "golds_3",
            "golds_4",
            "golds_5",
            "golds_6",

            "lot_1",
            "lot_2",
            "lot_3",
    };

    /**
     * One item per product id, each built with the id, the same array index and a group number (0,
     * 1 or 2) that follows the three id blocks. For example, index 7 is golds_2 in group 1.
     * onProductPurchased grants whichever item's id matches the purchase.
     */
    private ProductItem[] productItems = new ProductItem[] {
            new UnityProductItem(this, productIds[0], 0, 0),
            new UnityProductItem(this, productIds[1], 1, 0),
            new UnityProductItem(this, productIds[2], 2, 0),
            new UnityProductItem(this, productIds[3], 3, 0),
            new UnityProductItem(this, productIds[4], 4, 0),
            new UnityProductItem(this, productIds[5], 5, 0),

            new UnityProductItem(this, productIds[6], 6, 1),
            new UnityProductItem(this, productIds[7], 7, 1),
            new UnityProductItem(this, productIds[8], 8, 1),
            new UnityProductItem(this, productIds[9], 9, 1),
            new UnityProductItem(this, productIds[10], 10, 1),
            new UnityProductItem(this, productIds[11], 11, 1),

            new UnityProductItem(this, productIds[12], 12, 2),
            new UnityProductItem(this, productIds[13], 13, 2),
            new UnityProductItem(this, productIds[14], 14, 2),
    };

    /**
     * The Handler is created in onCreate, so it uses the main looper. It holds the activity only
     * through a WeakReference, so queued delayed messages do not keep a finished activity
     * reachable. what 0 hides the loading overlay and what 1 opens the store page. Any other value
     * is ignored.
     */
    static class MessageHandler extends Handler {

        WeakReference<HookActivity> activityRef;

        MessageHandler(HookActivity activity) {
            this.activityRef = new WeakReference<HookActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    activityRef.get().hideFakeLoading();
                    break;
                case 1:
                    activityRef.get().openMarket();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reached from onRated through handler message 1. If no app can open the market: URI,
     * startActivity throws and the exception is swallowed. The log line is written in both cases.
     */
    private void openMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        try {
            startActivity(intent);
        }
        catch (Exception e) {}
        Log.e(TAG, "directToMarket");
    }
    /**
     * INVISIBLE keeps the overlay's space in the layout but stops drawing it. onCreate queues this
     * call for 3000 ms after the overlay is added.
     */
    private void hideFakeLoading() {
        fakeLoadingLayout.setVisibility(View.INVISIBLE);
    }
    private MessageHandler handler;
    private RewardedVideoAd rewardedVideoAd;

    private View contentView;
    private final Rect rewardRect = new Rect(150/*left*/, 400 /*top*/, 650 /*right*/, 480 /*bottom*/);
    private final Rect promoRect = new Rect(150/*left*/, 400 /*top*/, 650 /*right*/, 480 /*bottom*/);

    /**
     * Requests a new rewarded video unless an ad is both flagged loaded and confirmed by the SDK's
     * isLoaded(). rewardedAdLoaded only ever changes to true, so after the first successful load,
     * isLoaded() alone decides. Called from onCreate and after each ad closes.
     */
    private void loadRewardedAd() {
        if (!rewardedAdLoaded || !rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(AdConfig.getAdUnitId(),
                    new AdRequest.Builder().build());
        }
    }
    String[] actionNames = {"show", "buy", "success"};
    String[] deathReasons = {"Enemy", "Fall", "Hunger", "Drown", "Cactus"};
    boolean videoAdType = false;
    String[] featureNames = {"coin_direct", "diamond_direct", "furnance", "shop_sales", "shop_refresh", "save_slot", "inventory", "mount", "revive", "recipe", "skill_reset"};
    String[] bonusRanges = {"12-0", "24-12", "36-24", "48-36", "60-48", "72-60"};
    String[] animalNames = {"Alpaca", "Cock", "Pig", "Cow", "Horse", "Wolf", "Tiger", "Unicorn"};
    String[] rateTypes = {"show", "rate"};
    String[] locations = {"near", "home"};
    String[] menuItems = {"Auto Jump", "Music", "Sound", "Reverse", "Sensitivity", "Landmark", "Credit", "Notifiaction"};
    /**
     * onCreate calls this only on API level 9 or higher. The activity itself is passed as the
     * IUnityAdsListener, so ready and finish events come back here.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    void initUnityAds() {
        UnityAds.initialize(this, AdConfig.getGameId(), this);
    }

    /**
     * Sends the device clock in milliseconds since the epoch, as returned by
     * System.currentTimeMillis().
     */
    protected void requestServerTime() {
        UnityMessenger.getInstance().sendMessage(this, "UnityHandler", "OnGetServerTime", System.currentTimeMillis());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Constructing LaunchPrefs loads the stored launch values into its static fields. It has
        // to come before getBonusCount is read further down, or that call returns the field's
        // default.
        new LaunchPrefs(this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Inflated without a parent and then added on top of the Unity view, filling it, so the
        // loading view covers the game until it is hidden.
        contentView = getLayoutInflater().inflate(AdConfig.getMainLayoutId(), null);
        addContentView(contentView, layoutParams);
        fakeLoadingLayout = findViewById(AdConfig.getFakeLoadingId());
        UnityMessenger.getInstance().sendMessage(this, "Platform", "OnAndroidCreate", "");

        requestServerTime();

        handler = new MessageHandler(this);
        // Hides the loading overlay after three seconds whether or not the game has finished
        // loading.
        handler.sendEmptyMessageDelayed(0, 3000);
        Random rand = new Random();

        SharedPreferences settings = getSharedPreferences("ExplorationCraft", Context.MODE_PRIVATE);
        // The random value is only the default for a missing key, and it is written back at once.
        // So the coin is tossed on the first launch only. Example: the first launch draws false
        // and stores it, and every later launch reads false.
        videoAdType = settings.getBoolean("VideoAdType", rand.nextBoolean());
        settings.edit().putBoolean("VideoAdType", videoAdType).commit();

        // Below API 9, rewardedVideoAd stays null. onPause and onResume use the same version
        // check, so they only touch it when it was created here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            initUnityAds();
            MobileAds.initialize(getApplicationContext(), AdConfig.getAppId());
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedAd();
        }

        // Passes the BonusCount just loaded by LaunchPrefs to Unity as a decimal string.
        UnityMessenger.getInstance().sendMessage(this, "Platform", "SetAlreadyLoginDays", String.valueOf(LaunchPrefs.getBonusCount()));
        try {
        if (!BillingProcessor.isIabServiceAvailable(this)) {
        }
        // If this throws, including an Error, the failure is swallowed and billingProcessor stays
        // null. onDestroy checks for null, and the other billing calls sit inside their own
        // catch-all blocks.
        billingProcessor = new BillingProcessor(this, ((UnityApplication)getApplicationContext()).k(), this);
        } catch (Exception e) {} catch(Error e) {}
        try {
        UnityAds.initialize(this, ((UnityApplication)getApplication()).getUnityGameId(), this, ((UnityApplication)getApplicationContext()).isUnityAdsTestMode());
        } catch (Exception e) {} catch(Error e) {}

        PlatformHelper.init(this);

        // All four setups share one try block, so the first failure skips those after it. For
        // example, an exception in ConfigClient.init means AWSMobileClient is never initialized.
        try {
            g.getInstance().init(this);
            com.unity3d.player.aws.c.getInstance().init(this);

            String url = ((UnityApplication)getApplicationContext()).getAwsConfigUrl();
            ConfigClient.getInstance().init(this, url);
            AWSMobileClient.getInstance().initialize(this).execute();
        }
        catch (Exception e) {}


        // adHelper must exist before any events arrive, because handleExit, onClick, the startup
        // handler and ShowCrossEvent all use it without a null check.
        adHelper = new AdHelper();
        adHelper.init(this);
        // Built once here and reused by showCodeDialog. Its add_name text view is given a fixed
        // label.
        codeDialog = new CodeDialog(this, this);
        codeDialog.setContentView(R.layout.dialog_code);
        ((TextView)codeDialog.findViewById(R.id.add_name)).setText("Free Coins");

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Paired with the unregister in onDestroy. Called on the main thread, runOnUiThread runs
        // the block at once, so the two posts inside it go out before ShowAdmobBigEvent.
        EventBus.getDefault().register(this);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
        EventBus.getDefault().post(new RequestAwsEvent(getApplicationContext(), (UnityApplication)getApplicationContext()));
        EventBus.getDefault().post(new AnalyticsEvent("open_app", "" + System.currentTimeMillis()));
            }
        });

        EventBus.getDefault().post(new ShowAdmobBigEvent(false));
    }

    @Override
    public void onPause() {
        // Lifecycle is forwarded to the rewarded ad before the superclass call, under the same
        // version check used where the ad is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            rewardedVideoAd.pause(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            rewardedVideoAd.resume(this);
        }
        super.onResume();
    }

    @Override
    public void onRewarded(RewardItem item) {
        Log.e(TAG, "onRewarded");
        UnityMessenger.getInstance().sendMessage(this, "VideoAd", "Completed", "");
        UnityMessenger.getInstance().sendMessage(this, rewardName, rewardCategory, "");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Starts loading the next video as soon as one closes, so a fresh ad can be ready for the
        // next request.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        unityAdReady = false;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        rewardedAdLoaded = true;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {}

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message)
    {
        Log.w("UnityAds", message);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void onUnityAdsFinish(String placement, UnityAds.FinishState finishState)
    {
        if(finishState == UnityAds.FinishState.SKIPPED)
        {
            return;
        }
        Log.e(TAG, "onRewarded");
        UnityMessenger.getInstance().sendMessage(this, "VideoAd", "Completed", "");
        UnityMessenger.getInstance().sendMessage(this, rewardName, rewardCategory, "");
    }

    @Override
    public void onUnityAdsReady(String placement)
    {
        // Sets unityAdReady and tells Unity that a video can now be offered.
        unityAdReady = true;
        UnityMessenger.getInstance().sendMessage(this, "VideoAd", "Ready", "");
    }

    @Override
    public void onUnityAdsStart(String placement)
    {
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where billing setup failed in onCreate. Anything thrown
        // here is swallowed so that super.onDestroy still runs.
        try {
            if (billingProcessor != null)
                billingProcessor.c();
        } catch(Exception e) {} catch(Error e) {}

        super.onDestroy();
        // close_app is posted while the activity is still registered, and then rateDialog is
        // dropped so a later ShowRateEvent builds a new dialog.
        EventBus.getDefault().post(new AnalyticsEvent("close_app", "" + System.currentTimeMillis()));
        rateDialog = null;
        EventBus.getDefault().unregister(this);
    }

    public void handleExit() {
        // If no rate entry is stored, the method does nothing, so back presses and QuitEvent leave
        // the activity open.
        RateEntry entry = GameDatabase.getRateEntry(this);
        if(entry != null) {
            // When isRated() is false, the counter getTimes() is incremented, saved, and checked
            // against 0, and the rate dialog is requested. When isRated() is true, the activity
            // finishes only if exit is allowed and no promotion dialog is on screen.
            if(!entry.isRated()) {
                entry.setTimes(entry.getTimes() + 1);
                GameDatabase.saveRateEntry(this, entry);

                if(entry.getTimes() >= 0) {
                    EventBus.getDefault().post(new ShowRateEvent());
                }
            }
            else {
                // Finishing also waits until adHelper shows neither a cross-promotion nor a
                // startup promotion. Otherwise the press is ignored.
                if(((UnityApplication) getApplicationContext()).isExitAllowed() && !adHelper.isCrossShowing() && !adHelper.isStartupShowing()) {
                    finish();
                    return;
                }
            }
        }
    }

    private long lastBackTime = 0;
    @Override
    public void onBackPressed() {
        handleExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Billing sees each result first, and only results it does not handle go to the
        // superclass. If billingProcessor is null, the exception is swallowed and the superclass
        // is not called.
        try {
            if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch(Exception e) {} catch (Error e) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BuyProductEvent event) {
        try {
        billingProcessor.a(this, event.product);
        } catch(Exception e) {} catch (Error e) {}
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RequestStartupEvent event) {
        Promotion startup = GameDatabase.getPromotion(this, false);
        // Startup data is shown when it exists and isNotShown() is true, or when all five
        // application flags are false. Otherwise a ShowBigEvent is posted instead.
        if(startup != null && startup.isNotShown()) {
            showStartupData(startup);
        }
        else if(!((UnityApplication) getApplicationContext()).isExitAllowed() && !((UnityApplication) getApplicationContext()).e_3
            && !((UnityApplication) getApplicationContext()).h && !((UnityApplication) getApplicationContext()).f
            && !((UnityApplication) getApplicationContext()).i_3) {
            // This branch is also reached when no promotion is stored, in which case
            // showStartupData receives null.
            showStartupData(startup);
        }
        else {
            EventBus.getDefault().post(new ShowBigEvent());
        }

        // Runs after whichever branch above was taken. isShowMore adds a second
        // PlatformHelper.init call with true.
        if(event.isShowMore) {
            PlatformHelper.init(this, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
        // Takes the same path as the back button.
        handleExit();
    }

    /**
     * Created on the first ShowRateEvent and reused for later ones until onDestroy clears it.
     */
    RateDialog rateDialog = null;
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(ShowRateEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
        if(rateDialog == null) {
            rateDialog = RateDialogBuilder.build(HookActivity.this, HookActivity.this, HookActivity.this);
        }
        rateDialog.show();
            }
        });
    }

    Promotion userData = null;
    protected void showStartupData(Promotion data) {
        // Hands the promotion to adHelper unchanged, including null.
        adHelper.showStartup(data);
    }

    private String rewardCategory = null;
    private String rewardName = null;
    private boolean rewardedAdLoaded = false;
    private final Object lock = new Object();
    boolean unityAdReady;
    boolean adsPending = false;

    private RelativeLayout fakeLoadingLayout;
    protected Dialog codeDialog;
    /**
     * Does nothing if codeDialog was never built.
     */
    protected void showCodeDialog() {
        if(codeDialog != null)
            codeDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowEmailRequestDlgEvent event) {
        showCodeDialog();
    }

    @Override
    public void onClick(View v) {
        // Cancel saves the entry with setRated(true), the same as submitting a rating. It then
        // finishes under the same conditions as handleExit.
        if (v.getId() == R.id.rate_cancel) {
            EventBus.getDefault().post(new AnalyticsEvent("rate", "cancel"));
            rateDialog.setRatingEnabled(false);
            rateDialog.dismiss();
            RateEntry entry = GameDatabase.getRateEntry(this);
            entry.setRated(true);
            GameDatabase.saveRateEntry(this, entry);
            // Any exception while checking the exit conditions is swallowed, and the activity
            // stays open.
            try {
                if (((UnityApplication) getApplicationContext()).isExitAllowed() && !adHelper.isCrossShowing() && !adHelper.isStartupShowing()) {
                    finish();
                }
            }
            catch (Exception ex) {}
        }

        if(v.getId() == R.id.main_menu_email || v.getId() == R.id.guide_menu_request_code) {
        }
        else if (v.getId() == R.id.dlg_add_times) {
            if (codeDialog != null) {
                EditText editText = codeDialog.findViewById(R.id.dlg_input_code);
                String code = editText.getText().toString().trim();
                if (!code.equals("")) {
                    boolean bFound = ((UnityApplication)getApplication()).a(code);
                    if (bFound) {
                        codeDialog.dismiss();
                        PlatformHelper.giveFreeCoins("email");
                    } else {
                        Toast.makeText(this, "Invalided Code", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        else if(v.getId() == R.id.dlg_request_code) {
            // The email goes to the support address with the package name as its body, so the
            // request names the app it came from.
            final String emailTo = SupportContact.email;
            final String subject = "Request Game Times Code";
            final String content = getPackageName();

                PlatformHelper.sendEmail(this, emailTo, subject, content);
        }
    }

    @Override
    public void onRated(ProperRatingBar ratingBar) {
        // Ratings of 4 and above are also reported and open the store page. Every rating saves the
        // entry and closes the dialog.
        if (ratingBar.getRating() >= 4) {
            RatingReporter.reportGoodRating(this);
            // Instead of starting the store activity inline, this queues the launch as message 1
            // on the main looper.
            handler.sendEmptyMessage(1);
        }

        // Every rating marks the entry rated. Example: a rating of 3 skips the report and the
        // store but still saves rated = true, so later back presses in handleExit try to finish
        // instead of showing the dialog.
        RateEntry entry = GameDatabase.getRateEntry(this);
        entry.setRated(true);
        GameDatabase.saveRateEntry(this, entry);
        rateDialog.setRatingEnabled(false);
        rateDialog.dismiss();
    }

    @Override
    public void b_() {
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        try {
        Log.e("IAP", "OnIabSuccess");
        // Each item whose id matches is granted. The ids in productIds are distinct, so at most one
        // matches. Failures are swallowed.
        billingProcessor.c(productId);

        // The whole loop runs, with no break after a match.
        for(int i = 0; i < productItems.length; i++) {
            if(productItems[i].getProductId().equals(productId)) {
                productItems[i].grant();
            }
        }
        } catch(Exception e) {}
        catch(Error e) {}
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void b() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowUnityReward event) {
        // Shows a Unity Ads video only when the rewardedVideo placement reports ready, and
        // otherwise shows a short toast. The reward then arrives through onUnityAdsFinish.
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(this);
        } else {
            Toast.makeText(this, "No ads now.", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowCrossEvent event) {
        // While the cross-promotion is showing, handleExit and rate cancel do not finish the
        // activity.
        adHelper.showCross();
    }
}
