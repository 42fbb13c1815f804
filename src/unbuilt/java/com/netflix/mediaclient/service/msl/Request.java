/*
 * Gives the MSL client its service hooks: user and profile lookups through UserAgent, and stored
 * preferences read and written through the Context. It also provides error reporting,
 * ESN-migration handling and the crypto objects the client needs. The constructor builds every
 * crypto-related object once: a Context-based provider, a key-exchange object, and a default
 * crypto-manager wrapper. It seeds that wrapper into a name-keyed cache. AuthFailureError(String)
 * later fills the cache on demand for other supported names, creating each wrapper at most once
 * while creation succeeds.
 */
package com.netflix.mediaclient.service.msl;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.util.VolleyError;
import com.netflix.mediaclient.util.eventAdded;
import com.netflix.msl.client.c.ServerError;
import com.netflix.msl.client.error.KeyRequestFailedException;

import java.util.HashMap;
import java.util.Map;

public final class Request implements ServerError {
    private final Context context;
    /**
     * Built once from the Context and returned by Request() on every call.
     */
    private final AuthFailureError cryptoProvider;
    private final com.netflix.mediaclient.service.deviceauth.a.NoConnectionError deviceAuth;
    private final com.netflix.mediaclient.android.app.AuthFailureError foregroundInfo;
    private final NoConnectionError defaultProvider;
    private final values keyExchange;
    /**
     * Crypto-manager wrappers keyed by the name each wrapper reports. After construction, only the
     * synchronized AuthFailureError(String) reads or writes it.
     */
    private final Map<String, NoConnectionError> providers = new HashMap();
    private final UserAgent userAgent;

    public Request(Context context, UserAgent userAgent, com.netflix.mediaclient.service.d.NetworkError moc, com.netflix.mediaclient.service.deviceauth.a.NoConnectionError deviceAuth, com.netflix.mediaclient.android.app.AuthFailureError foregroundInfo) {
        this.userAgent = userAgent;
        this.context = context;
        this.deviceAuth = deviceAuth;
        this.foregroundInfo = foregroundInfo;
        this.cryptoProvider = new AuthFailureError(context);
        this.defaultProvider = new NoConnectionError(com.netflix.mediaclient.service.deviceauth.a.Request$ResourceLocationType.NoConnectionError());
        // Seeds the cache so that a request for the default provider's name gets this instance
        // back instead of a newly created one.
        this.providers.put(this.defaultProvider.ParseError(), this.defaultProvider);
        this.keyExchange = new values(moc);
    }

    public final String JSONException() {
        return this.userAgent.getMSLUserCredentialRegistry().NetworkError();
    }

    public final String ParseError() {
        return this.userAgent.getCurrentProfileGuid();
    }

    public final void NoConnectionError() {
        this.userAgent.requestMslLogout();
    }

    public final void AuthFailureError() {
        // The flag is stored before the branch, so it is set on both the foreground and background
        // paths.
        eventAdded.AuthFailureError(this.context, "nf_drm_force_esn_migration", true);
        // A null foregroundInfo is treated like foreground: the error is reported through
        // deviceAuth and the app keeps running.
        if (this.foregroundInfo == null || this.foregroundInfo.ParseError()) {
            Log.JSONException("nf_msl_MslClientServiceProviderImp", "ESN migration:: our app is in foreground, log error");
            this.deviceAuth.JSONException(com.netflix.mediaclient.service.error.d.AuthFailureError.msl, StatusCode.MSL_WEA_ESN_MIGRATION_NEEDED, null);
            return;
        }
        Log.JSONException("nf_msl_MslClientServiceProviderImp", "ESN migration:: our app is in background, kill it and execute ESN migration on next app start.");
        // Per the log message above, this background path ends the app so that migration runs on
        // the next start.
        com.netflix.mediaclient.util.AuthFailureError.ParseError(this.context);
    }

    public final String NetworkError() {
        // Reads the stored profile id preference, giving null when it is unset; unlike
        // ParseError(), it does not consult the UserAgent.
        return eventAdded.AuthFailureError(this.context, "useragent_current_profile_id", null);
    }

    public final com.netflix.msl.d.ServerError values() throws KeyRequestFailedException {
        return com.netflix.mediaclient.service.deviceauth.a.Request$ResourceLocationType.NoConnectionError().NoConnectionError();
    }

    /**
     * An unknown name returns null without touching the cache. A cached name returns the existing
     * wrapper. Otherwise a wrapper is created and cached; if creation yields null, nothing is
     * cached, null is returned, and the next call tries again. Synchronization keeps two threads
     * from creating the same provider at once.
     */
    public final synchronized com.netflix.msl.client.c.ParseError AuthFailureError(String cryptoProviderName) {
        com.netflix.mediaclient.service.deviceauth.a.values ciType = com.netflix.mediaclient.service.deviceauth.a.values.ParseError(cryptoProviderName);
        if (ciType == null) {
            Log.NoConnectionError("nf_msl_MslClientServiceProviderImp", "getCryptoManagerProvider:: crypto provider " + cryptoProviderName + " not supported!");
            return null;
        }
        NoConnectionError provider = this.providers.get(cryptoProviderName);
        if (provider == null) {
            Log.JSONException("nf_msl_MslClientServiceProviderImp", "getCryptoManagerProvider:: crypto provider " + cryptoProviderName + " supported, but need to create it first!");
            com.netflix.mediaclient.service.deviceauth.a.ParseError pr = com.netflix.mediaclient.service.deviceauth.a.Request$ResourceLocationType.JSONException(ciType);
            if (pr != null) {
                Log.JSONException("nf_msl_MslClientServiceProviderImp", "getCryptoManagerProvider:: crypto provider " + cryptoProviderName + " supported and created!");
                provider = new NoConnectionError(pr);
                // Keyed by the name the new wrapper reports rather than by the requested string.
                this.providers.put(provider.ParseError(), provider);
            } else {
                Log.NoConnectionError("nf_msl_MslClientServiceProviderImp", "getCryptoManagerProvider:: crypto provider " + cryptoProviderName + " supported, but unable to create!");
            }
        } else {
            Log.JSONException("nf_msl_MslClientServiceProviderImp", "getCryptoManagerProvider:: crypto provider " + cryptoProviderName + " cached!");
        }
        return provider;
    }

    public final com.netflix.msl.client.c.ParseError ServerError() {
        return this.defaultProvider;
    }

    public final com.netflix.msl.client.c.Request valueOf() {
        return this.keyExchange;
    }

    public final com.netflix.msl.client.c.NoConnectionError Request() {
        return this.cryptoProvider;
    }

    public final void JSONException(String key) {
        VolleyError.ParseError(this.context, key);
    }

    public final void NetworkError(String description, Throwable throwable, Map<String, String> additionalData) {
        // Example: description "timeout" with map {id=7} builds "timeout, additionalData={id=7}";
        // a null map leaves "timeout, additionalData=".
        StringBuilder reason = new StringBuilder();
        reason.append(description);
        reason.append(", additionalData=");
        if (additionalData != null) {
            reason.append(additionalData);
        }
        // The throwable is reported once as is. It is then wrapped in a new Throwable carrying the
        // built message, with the original as its cause, for the logging call.
        com.netflix.mediaclient.service.c.AuthFailureError.NoConnectionError().AuthFailureError(throwable);
        com.netflix.mediaclient.service.logging.Request$ResourceLocationType.AuthFailureError(new Throwable(reason.toString(), throwable));
    }

    /**
     * Returns userId unchanged; no mapping is applied.
     */
    public final String ParseError(String userId) {
        return userId;
    }
}
