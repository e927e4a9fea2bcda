/*
 * Base class for one ad slot: a subclass receives an activity through init, fetches its ad through
 * loadAd, and reads its settings from a key/value map that AdLoadConfigThread fills.
 */
package com.valnetec.ad.core;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdCoCoBuilder {
    /**
     * ConcurrentHashMap lets the loader thread write while other threads read; package-private
     * access limits writers to core classes.
     */
    final Map<String, String> config = new ConcurrentHashMap<>();

    public abstract void init(Activity activity);

    public abstract void loadAd();

    /**
     * Returns null for an unknown key, and a null key throws NullPointerException because
     * ConcurrentHashMap rejects null keys.
     */
    public String getConfigValue(String key) {
        return config.get(key);
    }
}
