package com.netflix.mediaclient.service.logging.client.volley;

import com.netflix.android.volley.Request;
import com.netflix.mediaclient.Log;

import cleanup.RequestCleaner;

import app.graphql.GraphQLAgent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import listener.ResultListener;

import marker.ResponseMarker;

import msl.ActionContext;
import msl.MessageBuilder;
import msl.MessageContext;
import msl.MslContext;
import msl.RequestHolder;

import app.msl.session.CryptoEngineProvider;

import status.StatusError;

import token.UserToken;

import app.identity.MslRequest;
import transport.RequestExecutor;
import transport.RequestExecutorImpl;
import transport.RequestSpec;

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
    public final Map mExtraParams;
    public final ResultListener mResultListener;
    public final String mServiceConfigToReuse;
    public final String mUrlPart;

    static {
        initMslStrings(false);
    }

    public LoggingEventsCLv2MslRequest(String str, String str2, Map map, UploadResultHandler resultListener) {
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
            result[i] += (char) (chars[i] ^ LoggingEventsCLv2MslRequest.decodeTable[i]);
        }
        return new String(result);
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void deliverError(StatusError status) {
        ((ServiceImpl) requestContext).delegate.getClass();
        ResultListener resultListener = this.mResultListener;
        if (resultListener != null) {
            resultListener.onFailure(this.mUrlPart);
        }
    }

    @Override
    public final void deliverResponse(Object obj) {
        ResultListener resultListener = this.mResultListener;
        if (resultListener != null) {
            resultListener.onSuccess(this.mUrlPart);
        }
    }

    @Override
    public final MslRequest createRequest(byte[] bArr, Map map, String str, UserToken userToken) throws MalformedURLException {
        MslContext mslContext = this.mslCryptoContext;
        List emptyList = Collections.emptyList();
        ActionContext c = (ActionContext) mslContext;
        Objects.requireNonNull(c);
        RequestExecutor executor = new RequestExecutorImpl(c);
        Boolean bool = Boolean.FALSE;
        ((CryptoEngineProvider) c.serviceContext).configHolder.getClass();
        String urlKey = URL_KEY;
        String urlString = ((GraphQLAgent) ((CryptoEngineProvider) c.serviceContext).configHolder.agent).endpoints.getUrl(urlKey);
        URL url = new URL(urlString);
        MessageContext messageContext = new MessageBuilder().withUserToken(userToken).withContext(c).withPayload(bArr).withRequestName(str).withBooleanOption(bool).withContextData(c.contextData).setSecure(true).setTrusted(true).build();
        RequestHolder holder = new RequestHolder();
        RequestSpec spec = holder.request = new RequestSpec(c.serviceContext, c.sessionData, url, map, null, emptyList);
        holder.call = c.factory.create(c.connection, messageContext, spec);
        try {
            return executor.execute(holder);
        } finally {
            RequestCleaner.release(holder);
        }
    }

    @Override
    public final void parseBody(byte[] bArr) {
        if (Log.enabled) {
            String str = new String(bArr);
            Log.verbose(TAG, RESPONSE_LOG_PREFIX.concat(str));
        }
    }

    @Override
    public final Map getParams() {
        Map params = super.getParams();
        params.put(API_VERSION_PARAM, JSON_API_VERSION);
        Map map = this.mExtraParams;
        if (map != null && !map.isEmpty()) {
            for (String str : (Set<String>) this.mExtraParams.keySet()) {
                params.put(str, (String) this.mExtraParams.get(str));
            }
        }
        return params;
    }

    @Override
    public final String getBodyContentType() {
        return JSON_API_VERSION;
    }

    @Override
    public final String getBody() {
        return this.mServiceConfigToReuse;
    }

    @Override
    public final Object getQueryParams() {
        return ResponseMarker.INSTANCE;
    }

    @Override
    public final Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
