/*
 * Declares a utility class with no members.
 */
package com.valnetec.ad.core.utils;

public class AdActionRecordUtils {
}
