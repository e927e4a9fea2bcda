// Stand-in for the Xiaomi ad SDK, an ad service that no registry here serves. It shows no ad.
package com.xiaomi.ad;

import android.app.Activity;
import android.content.Context;

public class MiAdSdk {
    private static String appId;

    public static void init(Context context, String appId, String appKey) {
        MiAdSdk.appId = appId;
    }

    public static boolean loadAd(Activity activity, String adId) {
        return appId != null && activity != null && adId != null;
    }
}
