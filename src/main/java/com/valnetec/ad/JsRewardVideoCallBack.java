/*
 * Declares a class that implements AdRewardVideoCallBack and adds no members; the tests expect
 * AdCoCoManager.rewardVideoCallBack to hold an instance of it.
 */
package com.valnetec.ad;

import com.valnetec.ad.core.context.AdRewardVideoCallBack;

public class JsRewardVideoCallBack implements AdRewardVideoCallBack {
}
