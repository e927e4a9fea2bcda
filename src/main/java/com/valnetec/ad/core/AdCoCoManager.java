/*
 * Keeps the ad system's process-wide state in static fields and runs its setup. init stores the
 * application and a factory once, then has the factory do platform setup, supply the app context
 * interface, register builders and register decorators, with AdEventManager.init called between
 * the last two steps. It then hooks activity lifecycle callbacks and starts a config-loading
 * thread. Later calls find builders by tag in AdCoCoFactory.adCoCoBuilderMap, so initAd and the
 * builder lookups depend on init having run. Each callback type has one static slot that a new
 * registration overwrites, and user consent is cached in memory once it reads true.
 */
package com.valnetec.ad.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;

import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.context.AdCache;
import com.valnetec.ad.core.context.AdRewardVideoCallBack;
import com.valnetec.ad.core.utils.AdActionRecordUtils;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.common.ApkUtils;

public class AdCoCoManager {
    private static final Class LOG = AdCoCoManager.class;


    public static Application context;
    public static String sdk_id;

    public static String platformMark;

    public static String configVersion;

    public static String gameId;
    public static String curAdTag = "";

    public static int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public static void setScreenOrientation(int orientation) {
        screenOrientation = orientation;
    }

    public static void setGameId(String platformMark, String gameId,
                                 String configVersion) {
        AdCoCoManager.platformMark = platformMark;
        AdCoCoManager.gameId = gameId;
        AdCoCoManager.configVersion = configVersion;
    }

    private static AdCoCoFactory adCoCoFactory;

    private static AdActivityLifecycleCallbacks activityLifecycleCallbacks;

    /**
     * Checks for the class by name only; any Throwable, linkage errors included, turns into false,
     * so a missing library never reaches the caller.
     */
    public static boolean isSupportMdid() {
        try {
            Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void init(Application app, String id, AdCoCoFactory factory) {
        ApkUtils.isApkInDebug(app);
        AdCoCoManager.sdk_id = id;

        // sdk_id is already stored when this check fails, so a rejected call still changes it.
        if (factory == null || app == null) {
            AdLog.e(LOG, "input error,adManager init not complete!");
            return;
        }
        // adCoCoFactory is set only here, so the first valid factory wins and any later call
        // returns without touching it.
        if (adCoCoFactory != null) {
            AdLog.d(LOG, "adManager init already complete,duplicate invoke!");
            return;
        }
        AdLog.d(LOG, "ad begin init(core_version=1.0.0.8):" +
                factory.getClass().getSimpleName() + ".");
        adCoCoFactory = factory;
        context = app;

        // Order matters: platform setup comes first, builders are registered before
        // AdEventManager.init, decorators after it, and each log reads the state its step just
        // filled.
        adCoCoFactory.platformInit();
        registerAdAppContextInterface(adCoCoFactory.configAdAppContextInterface());
        adCoCoFactory.registerAllAdBuilder();
        AdLog.d(LOG, "registerAllAdBuilder complete!" + AdCoCoFactory.adCoCoBuilderMap);
        AdEventManager.init();
        adCoCoFactory.registerAdDecoratorAll();
        AdLog.d(LOG, "registerAdDecoratorAll complete!" + AdEventManager.getEventDecoratorList());

        // The null guard keeps the callbacks from being registered twice on the Application.
        if (activityLifecycleCallbacks == null) {
            activityLifecycleCallbacks = new AdActivityLifecycleCallbacks();
            app.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
        new AdLoadConfigThread().start();
    }

    public static AdCoCoFactory getAdCoCoFactory() {
        return adCoCoFactory;
    }

    public static void initAd() {
        // Every registered builder gets the same activity, the one held statically in
        // AdCoCoFactory.mainActivity.
        for (AdCoCoBuilder adCoCoBuilder : AdCoCoFactory.adCoCoBuilderMap.values()) {
            adCoCoBuilder.init(AdCoCoFactory.mainActivity);
        }
    }

    private static Thread loadAdThread;

    public static void prepareLoadAdData() {
        // Only the first call starts a thread, and later calls do nothing even after it ends,
        // because the field is never cleared.
        if (loadAdThread == null) {
            loadAdThread = new AdLoadThread();
            loadAdThread.start();
        }
    }

    public static AdCoCoBuilder getAdCoCoBuilder(String key) {
        return AdCoCoFactory.adCoCoBuilderMap.get(key);
    }

    /**
     * Returns null both when no builder is registered for adTag and when the builder itself gives
     * null.
     */
    public static String getAdCoCoBuilderConfig(String adTag, String key) {
        AdCoCoBuilder adCoCoBuilder = getAdCoCoBuilder(adTag);
        if (adCoCoBuilder != null) {
            return adCoCoBuilder.getConfigValue(key);
        }
        return null;
    }

    /**** action context ****/

    public static AdAppContextInterface appContextInterface;

    public static void registerAdAppContextInterface(AdAppContextInterface appContextInterface) {
        AdCoCoManager.appContextInterface = appContextInterface;
    }

    public static AdRewardVideoCallBack rewardVideoCallBack;

    public static void registerRewardVideoCallBack(AdRewardVideoCallBack rewardVideoCallBack) {
        AdCoCoManager.rewardVideoCallBack = rewardVideoCallBack;
    }

    public static AdRewardVideoCallBack feedCallBack;

    public static void registerFeedCallBack(AdRewardVideoCallBack feedCallBack) {
        AdCoCoManager.feedCallBack = feedCallBack;
    }

    public static AdRewardVideoCallBack interstitialCallBack;
    public static AdRewardVideoCallBack autoJumpFeedCallBack;

    public static void registerInterstitialCallBack(AdRewardVideoCallBack interstitialCallBack) {
        AdCoCoManager.interstitialCallBack = interstitialCallBack;
    }

    public static void registerAutoJumpFeedCallBack(AdRewardVideoCallBack autoJumpFeedCallBack) {
        AdCoCoManager.autoJumpFeedCallBack = autoJumpFeedCallBack;
    }

    private static boolean userAgree;

    public static boolean isUserAgree(Context context) {
        // Only true is cached, so a false result is read again from preferences on each call, and
        // consent saved by userAgree shows up on the next check.
        if (userAgree) {
            return true;
        }
        SharedPreferences sharedPreferences = AdCache.get(context);
        userAgree = sharedPreferences.getBoolean("userAgree", false);
        return userAgree;
    }




    public static void userAgree(Context context) {
        SharedPreferences sharedPreferences = AdCache.get(context);
        // commit writes synchronously, but the in-memory flag stays unset until isUserAgree reads
        // the stored value.
        sharedPreferences.edit().putBoolean("userAgree", true).commit();
    }

    public static AdActionRecordUtils adActionContext;
}
