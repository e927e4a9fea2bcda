/*
 * Declares the per-platform setup steps as abstract methods and holds shared static state: a
 * registry of builders keyed by ad tag and the current main activity.
 */
package com.valnetec.ad.core;

import android.app.Activity;

import com.valnetec.ad.core.context.AdAppContextInterface;

import java.util.HashMap;
import java.util.Map;

public abstract class AdCoCoFactory {
    /**
     * This is a plain HashMap with no synchronization; registerAllAdBuilder fills it and
     * AdLoadThread iterates it, so registration needs to finish before loading starts.
     */
    public static final Map<String, AdCoCoBuilder> adCoCoBuilderMap = new HashMap<>();

    public static Activity mainActivity;

    public abstract void platformInit();

    public abstract AdAppContextInterface configAdAppContextInterface();

    public abstract void registerAllAdBuilder();

    public abstract void registerAdDecoratorAll();
}
