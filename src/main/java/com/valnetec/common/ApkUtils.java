/*
 * Reports whether the app is debuggable by testing FLAG_DEBUGGABLE in its ApplicationInfo flags; a
 * null context gives false instead of throwing.
 */
package com.valnetec.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class ApkUtils {
    public static boolean isApkInDebug(Context context) {
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
