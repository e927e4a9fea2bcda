/*
 * Reads a properties file from the classpath, named from the platform mark, game id and config
 * version in AdCoCoManager, and copies each entry into the config map of the builder registered
 * for the entry's tag. A missing or unreadable file is logged as an error and leaves every
 * builder's config unchanged.
 */
package com.valnetec.ad.core;

import com.valnetec.ad.core.utils.AdLog;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AdLoadConfigThread extends Thread {
    private static final Class LOG = AdLoadConfigThread.class;

    @Override
    public void run() {
        // For example, platform mark xm, game id missing and version 1.0.3 give
        // adcoco/xm_missing_1.0.3.properties, as the test expects.
        String path = "adcoco/" + AdCoCoManager.platformMark + "_" + AdCoCoManager.gameId + "_"
                + AdCoCoManager.configVersion + ".properties";
        Properties properties = new Properties();
        try (InputStream in = AdLoadConfigThread.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                AdLog.e(LOG, "config not found:" + path);
                return;
            }
            properties.load(in);
        } catch (IOException e) {
            AdLog.e(LOG, "config read error:" + path + "," + e);
            return;
        }
        for (String name : properties.stringPropertyNames()) {
            // The split stops at the first dot: feed.adId gives tag feed and key adId, a.b.c gives
            // tag a and key b.c, and a name with no dot yields one element and is skipped.
            String[] tagKey = name.split("\\.", 2);
            AdCoCoBuilder adCoCoBuilder = AdCoCoManager.getAdCoCoBuilder(tagKey[0]);
            // Entries whose tag has no registered builder are dropped; matching keys are
            // overwritten and all other keys are kept.
            if (adCoCoBuilder != null && tagKey.length == 2) {
                adCoCoBuilder.config.put(tagKey[1], properties.getProperty(name));
            }
        }
        AdLog.d(LOG, "config loaded:" + path);
    }
}
