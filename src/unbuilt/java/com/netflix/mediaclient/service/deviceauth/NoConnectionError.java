/*
 * Builds the HTTPS endpoints the client calls: a general API host fixed when the object is
 * constructed, a sharkboot URL carrying the app id, and a GraphQL URL. Non-production hosts are
 * chosen only when com.netflix.mediaclient.util.AuthFailureError.AuthFailureError is set, using
 * the environment from ParseError(Context); otherwise production hosts are used. The sharkboot and
 * GraphQL URLs are cached in fields after they are first built. A malformed URL is reported as
 * IllegalStateException.
 */
package com.netflix.mediaclient.service.deviceauth;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.values;
import com.netflix.mediaclient.util.eventAdded;
import com.netflix.mediaclient.util.removeExclusiveContext;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.net.MalformedURLException;
import java.net.URL;

public final class NoConnectionError implements com.netflix.mediaclient.service.webclient.NoConnectionError {
    private final Context appContext;
    private final String apiHostname;
    private URL graphQlUrl;

    /**
     * Single-entry cache shared with sharkbootPath. It is reused only when a later call passes the
     * same path.
     */
    private URL sharkbootUrl;
    private String sharkbootPath;
    private final PlatformClientContext platformContext;

    public NoConnectionError(final PlatformClientContext platformContext2) {
        this.appContext = platformContext2.JSONException();
        String apiHost;
        // Debug builds may override the API hostname through a preference; otherwise pick it by environment.
        if (com.netflix.mediaclient.util.AuthFailureError.AuthFailureError
                && removeExclusiveContext.AuthFailureError(apiHost = eventAdded.AuthFailureError(this.appContext,
                "api_hostname_preference", ""))) {
            if (Log.NoConnectionError()) {
                Log.JSONException("nf_EndpointRegistryProvider", "DEBUG: Setting api hostname to ".concat(String.valueOf(apiHost)));
            }
        } else if (com.netflix.mediaclient.util.AuthFailureError.AuthFailureError) {
            // Environments not listed here, including production, fall through to the prod host.
            switch (ParseError(this.appContext)) {
                case STAGING:
                    apiHost = "android.staging.cloud.netflix.com";
                    break;
                case INT:
                    apiHost = "android.int.cloud.netflix.com";
                    break;
                case TEST:
                    apiHost = "android.test.cloud.netflix.com";
                    break;
                default:
                    apiHost = "android.prod.cloud.netflix.com";
                    break;
            }
        } else {
            apiHost = "android.prod.cloud.netflix.com";
        }
        this.apiHostname = apiHost;
        // The ESN is handed to values.AuthFailureError before the platform context is stored.
        String esn = com.netflix.mediaclient.service.deviceauth.esn.ParseError.AuthFailureError();
        values valuesVar = values.AuthFailureError;
        values.AuthFailureError(esn);
        this.platformContext = platformContext2;
    }

    @Override
    public final URL NoConnectionError(final String path) {
        URL url = this.sharkbootUrl;
        // Null matches a cached null path. For example, calls with "a" then "a" return the same
        // URL object, while "a" then "b" rebuilds and replaces the cache.
        if (url != null && (path == null ? this.sharkbootPath == null : path.equals(this.sharkbootPath))) {
            return url;
        }
        StringBuilder baseUrlBuilder = new StringBuilder();
        baseUrlBuilder.append("https://");
        String sharkbootSubdomain = "android.sharkboot.netflix.com";
        // INT and TEST share one test host; every other environment keeps the production sharkboot
        // host.
        if (com.netflix.mediaclient.util.AuthFailureError.AuthFailureError) {
            switch (ParseError(this.appContext)) {
                case INT:
                case TEST:
                    sharkbootSubdomain = "sharkboot.test.netflix.com";
                    break;
                default:
                    break;
            }
        }
        baseUrlBuilder.append(sharkbootSubdomain);
        baseUrlBuilder.append("/sharkboot/").append(path);
        baseUrlBuilder.append("?appId=").append(this.platformContext.NetworkError());
        try {
            url = new URL(baseUrlBuilder.toString());
            // The cache is updated only after the URL parses, so a failed build leaves the
            // previous entry in place.
            this.sharkbootPath = path;
            this.sharkbootUrl = url;
            return url;
        } catch (MalformedURLException e) {
            throw new IllegalStateException("Unable to create URL", e);
        }
    }

    @Override
    public final String AuthFailureError(final String path) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://");
        sb.append(this.apiHostname);
        if (path != null) {
            sb.append(path);
        }
        return sb.toString();
    }

    /**
     * Environment lookup used by the constructor and by both URL builders.
     */
    public static JSONException ParseError(Context context) {
        return com.netflix.games.NetworkError.ParseError(context);
    }

    @Override
    public final URL ParseError(String path) {
        // Not cached; every call builds a new URL.
        return buildUrl(this.apiHostname, path);
    }

    @Override
    public final URL AuthFailureError() {
        URL url = this.graphQlUrl;
        if (url != null) {
            return url;
        }
        StringBuilder baseUrlBuilder = new StringBuilder();
        StringBuilder append = baseUrlBuilder.append("https://");
        String hostname = "android.ngp.prod.cloud.netflix.com";
        // Unlike sharkboot, STAGING gets its own GraphQL host here.
        if (com.netflix.mediaclient.util.AuthFailureError.AuthFailureError) {
            switch (ParseError(this.appContext)) {
                case INT:
                case TEST:
                    hostname = "android.ngp.test.cloud.netflix.com";
                    break;
                case STAGING:
                    hostname = "android.ngp.staging.cloud.netflix.com";
                    break;
                default:
                    break;
            }
        }
        append.append(hostname).append("/graphql");
        try {
            url = new URL(baseUrlBuilder.toString());
            // The cache has no key, so the first URL built is returned for the rest of this
            // object's life.
            graphQlUrl = url;
            return url;
        } catch (MalformedURLException e) {
            throw new IllegalStateException("getGraphQLApiUri:: Unable to create URL", e);
        }
    }

    /**
     * Concatenates scheme, host and path with no separator or null check, and wraps
     * MalformedURLException in IllegalStateException.
     */
    private static URL buildUrl(String host, String path) {
        StringBuilder baseUrlBuilder = new StringBuilder();
        StringBuilder append = baseUrlBuilder.append("https://");
        append.append(host);
        append.append(path);
        try {
            URL url = new URL(baseUrlBuilder.toString());
            return url;
        } catch (MalformedURLException e) {
            throw new IllegalStateException("Unable to create URL", e);
        }
    }
}
