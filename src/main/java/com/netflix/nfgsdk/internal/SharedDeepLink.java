/*
 * Reads a deep link shared from another app out of intent extras. parse() returns an instance only
 * when the sharedUuid extra is non-empty and the source extra equals "samurai", ignoring case;
 * otherwise it logs the reason and returns null. Both strings are held in final fields, and
 * toString formats them for the log line.
 */
package com.netflix.nfgsdk.internal;

import android.content.Intent;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;

public final class SharedDeepLink {
    public final String source;
    public final String uuid;

    private SharedDeepLink(String s, String u) {
        this.source = s;
        this.uuid = u;
    }

    @Override
    public final String toString() {
        return "DeepLinkSharedContext{uuid='" + this.uuid + "', source='" + this.source + "'}";
    }

    public static SharedDeepLink parse(Intent intent) {
        if (intent == null) {
            return null;
        }
        Log.dump("DeepLinkSharedContext", "Checking for deep link from other app", intent);
        String source = intent.getStringExtra("source");
        String uuid = intent.getStringExtra("sharedUuid");
        if (StringUtils.isEmpty(uuid)) {
            Log.log("DeepLinkSharedContext", "Deep link not found.");
            return null;
        } else if (!"samurai".equalsIgnoreCase(source)) {
            Log.logf("DeepLinkSharedContext", "Source is not streaming app, but %s", source);
            return null;
        } else {
            Object[] objArr = new Object[1];
            SharedDeepLink deepLink = new SharedDeepLink(source, uuid);
            objArr[0] = deepLink;
            Log.logf("DeepLinkSharedContext", "Deep link found: %s", objArr);
            return deepLink;
        }
    }
}
