/*
 * Robolectric tests for AdCoCoManager's init guards, config fallback, consent caching and mdid
 * check, verified through static fields and the coco- log lines captured by ShadowLog. They assume
 * the test application has already run start-up, so a factory and loaded config exist before each
 * test body runs.
 */
package com.valnetec.ad.core;

import static org.junit.Assert.*;

import android.app.Application;
import android.util.Log;

import com.valnetec.ad.core.context.AdCache;
import com.valnetec.ad.mi.MiAdCoCoFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdCoCoManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * True when any captured coco- log line of the given priority contains msg as a substring.
     */
    private static boolean logged(int type, String msg) {
        return ShadowLog.getLogsForTag("coco-").stream()
                .anyMatch(item -> item.type == type && item.msg.contains(msg));
    }

    @Test
    public void initRejectsNullInputAndIgnoresRepeat() {
        AdCoCoFactory factory = AdCoCoManager.getAdCoCoFactory();
        // A null application is rejected with an error log, yet the sdk id passed in is still
        // stored, as the next assertion shows.
        AdCoCoManager.init(null, "rejected", new MiAdCoCoFactory("id", "key"));
        assertEquals("rejected", AdCoCoManager.sdk_id);
        assertTrue(logged(Log.ERROR, "input error"));
        // Neither a null factory nor a second init with a valid one replaces the factory captured
        // at the start, though sdk_id is updated.
        AdCoCoManager.init(app, "again", null);
        AdCoCoManager.init(app, "again", new MiAdCoCoFactory("id", "key"));
        assertEquals("again", AdCoCoManager.sdk_id);
        assertSame(factory, AdCoCoManager.getAdCoCoFactory());
    }

    @Test
    public void missingConfigLogsAndKeepsBuilders() {
        // The first run loads the default config; the second points at a game id with no file,
        // which logs the error and keeps the feed adId from the first load.
        new AdLoadConfigThread().run();
        AdCoCoManager.gameId = "missing";
        new AdLoadConfigThread().run();
        assertTrue(logged(Log.ERROR, "xm_missing_1.0.3.properties"));
        assertEquals("YOUR_XM_FEED_AD_ID", AdCoCoManager.getAdCoCoBuilderConfig("feed", "adId"));
    }

    @Test
    public void consentIsReadAgainUntilGivenThenCached() {
        // Consent is false until userAgree is called; once it is true, clearing the preferences no
        // longer changes the answer, so it is held in memory.
        assertFalse(AdCoCoManager.isUserAgree(app));
        AdCoCoManager.userAgree(app);
        assertTrue(AdCoCoManager.isUserAgree(app));
        AdCache.get(app).edit().clear().commit();
        assertTrue(AdCoCoManager.isUserAgree(app));
    }

    @Test
    public void mdidAbsent() {
        assertFalse(AdCoCoManager.isSupportMdid());
    }
}
