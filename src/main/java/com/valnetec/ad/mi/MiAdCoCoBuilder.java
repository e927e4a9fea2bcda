/*
 * Ad builder for the Xiaomi SDK: init stores the activity, and loadAd passes that activity and
 * this builder's adId config value to MiAdSdk.loadAd, then logs the boolean result.
 */
package com.valnetec.ad.mi;

import android.app.Activity;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.utils.AdLog;
import com.xiaomi.ad.MiAdSdk;

public class MiAdCoCoBuilder extends AdCoCoBuilder {
    private static final Class LOG = MiAdCoCoBuilder.class;

    private Activity activity;

    @Override
    public void init(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadAd() {
        String adId = getConfigValue("adId");
        // Without an init call the activity is still null, and a key missing from config gives a
        // null adId; both values go to the SDK unchanged.
        AdLog.d(LOG, "loadAd " + adId + ":" + MiAdSdk.loadAd(activity, adId));
    }
}
