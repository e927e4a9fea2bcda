/*
 * Checks the start-up state the test application leaves behind, then drives config loading,
 * activity capture and ad loading end to end. Before any test code runs, it expects the Mi
 * factory, its four builders, an empty decorator list and the reward-video callback to be in
 * place.
 */
package com.valnetec.ad.core;

import static org.junit.Assert.*;

import android.app.Activity;

import com.valnetec.ad.JsRewardVideoCallBack;
import com.valnetec.ad.mi.MiAdCoCoBuilder;
import com.valnetec.ad.mi.MiAdCoCoFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startLoadsConfigAndAds() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), AdCoCoManager.context);
        assertTrue(AdCoCoManager.getAdCoCoFactory() instanceof MiAdCoCoFactory);
        assertNotNull(AdCoCoManager.appContextInterface);
        for (String adTag : new String[]{"rewardVideo", "feed", "interstitial", "autoJumpFeed"}) {
            assertTrue(AdCoCoManager.getAdCoCoBuilder(adTag) instanceof MiAdCoCoBuilder);
        }
        assertTrue(AdEventManager.getEventDecoratorList().isEmpty());
        assertTrue(AdCoCoManager.rewardVideoCallBack instanceof JsRewardVideoCallBack);
        assertNull(AdCoCoManager.interstitialCallBack);

        new AdLoadConfigThread().run();
        assertEquals("YOUR_XM_FEED_AD_ID", AdCoCoManager.getAdCoCoBuilderConfig("feed", "adId"));
        // banner has no registered builder, so no config lookup can succeed for it.
        assertNull(AdCoCoManager.getAdCoCoBuilderConfig("banner", "adId"));

        // Creating an activity fires the registered lifecycle callbacks, which store it as
        // mainActivity.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertSame(activity, AdCoCoFactory.mainActivity);
        AdCoCoManager.initAd();
        // Called twice, yet the count below expects four loadAd logs, one per builder, so only one
        // round of loading runs.
        AdCoCoManager.prepareLoadAdData();
        AdCoCoManager.prepareLoadAdData();
        // The field is private, so reflection reads the thread in order to join it and wait for
        // every load before the logs are counted.
        Field loadAdThread = AdCoCoManager.class.getDeclaredField("loadAdThread");
        loadAdThread.setAccessible(true);
        ((Thread) loadAdThread.get(null)).join();
        // Counts lines of the form MiAdCoCoBuilder:loadAd YOUR_XM_id:true, one for each builder.
        assertEquals(4, ShadowLog.getLogsForTag("coco-").stream()
                .filter(item -> item.msg.matches("MiAdCoCoBuilder:loadAd YOUR_XM_\\w+:true")).count());
    }
}
