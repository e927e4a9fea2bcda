/*
 * Xiaomi implementation of the factory steps. platformInit starts MiAdSdk with
 * AdCoCoManager.context and the app id and key given to the constructor, registerAllAdBuilder puts
 * a separate MiAdCoCoBuilder under each of four ad tags, and the context interface is an anonymous
 * instance with no members.
 */
package com.valnetec.ad.mi;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.xiaomi.ad.MiAdSdk;

public class MiAdCoCoFactory extends AdCoCoFactory {
    private final String appId;
    private final String appKey;

    public MiAdCoCoFactory(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void platformInit() {
        // AdCoCoManager.context is read here, so it has to be set before this call.
        MiAdSdk.init(AdCoCoManager.context, appId, appKey);
    }

    @Override
    public AdAppContextInterface configAdAppContextInterface() {
        return new AdAppContextInterface() {
        };
    }

    @Override
    public void registerAllAdBuilder() {
        for (String adTag : new String[]{"rewardVideo", "feed", "interstitial", "autoJumpFeed"}) {
            // A new builder per tag keeps each tag's config map separate; putting an existing tag
            // replaces its builder and drops any config already loaded into it.
            adCoCoBuilderMap.put(adTag, new MiAdCoCoBuilder());
        }
    }

    @Override
    public void registerAdDecoratorAll() {
        // The Xiaomi platform registers no event decorators.
    }
}
