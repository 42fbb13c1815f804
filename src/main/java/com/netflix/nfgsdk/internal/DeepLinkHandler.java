/*
 * Records the deep link that launched the app in the logging context. handle() starts from the
 * intent's data URI and appends a source parameter. That value comes first from a SharedDeepLink
 * parsed from the extras, or otherwise from the first source query parameter already in the URI.
 * The result is logged as a DeepLinkInput, and a parsed shared link also adds its uuid as a
 * DeepLinkSharedContext.
 */
package com.netflix.nfgsdk.internal;

import android.content.Intent;
import android.net.Uri;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.DeepLinkInput;
import com.netflix.cl.model.context.DeepLinkSharedContext;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;

import java.util.List;

public final class DeepLinkHandler {
    /**
     * Uses '?' when the URI has no query yet and '&' otherwise; with a null uri no separator is
     * added, so the builder holds just "source=value". Empty sources add nothing.
     */
    private static void appendSource(StringBuilder deepLinkUri, Uri uri, String source) {
        if (StringUtils.isNotEmpty(source)) {
            if (uri != null) {
                if (StringUtils.isEmpty(uri.getQuery())) {
                    deepLinkUri.append("?");
                } else {
                    deepLinkUri.append("&");
                }
            }
            deepLinkUri.append("source=").append(source);
        }
    }

    /**
     * Returns null for a null uri or when the lookup throws, such as the
     * UnsupportedOperationException Android raises for non-hierarchical URIs.
     */
    private static List<String> readSourceParam(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            return uri.getQueryParameters("source");
        } catch (Throwable t) {
            Log.logError("nf_nfgSdk_deep_link", t, "error retrieving source from deeplink uri");
            return null;
        }
    }

    public static void handle(Intent intent) {
        if (intent == null) {
            return;
        }
        SharedDeepLink deepLink = SharedDeepLink.parse(intent);
        Uri uri = intent.getData();
        StringBuilder deepLinkUri;
        if (uri != null) {
            deepLinkUri = new StringBuilder(String.valueOf(uri));
        } else {
            deepLinkUri = new StringBuilder();
        }
        if (deepLink != null && StringUtils.isNotEmpty(deepLink.source)) {
            appendSource(deepLinkUri, uri, deepLink.source);
        } else {
            List<String> params = readSourceParam(uri);
            if (params != null && params.size() > 0) {
                appendSource(deepLinkUri, uri, params.get(0));
            }
        }
        String uriString = deepLinkUri.toString();
        // Empty only when the intent had no data and no source was found; then no DeepLinkInput is
        // added.
        if (StringUtils.isNotEmpty(uriString)) {
            Log.logf("nf_nfgSdk_deep_link", "deeplink logging %s", uriString);
            Logger.INSTANCE.addContext(new DeepLinkInput(false, uriString, Double.valueOf(1.0d)));
        }
        if (deepLink != null) {
            Logger.INSTANCE.addContext(new DeepLinkSharedContext(deepLink.uuid));
        }
    }
}
