/*
 * Writes debug and error messages under the single tag coco-, prefixing each with the caller's
 * simple class name, as in AdLoadConfigThread:config loaded:path.
 */
package com.valnetec.ad.core.utils;

import android.util.Log;

public class AdLog {
    private static final String TAG = "coco-";

    public static void d(Class clazz, String msg) {
        Log.d(TAG, clazz.getSimpleName() + ":" + msg);
    }

    public static void e(Class clazz, String msg) {
        Log.e(TAG, clazz.getSimpleName() + ":" + msg);
    }
}
