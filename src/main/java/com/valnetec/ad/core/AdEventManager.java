/*
 * Holds one static list of event decorators, which init creates.
 */
package com.valnetec.ad.core;

import java.util.ArrayList;
import java.util.List;

public class AdEventManager {
    /**
     * The list stays null until init runs, so the getter returns null before then, and each later
     * init replaces it with an empty list.
     */
    private static List<AdEventDecorator> eventDecoratorList;

    public static void init() {
        eventDecoratorList = new ArrayList<>();
    }

    public static List<AdEventDecorator> getEventDecoratorList() {
        return eventDecoratorList;
    }
}
