/*
 * Calls loadAd on every registered builder, one after another, on its own thread and in HashMap
 * iteration order.
 */
package com.valnetec.ad.core;

public class AdLoadThread extends Thread {
    @Override
    public void run() {
        for (AdCoCoBuilder adCoCoBuilder : AdCoCoFactory.adCoCoBuilderMap.values()) {
            adCoCoBuilder.loadAd();
        }
    }
}
