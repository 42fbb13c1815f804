/*
 * Chooses the edge stack, PROD by default; only debug builds may override it with a stored numeric
 * preference.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.deviceauth.EdgeStack;

public final class EndPointUtils {
    public static EdgeStack getEdgeStack(Context context) {
        EdgeStack ep = EdgeStack.PROD;
        if (DebugUtils.isDebugBuild()) {
            int epPreference =
                    PreferenceUtils.getInt(context, "api_stack_preference", -1);
            // An unset preference reads as -1, so any negative value keeps PROD.
            if (epPreference >= 0) {
                ep = EdgeStack.fromValue(epPreference);
            }
        }
        Log.debugFormat("endPointUtils", "edgeStack : %s", ep);
        return ep;
    }
}
