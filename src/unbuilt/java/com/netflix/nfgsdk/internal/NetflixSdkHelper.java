/*
 * Helpers for the SDK layer: one records a deep-link intent with Logger.INSTANCE, the other builds
 * a fresh NetflixSdkState from the current user. logDeepLink rebuilds the intent's data URI with a
 * source parameter. That parameter comes from the object parsed by start.ParseError or, failing
 * that, from the URI's own query. It then adds context entries to the logger. buildUpdatedState
 * reads the UserAgent's current profile and app language, turns the language tag into a Locale
 * with a Chinese script suffix, and pairs the new profile with the previous state's one.
 */
package com.netflix.nfgsdk.internal;

import android.content.Intent;
import android.net.Uri;

import com.netflix.android.api.netflixsdk.Locale;
import com.netflix.android.api.netflixsdk.NetflixProfile;
import com.netflix.android.api.netflixsdk.NetflixSdkState;
import com.netflix.cl.Logger;
import com.netflix.cl.model.context.DeepLinkInput;
import com.netflix.cl.model.context.DeepLinkSharedContext;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.mediaclient.util.removeExclusiveContext;
import com.netflix.mediaclient.util.start;

import java.util.List;

final class NetflixSdkHelper {
    /**
     * Append source="sourceValue" to the URI, starting the query with ? or continuing it with &
     */
    private static void appendSourceParam(final StringBuilder returnValue, final Uri uri, final String sourceValue) {
        if (removeExclusiveContext.AuthFailureError(sourceValue)) {
            // With a null uri no separator is added, so the builder, which logDeepLink leaves
            // empty in that case, ends up holding only source=value.
            if (uri != null) {
                if (removeExclusiveContext.NoConnectionError(uri.getQuery())) {
                    returnValue.append("?");
                } else {
                    returnValue.append("&");
                }
            }
            returnValue.append("source=").append(sourceValue);
        }
    }

    /**
     * Extract the "source" parameter(s) from a URI
     */
    private static List<String> getSourceParams(final Uri uri) {
        // Null is returned for a null uri and also when getQueryParameters throws, which Android's
        // Uri does for non-hierarchical URIs; callers must therefore null-check the result.
        List<String> result = null;
        if (uri == null) {
            return result;
        }
        try {
            result = uri.getQueryParameters("source");
        } catch (Throwable e) {
            Log.ParseError("nf_nfgSdk_deep_link", e, "error retrieving source from deeplink uri");
        }
        return result;
    }

    /**
     * Log a deep link activity
     */
    static void logDeepLink(final Intent intent) {
        if (intent == null) {
            return;
        }

        // The parsed object may be null; when present, its ParseError field is the preferred
        // source value and its JSONException field feeds the shared deep-link context added at the
        // end.
        start deepLink = start.ParseError(intent);

        Uri data = intent.getData();
        //start with the uri as is
        StringBuilder builder = data != null ? new StringBuilder(data + "") : new StringBuilder();

        //if deep link object exists, then try to use it, else look for source
        if (deepLink!= null && removeExclusiveContext.AuthFailureError(deepLink.ParseError)) {
            appendSourceParam(builder, data, deepLink.ParseError);
        } else {
            // Fallback: only the first source value found in the query is reused, and it is
            // appended after the full existing URI, so that value then appears twice in the logged
            // string.
            List<String> sourceParams = getSourceParams(data);
            if (sourceParams != null && sourceParams.size() > 0) {
                appendSourceParam(builder, data, sourceParams.get(0));
            }
        }

        String uriValue = builder.toString();
        // The URI context is added only when AuthFailureError accepts the built string, while the
        // shared context below depends only on the parsed object, so either, both or neither may
        // be logged.
        if (removeExclusiveContext.AuthFailureError(uriValue)) {
            //log deep link uri
            Log.NoConnectionError("nf_nfgSdk_deep_link", "deeplink logging %s", uriValue);
            Logger.INSTANCE.addContext(new DeepLinkInput(false, uriValue, 1d));
        }
        if (deepLink != null) {
            //log deep link object
            Logger.INSTANCE.addContext(new DeepLinkSharedContext(deepLink.JSONException));
        }
    }

    /**
     * Build a new state holding the current user's profile and the previous state's profile
     */
    static NetflixSdkState buildUpdatedState(final UserAgent userAgent, final NetflixSdkState currentState) {
        // Both arguments are dereferenced without checks, so neither may be null; a missing user
        // profile leaves the new state's current profile null.
        NetflixProfile currentProfile = null;
        UserProfile userProfile = userAgent.getCurrentProfile();
        if (userProfile != null) {
            if (Log.NoConnectionError()) {
                Log.NoConnectionError("nf_nfgSdk", "Current user profile: %s", userProfile);
            }
            String profileId = userProfile.getGamerProfileId();
            String loggingId = userProfile.getLoggingId();
            String authToken = userProfile.getGamerAccessToken();
            String ucid = userProfile.getUcid();
            Locale locale;
            final String langCountry = userAgent.getCurrentAppLanguage();
            if (Log.NoConnectionError()) {
                Log.NoConnectionError("nf_nfgSdk", "getLocale:: langCountry: %s", langCountry);
            }
            String language = null, country = null, variant = null;
            if (langCountry != null) {
                // Parts separated by - map in order to language, country and variant; a tag with
                // four or more parts leaves all three null, and an empty tag gives an empty
                // language. Example: "pt-BR" yields language pt and country BR.
                String[] split = langCountry.split("-");
                if (split.length == 1) {
                    language = split[0];
                } else if (split.length == 2) {
                    language = split[0];
                    country = split[1];
                } else if (split.length == 3) {
                    language = split[0];
                    country = split[1];
                    variant = split[2];
                }
            }
            // Only zh and yue, matched ignoring case, gain a script suffix; the language keeps its
            // own case, so "ZH-hk" becomes language "ZH-Hant" with country "HK".
            if (language != null && (language.equalsIgnoreCase("zh") || language.equalsIgnoreCase("yue"))) {
                if (country == null) {
                    //no country: default to the Simplified script
                    language += "-Hans";
                    if (Log.NoConnectionError()) {
                        Log.JSONException("nf_nfgSdk", "getLocale:: adding: Hans");
                    }
                } else {
                    //these regions use the Traditional script, all others Simplified
                    country = country.toUpperCase();
                    // Country was upper-cased first so lower-case input still matches, and the
                    // upper-cased form is what the Locale receives. Example: "zh-tw" gives zh-Hant
                    // with TW, while "zh-CN" falls to the default and gives zh-Hans with CN.
                    switch (country) {
                        case "AU":
                        case "BN":
                        case "HK":
                        case "ID":
                        case "MO":
                        case "TW":
                        case "US":
                        case "VN":
                            language += "-Hant";
                            if (Log.NoConnectionError()) {
                                Log.JSONException("nf_nfgSdk", "getLocale:: adding: Hant");
                            }
                            break;
                        default:
                            language += "-Hans";
                            if (Log.NoConnectionError()) {
                                Log.JSONException("nf_nfgSdk", "getLocale:: adding: Hans");
                            }
                    }
                }
            }
            locale = new Locale(language, country, variant);
            currentProfile = new NetflixProfile(profileId, loggingId, authToken, ucid, locale);
            if (Log.NoConnectionError()) {
                Log.NoConnectionError("nf_nfgSdk", "Returned Netflix user profile: %s", currentProfile);
            }
        }
        // The new state holds this profile, possibly null, as current and carries the previous
        // state's current profile alongside it.
        return new NetflixSdkState(currentProfile, currentState.currentProfile);
    }
}
