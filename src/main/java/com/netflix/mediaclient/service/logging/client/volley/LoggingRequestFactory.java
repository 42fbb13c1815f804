/*
 * Chooses the transport for one logging upload. When the AppConfig, cast to BaseAgent, reports
 * ready and logging is not disabled, it builds a LoggingEventsCLv2MslRequest. It attaches the
 * user's MSL credential registry to that request when the UserAgent has one. Otherwise it returns
 * the HTTPS request. Either way, the same url part, payload and result handler are passed through.
 */
package com.netflix.mediaclient.service.logging.client.volley;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;

import app.agent.BaseAgent;

import flags.LoggingFlags;

import java.util.Map;

import app.msl.session.AppConfig;

import app.eventlog.UploadResultHandler;

public final class LoggingRequestFactory {
    static String CREATE_LOG_PREFIX;
    static String MISSING_AUTH_FORMAT;
    static String TAG;
    static String WARN_TAG;
    public final AppConfig networkState;
    public final UserAgent userAgent;

    static {
        initFactoryStrings(false);
    }

    public LoggingRequestFactory(AppConfig appConfig, UserAgent userAgent) {
        this.networkState = appConfig;
        this.userAgent = userAgent;
    }

    // Loads the obfuscated string constants.
    public static void initFactoryStrings(boolean reinit) {
        if (reinit) {
            initFactoryStrings(false);
        }
        TAG = LoggingEventsCLv2MslRequest.decode("");
        CREATE_LOG_PREFIX = LoggingEventsCLv2MslRequest.decode("");
        MISSING_AUTH_FORMAT = LoggingEventsCLv2MslRequest.decode("");
        WARN_TAG = LoggingEventsCLv2MslRequest.decode("");
    }

    public final NetflixDataRequest createRequest(Context context, String str, String str2, String str3, Map map, UploadResultHandler resultListener) {
        Log.debug(TAG, CREATE_LOG_PREFIX + LoggingFlags.loggingDisabled);
        // Both conditions are needed for MSL. For example, a ready agent with loggingDisabled true
        // still gets the HTTPS request, whose resolveUrl then returns the no-op URL.
        if (((BaseAgent) this.networkState).isReady() && !LoggingFlags.loggingDisabled) {
            MSLVolleyRequest loggingEventsCLv2MslRequest = new LoggingEventsCLv2MslRequest(str2, str3, map, resultListener);
            // str selects whose credentials to use. A missing registry only logs a warning, and
            // the request is returned without one.
            MSLUserCredentialRegistry mSLUserCredentialRegistry = this.userAgent.getMSLUserCredentialRegistry(str);
            if (mSLUserCredentialRegistry == null) {
                Log.warnFormat(WARN_TAG, MISSING_AUTH_FORMAT, new Object[]{str});
            } else {
                loggingEventsCLv2MslRequest.mslUserCredentialRegistry = mSLUserCredentialRegistry;
            }
            return loggingEventsCLv2MslRequest;
        }
        // On this path, str and the extra params map are not used.
        return new LoggingEventsCLv2HttpsRequest(context, str2, str3, resultListener);
    }
}
