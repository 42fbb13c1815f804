/*
 * Base class for HTTPS Volley requests whose answer is only logged. configure stores the
 * HeaderSource it receives in stub and asks the subclass's resolveUrl for the base URL. It then
 * appends the subclass's query params through appendPayload and records a hash of the host.
 * Subclasses supply resolveUrl and prepareLogging. A static initializer fills the logging and
 * separator constants before any instance exists.
 */
package com.netflix.mediaclient.service.logging.client.volley;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.Response;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest;
import com.netflix.mediaclient.util.StringUtils;

import app.drm2.HeaderSource;

import endpoint.EndpointSource;

public abstract class ClientLoggingHttpsRequest extends HttpsVolleyRequest<String> {
    static String EXECUTE_LOG_FORMAT;
    static String ILLEGAL_STATE_EXCEPTION;
    static String LOG_TAG;
    static String QUERY_SEPARATOR;
    static String SUCCESS_LOG_FORMAT;
    static String URL_SEPARATOR;
    public EndpointSource stub;

    static {
        // Runs when the class loads, so the constants are set before configure or any log line
        // reads them.
        initRequestStrings(false);
    }

    public ClientLoggingHttpsRequest(Context context) {
        super(context);
    }

    // Loads the obfuscated string constants.
    public static void initRequestStrings(boolean reinit) {
        if (reinit) {
            initRequestStrings(false);
        }
        EXECUTE_LOG_FORMAT = LoggingEventsCLv2MslRequest.decode("");
        ILLEGAL_STATE_EXCEPTION = LoggingEventsCLv2MslRequest.decode("");
        SUCCESS_LOG_FORMAT = LoggingEventsCLv2MslRequest.decode("");
        URL_SEPARATOR = LoggingEventsCLv2MslRequest.decode("");
        QUERY_SEPARATOR = LoggingEventsCLv2MslRequest.decode("");
        LOG_TAG = LoggingEventsCLv2MslRequest.decode("");
    }

    @Override
    public final void configure(HeaderSource headerSource) {
        // Stored before resolveUrl runs because subclasses read stub inside resolveUrl.
        this.stub = headerSource;
        String resolveUrl = resolveUrl();
        // A URL that is already set means configure ran before on this request, so a second call
        // throws. resolveUrl has already run by then.
        if (this.url != null) {
            throw new IllegalStateException(ILLEGAL_STATE_EXCEPTION);
        }
        String appendPayload = appendPayload(resolveUrl);
        this.url = appendPayload;
        // urlHostHash falls to 0 when the URL is empty or Uri.parse finds no host, for example a
        // bare path.
        if (!TextUtils.isEmpty(this.url)) {
            String host = Uri.parse(this.url).getHost();
            if (host != null) {
                this.urlHostHash = host.hashCode();
                return;
            }
        }
        this.urlHostHash = 0;
    }

    @Override
    public final void onRequestSuccess(String str) {
        // The subclass hook runs first, then the response body is logged.
        prepareLogging();
        Log.debugFormat(LOG_TAG, SUCCESS_LOG_FORMAT, new Object[]{str});
    }

    public abstract void prepareLogging();

    /** The upload's answer is only logged: its body as text. */
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The body bytes become a String in the platform default charset. The null cache entry
        // keeps the result out of Volley's cache.
        return Response.success(new String(response.data), null);
    }

    @Override
    public final Request.Priority getPriority() {
        // LOW lets Volley dispatch other queued requests ahead of these uploads.
        return Request.Priority.LOW;
    }

    public abstract String resolveUrl();

    public final String appendPayload(String str) {
        String str2;
        Object params = getQueryParams();
        // getQueryParams may return a String or any other object. Other objects are rendered with
        // toString, and null leaves nothing to append.
        if (params instanceof String) {
            str2 = (String) params;
        } else {
            str2 = params != null ? params.toString() : null;
        }
        // Only a non-empty parameter string is joined onto the URL, with one of two separators.
        // Otherwise the URL is returned as given.
        if (!StringUtils.isEmpty(str2)) {
            if (str.contains("")) {
                str = str + URL_SEPARATOR + str2;
            } else {
                str = str + QUERY_SEPARATOR + str2;
            }
        }
        // The subclass hook runs before the final URL is logged.
        prepareLogging();
        Log.debugFormat(LOG_TAG, EXECUTE_LOG_FORMAT, new Object[]{str});
        return str;
    }
}
