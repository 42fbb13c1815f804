/*
 * An HTTPS logging upload: the stored payload string is sent as the request body, and the outcome
 * is reported to an UploadResultHandler together with the url part. resolveUrl gives the parent's
 * configure its base URL. That URL is a fixed no-op URL when LoggingFlags.loggingDisabled is set,
 * or one looked up from the HeaderSource kept in stub. getQueryParams returns
 * ResponseMarker.CLIENT_LOGGING, which appendPayload renders and adds to the URL.
 * LoggingRequestFactory builds this class when it does not take the MSL path.
 */
package com.netflix.mediaclient.service.logging.client.volley;

import android.content.Context;

import com.netflix.mediaclient.Log;

import app.drm2.HeaderSource;

import flags.LoggingFlags;

import java.util.HashMap;
import java.util.Map;

import com.netflix.android.volley.VolleyError;

import upload.ResultListener;

import u2.ResponseMarker;

import app.eventlog.ServiceImpl;
import app.eventlog.UploadResultHandler;

public class LoggingEventsCLv2HttpsRequest extends ClientLoggingHttpsRequest {
    static String ENCODING_ERROR_FORMAT;
    static String HTTPS_APITYPE_PARAM;
    static String HTTPS_APITYPE_VALUE;
    static String HTTP_CONTENT_TYPE_CHARSET;
    static String INIT_MESSAGE;
    static String JSON_APITYPE_VALUE;
    static String NO_OP_URL;
    static String RESOLVE_LOG_PREFIX;
    static String TAG;
    static String URL_KEY;
    public final ResultListener mResultListener;
    /**
     * The payload that getBody encodes as the request body.
     */
    public final String mServiceConfigToReuse;
    /**
     * Handed to the listener in both outcomes; it is not itself sent.
     */
    public final String mUrlPart;

    static {
        // Runs at class load, so TAG and INIT_MESSAGE are set before the constructor logs.
        initHttpsStrings(false);
    }

    public LoggingEventsCLv2HttpsRequest(Context context, String str, String str2, UploadResultHandler resultListener) {
        super(context);
        Log.debug(TAG, INIT_MESSAGE);
        this.mResultListener = resultListener;
        this.mUrlPart = str;
        this.mServiceConfigToReuse = str2;
    }

    // Loads the obfuscated string constants.
    public static void initHttpsStrings(boolean reinit) {
        if (reinit) {
            initHttpsStrings(false);
        }
        JSON_APITYPE_VALUE = LoggingEventsCLv2MslRequest.decode("");
        TAG = LoggingEventsCLv2MslRequest.decode("");
        NO_OP_URL = LoggingEventsCLv2MslRequest.decode("");
        HTTP_CONTENT_TYPE_CHARSET = LoggingEventsCLv2MslRequest.decode("");
        URL_KEY = LoggingEventsCLv2MslRequest.decode("");
        HTTPS_APITYPE_PARAM = LoggingEventsCLv2MslRequest.decode("");
        INIT_MESSAGE = LoggingEventsCLv2MslRequest.decode("");
        RESOLVE_LOG_PREFIX = LoggingEventsCLv2MslRequest.decode("");
        ENCODING_ERROR_FORMAT = LoggingEventsCLv2MslRequest.decode("");
        HTTPS_APITYPE_VALUE = LoggingEventsCLv2MslRequest.decode("");
    }

    @Override
    public final void deliverError(VolleyError status) {
        ((ServiceImpl) profileStore).delegate.getClass();
        // With a null listener both outcomes pass silently. The Volley error itself is never
        // passed on.
        ResultListener resultListener = this.mResultListener;
        if (resultListener != null) {
            resultListener.onFailure(this.mUrlPart);
        }
    }

    @Override
    public final void deliverResponse(String obj) {
        ResultListener resultListener = this.mResultListener;
        if (resultListener != null) {
            resultListener.onSuccess(this.mUrlPart);
        }
    }

    @Override
    public final byte[] getBody() {
        try {
            // Encodes with the charset named by HTTP_CONTENT_TYPE_CHARSET. An unknown charset name
            // or a null payload lands in the catch, which logs and returns null, so no body is
            // sent.
            return this.mServiceConfigToReuse.getBytes(HTTP_CONTENT_TYPE_CHARSET);
        } catch (Exception e) {
            Log.errorFormat(TAG, ENCODING_ERROR_FORMAT, new Object[]{e});
            return null;
        }
    }

    @Override
    public final String getBodyContentType() {
        return JSON_APITYPE_VALUE;
    }

    @Override
    public final Map getHeaders() throws com.android.volley.AuthFailureError {
        // The parent's headers are copied into a new map before the API-type header is added, so
        // the parent's map stays unchanged.
        Map f = new HashMap(super.getHeaders());
        ((HashMap) f).put(HTTPS_APITYPE_PARAM, HTTPS_APITYPE_VALUE);
        return f;
    }

    @Override
    public final byte[] getPostBody() {
        // Post body and post content type mirror getBody and getBodyContentType, so both entry
        // points send the same bytes and type.
        return getBody();
    }

    @Override
    public final String getPostBodyContentType() {
        return JSON_APITYPE_VALUE;
    }

    @Override
    public final Object getQueryParams() {
        // A marker object that appendPayload turns into the query string via toString.
        return ResponseMarker.CLIENT_LOGGING;
    }

    /**
     * Empty hook: nothing needs preparing before the parent's log lines.
     */
    @Override
    public final void prepareLogging() {
    }

    @Override
    public final String resolveUrl() {
        Log.debug(TAG, RESOLVE_LOG_PREFIX + LoggingFlags.loggingDisabled);
        // When logging is disabled, the HeaderSource lookup is skipped entirely.
        if (LoggingFlags.loggingDisabled) {
            return NO_OP_URL;
        }
        // Needs configure to have stored the HeaderSource in stub first; before that, stub is
        // null.
        return ((HeaderSource) this.stub).getUrl(URL_KEY);
    }
}
