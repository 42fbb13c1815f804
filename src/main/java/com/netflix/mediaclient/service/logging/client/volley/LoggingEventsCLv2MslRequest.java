/*
 * The MSL path for a logging upload. The payload string travels as the MSL payload, and extra map
 * entries become request params beside a fixed API-version param. Results go to the same
 * UploadResultHandler callbacks as the HTTPS path. createRequest builds a message context and an
 * MslUrl from the MslClient in mslCryptoContext, starts the call on its MslControl and reads the
 * reply through a DefaultResponseReader. The other logging classes also call this class's decode
 * to fill their constants, so they all share its one key table.
 */
package com.netflix.mediaclient.service.logging.client.volley;

import com.netflix.android.volley.Request;
import com.netflix.mediaclient.Log;

import m4.CallCleanup;

import app.msl.client.MslClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import upload.ResultListener;

import u2.ResponseMarker;

import f4.MslControl;
import f4.PendingCall;

import com.netflix.mediaclient.android.app.Status;

import com.netflix.msl.j.UserAuthenticationData;

import app.identity.DefaultResponseReader;
import app.identity.MslRequest;
import app.identity.MslUrl;
import app.identity.ResponseReader;

import app.eventlog.ServiceImpl;
import app.eventlog.UploadResultHandler;

class LoggingEventsCLv2MslRequest extends ClientLoggingMslRequest<String> {
    static String API_VERSION_PARAM;
    static String INIT_MESSAGE;
    static String JSON_API_VERSION;
    static String RESPONSE_LOG_PREFIX;
    static String TAG;
    static String URL_KEY;
    public static char[] decodeTable;
    /**
     * May be null or empty, in which case only the API-version param is added.
     */
    public final Map mExtraParams;
    public final ResultListener mResultListener;
    public final String mServiceConfigToReuse;
    public final String mUrlPart;

    static {
        initMslStrings(false);
    }

    public LoggingEventsCLv2MslRequest(String str, String str2, Map map, UploadResultHandler resultListener) {
        // TAG is already set here because the static block ran at class load.
        Log.debug(TAG, INIT_MESSAGE);
        this.mResultListener = resultListener;
        this.mUrlPart = str;
        this.mServiceConfigToReuse = str2;
        this.mExtraParams = map;
        getParams();
    }

    // Loads the obfuscated string constants.
    public static void initMslStrings(boolean reinit) {
        if (reinit) {
            initMslStrings(false);
        }
        // Uses this class's own decode, whose table differs from the other classes' tables by the
        // added constant in its key step.
        URL_KEY = decode("");
        INIT_MESSAGE = decode("");
        RESPONSE_LOG_PREFIX = decode("");
        TAG = decode("");
        JSON_API_VERSION = decode("");
        API_VERSION_PARAM = decode("");
    }

    // XOR-decodes an obfuscated string against a lazily generated key table.
    public static String decode(String str) {
        char[] table = LoggingEventsCLv2MslRequest.decodeTable;
        int i = 0;
        if (table == null) {
            // Built on the first decode call from any class that uses this helper, then shared by
            // all of them.
            LoggingEventsCLv2MslRequest.decodeTable = new char[32767];
            int key = 3;
            for (int index = 0; index < 32767; index++) {
                key = (key + (key ^ index) + 110) % 63;
                LoggingEventsCLv2MslRequest.decodeTable[index] = (char) key;
            }
        }
        char[] result = new char[str.length()];
        char[] chars = str.toCharArray();
        for (; i < str.length(); i++) {
            // result starts zeroed, so += just stores the XOR. Input longer than 32767 characters
            // would index past the table.
            result[i] += (char) (chars[i] ^ LoggingEventsCLv2MslRequest.decodeTable[i]);
        }
        return new String(result);
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void handleError(Status status) {
        ((ServiceImpl) mslClient).delegate.getClass();
        // With a null listener a failure passes silently. The Status is not forwarded.
        ResultListener resultListener = this.mResultListener;
        if (resultListener != null) {
            resultListener.onFailure(this.mUrlPart);
        }
    }

    @Override
    public final void onSuccess(String obj) {
        ResultListener resultListener = this.mResultListener;
        if (resultListener != null) {
            resultListener.onSuccess(this.mUrlPart);
        }
    }

    @Override
    public final MslRequest createRequest(byte[] bArr, Map map, String str, UserAuthenticationData userToken) throws MalformedURLException {
        MslClient c = this.mslCryptoContext;
        // An empty list is passed as the last MslUrl argument.
        List emptyList = Collections.emptyList();
        // A null mslCryptoContext throws NullPointerException here rather than deeper inside the
        // call.
        Objects.requireNonNull(c);
        ResponseReader executor = new DefaultResponseReader(c);
        URL url = c.buildUrl(m(), getUrl());
        // The fourth argument is true only when a user token is given; the fifth is always true.
        MslControl.MessageContext messageContext = c.createMessageContext(bArr, str, userToken, userToken != null, true);
        PendingCall holder = new PendingCall();
        MslUrl spec = new MslUrl(c.getTransport(), c.getTransportConfig(), url, map, m(), emptyList);
        // The holder keeps both the target and the future, so executor.read and
        // CallCleanup.release work on the same call.
        holder.target = spec;
        holder.future = c.getMslControl().request(c.getMslContext(), messageContext, spec);
        try {
            // The finally releases the holder whether read returns or throws. A
            // MalformedURLException from buildUrl happens before the holder exists, so nothing is
            // released then.
            return executor.read(holder);
        } finally {
            CallCleanup.release(holder);
        }
    }

    @Override
    public final void parseBody(byte[] bArr) {
        // The String is built only when logging is on, using the platform default charset.
        if (Log.enabled) {
            String str = new String(bArr);
            Log.verbose(TAG, RESPONSE_LOG_PREFIX.concat(str));
        }
    }

    @Override
    public final Map getParams() {
        Map params = super.getParams();
        // The API-version param is put first, so an extra entry with the same key replaces it.
        params.put(API_VERSION_PARAM, JSON_API_VERSION);
        Map map = this.mExtraParams;
        if (map != null && !map.isEmpty()) {
            // Each value is cast to String, so a non-String value throws ClassCastException.
            for (String str : (Set<String>) this.mExtraParams.keySet()) {
                params.put(str, (String) this.mExtraParams.get(str));
            }
        }
        return params;
    }

    @Override
    public final String getBodyContentType() {
        // The content type reuses JSON_API_VERSION, the same constant sent as the version param's
        // value.
        return JSON_API_VERSION;
    }

    @Override
    public final String getMSLPayload() {
        // The payload handed to MSL is the string given to the constructor, unchanged.
        return this.mServiceConfigToReuse;
    }

    public final Object getQueryParams() {
        return ResponseMarker.CLIENT_LOGGING;
    }

    @Override
    public final Request.Priority getPriority() {
        // LOW lets Volley dispatch other queued requests ahead of these uploads.
        return Request.Priority.LOW;
    }
}
