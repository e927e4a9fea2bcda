/*
 * Wires the ad system at process start: it sets the game identity, initialises AdCoCoManager with
 * a Mi factory, then registers reward video, feed and auto-jump callbacks.
 */
package demo;

import android.app.Application;
import android.util.Log;

import com.valnetec.ad.JsAutoJumpCallBack;
import com.valnetec.ad.JsFeedCallBack;
import com.valnetec.ad.JsRewardVideoCallBack;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.mi.MiAdCoCoFactory;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdCoCoManager.setGameId("xm","dzgs","1.0.3");
        Log.d("coco-", "java.MyApplication onCreate:" + "YOUR_XM_APP_ID" + "," + "YOUR_XM_APP_KEY");
        // setGameId runs before this, so its identity fields are already set when init starts its
        // config thread.
        AdCoCoManager.init(this, "YOUR_AD_SDK_ID"
                , new MiAdCoCoFactory("YOUR_XM_APP_ID", "YOUR_XM_APP_KEY"));
        // These are registered after init, and each call overwrites one static slot in
        // AdCoCoManager.
        AdCoCoManager.registerRewardVideoCallBack(new JsRewardVideoCallBack());
        AdCoCoManager.registerFeedCallBack(new JsFeedCallBack());
        AdCoCoManager.registerAutoJumpFeedCallBack(new JsAutoJumpCallBack());
    }

}
