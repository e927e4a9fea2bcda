/*
 * Returns the app-private SharedPreferences file named adcoco, which the consent test clears to
 * check caching.
 */
package com.valnetec.ad.core.context;

import android.content.Context;
import android.content.SharedPreferences;

public class AdCache {
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("adcoco", Context.MODE_PRIVATE);
    }
}
