/*
 * Fetches bootstrap JSON for the app over MSL and pulls trust-store keys out of the reply. A
 * public call picks either a URL from the configuration or a custom base with "/appboot/"
 * appended, and postRequest sends the JSON body as UTF-8. It parses the reply and passes each
 * entry under msltruststore.keys to the extractor from ParseError_3.send(). If the first attempt
 * throws and a second key is configured, both public loaders report the failure and retry once.
 * The static JSONException builds the request body, and errorReporter, ParseError_3 and the static
 * counters are shared across these methods.
 */
package com.netflix.msl.client.b;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.b.d.TimeoutError;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.MslInternalException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * <p>MSL client to fetch application bootstrap data.</p>
 */
public final class NoConnectionError extends ServerError
{
    /**
     * Per-instance reporter: AuthFailureError always hands it the first failure, NetworkError only
     * when no second key exists, and selectKeyError reads its ParseError() flag to choose which
     * key to return.
     */
    private final com.netflix.msl.client.AuthFailureError errorReporter;

    /**
     * Create a new appboot MSL client with the provided MSL client context.
     *
     * @param config MSL client configuration.
     */
    public NoConnectionError(final com.netflix.msl.client.JSONException config)
    {
        super(config);
        // Reads the key settings from the configuration; ParseError() holds an optional second key
        // and NetworkError() the primary one, and the values returned by the calls below are
        // discarded.
        final com.netflix.msl.client.c.JSONException keySettings = config.sendPriority().ServerError().ParseError();
        if (keySettings.ParseError() != null) {
            keySettings.ParseError().NetworkError();
        }

        keySettings.NetworkError().NetworkError();
        // Created fresh for each client, so the flag that selectKeyError reads starts from a new
        // reporter for every instance.
        errorReporter = new com.netflix.msl.client.AuthFailureError();
    }

    /**
     * Returns base unchanged when query is empty; otherwise re-parses it with Uri, appends each
     * entry as a query parameter, and rebuilds a URL, so {a=1} on a base without a query gains
     * "?a=1".
     */
    private static URL appendQuery(final URL base, final Map<String, String> query)
            throws MalformedURLException {
        int a = otherCounter + 47;
        counter = a % 128;
        if (a % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        // Only a non-empty map goes through Uri, which avoids a needless re-parse and keeps the
        // original URL object.
        if (!query.isEmpty()) {
            final Uri.Builder uri = Uri.parse(base.toString())
                    .buildUpon();
            int a3 = otherCounter + 77;
            counter = a3 % 128;
            int b3 = a3 % 2;
            for (final Map.Entry<String, String> param : query.entrySet()) {
                uri.appendQueryParameter(param.getKey(), param.getValue());
            }
            // Converting the built Uri back can throw MalformedURLException, which this method
            // declares and passes on to its caller.
            return new URL(uri.build().toString());
        }

        int a2 = counter + 109;
        otherCounter = a2 % 128;
        if (a2 % 2 != 0) {
            int i = 87 / 0;
        }
        return base;
    }


    /**
     * Chooses between the two configured keys: when errorReporter.ParseError() is true it returns
     * the second key, otherwise the primary one. buildAppBootUrl and buildUrl call it and discard
     * the result.
     */
    private final com.netflix.msl.client.c.NetworkError selectKeyError() {
        if (errorReporter.ParseError()) {
            int a = otherCounter + 65;
            counter = a % 128;
            int b = a % 2;
            // requireNonNull throws NullPointerException when the reporter flag is set but no
            // second key is configured, so URL building fails in that state.
            Objects.requireNonNull(ParseError_3.sendPriority().ServerError().ParseError().ParseError()).NetworkError();
            return ParseError_3.sendPriority().ServerError().ParseError().ParseError();
        }

        ParseError_3.sendPriority().ServerError().ParseError().NetworkError().NetworkError();
        final com.netflix.msl.client.c.NetworkError primaryKey = ParseError_3.sendPriority().ServerError().ParseError().NetworkError();

        int a = otherCounter + 47;
        counter = a % 128;
        if (a % 2 == 0) {
            NoConnectionError noConnectionError = null;
            noConnectionError.hashCode();
        }
        return primaryKey;
    }


    /**
     * Default-URL path: the identifier string from sendPriority().JSONException() is turned into a
     * URL by the TimeoutError().valueOf() object, and only then is selectKeyError consulted.
     */
    private final URL buildAppBootUrl() {
        int a = counter + 77;
        otherCounter = a % 128;


        final String esnPrefix = ParseError_3.sendPriority().JSONException();
        final URL url = ParseError_3.TimeoutError().valueOf().JSONException(esnPrefix);
        selectKeyError();
        return url;
    }

    private void reportFallback(final Throwable cause, final String customApi) {
        int a = counter + 105;
        otherCounter = a % 128;
        int b = a % 2;
        final boolean verboseErrors = ParseError_3.TimeoutError().valueOf().ParseError();

        final com.netflix.msl.client.c.NetworkError primaryKey = ParseError_3.sendPriority().ServerError().ParseError().NetworkError();

        final com.netflix.msl.client.c.NetworkError fallbackKey = ParseError_3.sendPriority().ServerError().ParseError().ParseError();

        // Stays empty when there is no fallback key, so the message then ends with "Trying
        // fallback ".
        String fallbackAlgo = "";

        if (fallbackKey != null) {
            fallbackAlgo += fallbackKey.NetworkError();
        } else {
            int a2 = counter + 49;
            otherCounter = a2 % 128;
            if (a2 % 2 != 0) {
                int i = 17 / 0;
            }
        }
        final String errorMessage = "Appboot request failed using primary key " + primaryKey.NetworkError() + ". Trying fallback " + fallbackAlgo;
        if (verboseErrors) {
            final Map<String, String> data = new HashMap<>();
            // A non-null customApi is recorded as appBootUrl; the default-URL caller passes null,
            // which records "default".
            if ((customApi != null ? 7 : 44) != 44) {

                data.put("appBootUrl", customApi);
            } else {

                data.put("appBootUrl", "default");
                int a3 = counter + 37;
                otherCounter = a3 % 128;
                int b2 = a3 % 2;
            }
            // Set to "false" because a retry with the fallback key follows this report.
            data.put("failureToStartApp", "false");
            data.put("primaryKeyType", primaryKey.NetworkError().name());
            data.put("fallbackKeyType", fallbackKey.NetworkError().name());
            ParseError_3.TimeoutError().NetworkError(errorMessage, cause, data);
        }
    }

    /**
     * Builds the request in two stages. A builder takes the body bytes, the ParseError_3 context,
     * its logger and 60000, and its result is wrapped together with a `values` object that holds
     * the URL and tags. The ParseError field of the wrapper gets what
     * canSendEvent().NoConnectionError returns for them.
     */
    private com.netflix.msl.client.JSONException.ParseError buildRequest(
            final URL url,
            final byte[] data,
            final List<Object> tags) {
        final com.netflix.msl.client.e.NoConnectionError.ParseError builder = com.netflix.msl.client.e.NoConnectionError.Request$ResourceLocationType()
                .AuthFailureError(true)
                .NoConnectionError(ParseError_3)
                .ParseError(data)
                .NoConnectionError(ParseError_3.reinitForVppa())
                .ParseError(true)
                .Request$ResourceLocationType(false)
                .JSONException(ParseError_3.ExtLogger());
        ParseError_3.sendPriority();
        final com.netflix.msl.client.e.NoConnectionError.ParseError requestBuilder = builder.Request(true);
        ParseError_3.sendPriority();
        // The builder is completed only after Request(true), so that flag is part of every request
        // made here.
        final com.netflix.msl.client.e.NoConnectionError request = requestBuilder.ParseError(60000).NetworkError();
        final com.netflix.msl.client.JSONException.ParseError clientRequest = new com.netflix.msl.client.JSONException.ParseError();
        clientRequest.JSONException = new values(
                ParseError_3.TimeoutError(),
                ParseError_3.eventAdded(),
                url, tags);
        clientRequest.ParseError = ParseError_3.canSendEvent().NoConnectionError(ParseError_3.VolleyError(), request, clientRequest.JSONException);
        int a = counter + 43;
        otherCounter = a % 128;
        int b = a % 2;
        return clientRequest;
    }

    /**
     * Sends to the configuration's URL; any Throwable triggers sendPriority().ServerError() and is
     * rethrown unchanged, so callers see the original exception type.
     */
    private com.netflix.android.org.json.NetworkError requestAppBoot(
            final com.netflix.android.org.json.NetworkError requestData, final List<Object> tags)
            throws MslException, MslErrorException, IOException, com.netflix.android.org.json.JSONException {
        int a = counter + 49;
        otherCounter = a % 128;
        int b = a % 2;
        final URL url = buildAppBootUrl();

        final com.netflix.android.org.json.NetworkError response;
        try {
            response = postRequest(url, requestData, tags);
        } catch (final Throwable t) {
            ParseError_3.sendPriority().ServerError();
            throw t;
        }
        int a2 = counter + 121;
        otherCounter = a2 % 128;
        int b2 = a2 % 2;
        return response;
    }

    /**
     * Same as requestAppBoot but for a caller-supplied base URL, with no extra handling on
     * failure.
     */
    private com.netflix.android.org.json.NetworkError requestAppBootAt(
            final String url,
            final com.netflix.android.org.json.NetworkError requestData, final List<Object> tags)
            throws MslException, MslErrorException, IOException, com.netflix.android.org.json.JSONException {
        int a = counter + 19;
        otherCounter = a % 128;
        final int i = a % 2 != 0 ? 8 : 14;
        final URL appBootUrl = buildUrl(url);
        final com.netflix.android.org.json.NetworkError ret = postRequest(appBootUrl, requestData, tags);
        if (i == 8) {
            int i2 = 69 / 0;
        }

        int a2 = otherCounter + 17;
        counter = a2 % 128;
        int b2 = a2 % 2;
        return ret;
    }

    /**
     * Joins customApi, "/appboot/" and the same identifier the default path uses, so a base "B"
     * with identifier "X" becomes "B/appboot/X". A null customApi is appended as the text "null"
     * and fails URL parsing.
     */
    private URL buildUrl(final String customApi) {
        final StringBuilder urlBuilder = new StringBuilder();

        urlBuilder.append(customApi);
        urlBuilder.append("/appboot/").append(ParseError_3.sendPriority().JSONException());


        try {
            final URL url = new URL(urlBuilder.toString());
            int a = counter + 77;
            otherCounter = a % 128;
            int b = a % 2;
            int a2 = otherCounter + 17;
            counter = a2 % 128;
            selectKeyError();
            return url;
        } catch (final MalformedURLException e) {
            // Wrapped as an unchecked IllegalStateException, which the public loaders' Throwable
            // handlers catch like any other failure.
            throw new IllegalStateException("Unable to create URL", e);
        }
    }

    /**
     * Encodes the JSON body as UTF-8, sends it through the inherited NetworkError(request), and
     * decodes the returned bytes as UTF-8 JSON. It runs extractKeys on the parsed object before
     * returning it, so a reply without trust-store keys fails here.
     */
    private com.netflix.android.org.json.NetworkError postRequest(
            final URL url,
            final com.netflix.android.org.json.NetworkError requestData, final List<Object> tags)
            throws MslException, MslErrorException, IOException, com.netflix.android.org.json.JSONException {
        com.netflix.msl.client.JSONException.ParseError request = null;
        final com.netflix.android.org.json.NetworkError response;
        try {
            try {
                final byte[] input = requestData.toString().getBytes(StandardCharsets.UTF_8);
                request = buildRequest(url, input, tags);
                final byte[] output = NetworkError(request).NetworkError;

                final String responseData = new String(output, StandardCharsets.UTF_8);
                response = new com.netflix.android.org.json.NetworkError(responseData);

                extractKeys(response, ParseError_3.send());
            } catch (final MalformedURLException e) {
                final String message = "Unable to parse our own url for " + url;
                throw new MslInternalException(message, e);
            }
        } finally {
            // Runs even on failure; request is still null there if encoding or buildRequest threw.
            com.netflix.msl.client.f.NetworkError.NetworkError(request);
        }
        int a = counter + 63;
        otherCounter = a % 128;
        if (a % 2 != 0) {
            NoConnectionError noConnectionError = null;
            noConnectionError.hashCode();
        }
        return response;
    }

    /**
     * Does nothing with a null extractor. Otherwise it returns early when the reply has the
     * decoded key checked first, and requires an msltruststore object without the decoded error
     * key and with a keys object. It hands every name/value pair in keys to the extractor.
     */
    private static void extractKeys(final com.netflix.android.org.json.NetworkError retVal, final com.netflix.msl.e.ParseError extractor)
            throws MslException, com.netflix.android.org.json.JSONException {
        int a = otherCounter + 95;
        counter = a % 128;

        if (a % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                if (extractor == null)
                    return;
            } catch (Throwable th) {
                throw th;
            }
        } else if (extractor == null)
            return;


        int a2 = 4 - TextUtils.indexOf("", '0');
        if (retVal.Request$ResourceLocationType(decodeString("", a2).intern())) {
            int a3 = otherCounter + 115;
            counter = a3 % 128;
            if (a3 % 2 == 0) {
                Object[] objArr2 = null;
                int length2 = objArr2.length;
            }
            return;
        }


        // A missing trust store is reported as an MslException with the AuthFailureError code, and
        // the whole response is included in the message.
        if (!retVal.Request$ResourceLocationType("msltruststore")) {
            final String message = String.format("Unable to find msltruststore in appboot response (%s)", retVal);
            throw new MslException(com.netflix.msl.ParseError.AuthFailureError, message);
        }
        final com.netflix.android.org.json.NetworkError msltruststore = retVal.NetworkError("msltruststore");
        int a3 = TextUtils.indexOf("", "", 0) + 5;
        // If the trust store carries this decoded key, its value from the top-level response is
        // put into the exception message.
        if (msltruststore.Request$ResourceLocationType(decodeString("", a3).intern())) {
            final String errorKey = decodeString("", 4 - TextUtils.indexOf("", '0', 0)).intern();
            final String message = String.format("Unable to get msltruststore from appboot response because of error (%s)", retVal.JSONException(errorKey));
            throw new MslException(com.netflix.msl.ParseError.AuthFailureError, message);
        }
        // The keys object is mandatory once msltruststore exists; without it, extraction fails the
        // same way.
        if (!msltruststore.Request$ResourceLocationType("keys")) {
            final String message = String.format("Unable to find msltruststore keys in appboot response (%s)", retVal);
            throw new MslException(com.netflix.msl.ParseError.AuthFailureError, message);
        }
        final com.netflix.android.org.json.NetworkError keys = msltruststore.NetworkError("keys");
        final Iterator keyNames = keys.AuthFailureError();
        // Keys are passed one at a time in the iterator's order; an exception from the extractor
        // stops the loop and leaves earlier keys already handed over.
        while (keyNames.hasNext()) {
            final String keyName = (String) keyNames.next();
            extractor.AuthFailureError(keyName, keys.JSONException(keyName));
            int a5 = counter + 63;
            otherCounter = a5 % 128;
            int b = a5 % 2;
        }
        int a4 = otherCounter + 49;
        counter = a4 % 128;
        if (a4 % 2 == 0) {
            NoConnectionError noConnectionError = null;
            noConnectionError.hashCode();
        }
    }

    /**
     * <p>Synchronously load the application bootstrap data.</p>
     *
     * @param requestData Request body data.
     * @param tags        tags for the network transaction.
     * @return the appboot data.
     * @throws MslException         Unable to perform the requested operation.
     * @throws MslErrorException    Remote error performing the requested operation.
     * @throws IOException          HTTP error.
     * @throws com.netflix.android.org.json.JSONException Unable to load the JSON response.
     */
    public final com.netflix.android.org.json.NetworkError AuthFailureError(
            final com.netflix.android.org.json.NetworkError requestData, final List<Object> tags)
            throws MslException, MslErrorException, IOException, com.netflix.android.org.json.JSONException {

        // A first attempt against the default URL; the catch handles every Throwable, including
        // unchecked ones.
        try {
            return requestAppBoot(requestData, tags);
        } catch (final Throwable ioe) {
            final boolean verboseErrors = ParseError_3.TimeoutError().valueOf().ParseError();
            // The reporter is told before the fallback check, and selectKeyError reads this
            // reporter's flag while the retry builds its URL.
            errorReporter.ParseError(new com.netflix.msl.client.AuthFailureError.JSONException(ioe, verboseErrors));

            // Without a second key there is nothing to fall back to, so the original failure is
            // rethrown.
            if (ParseError_3.sendPriority().ServerError().ParseError().ParseError() == null) {
                ParseError_3.sendPriority().ServerError().ParseError().NetworkError().NetworkError();
                throw ioe;
            }

            reportFallback(ioe, null);

            int a = counter + 63;
            otherCounter = a % 128;
            final boolean z = a % 2 != 0;
            final com.netflix.android.org.json.NetworkError netflixJSONObject;
            try {
                // A single retry with the same body and tags; a failure here propagates as the
                // retry's own exception, not the first one.
                netflixJSONObject = requestAppBoot(requestData, tags);
                if (z) {
                    int i = 7 / 0;
                }
            } catch (final Throwable retryError) {
                final boolean verboseErrors2 = ParseError_3.TimeoutError().valueOf().ParseError();
                new com.netflix.msl.client.AuthFailureError.JSONException(retryError, verboseErrors2);
                throw retryError;
            }


            int a2 = counter + 33;
            otherCounter = a2 % 128;
            int b2 = a2 % 2;
            return netflixJSONObject;
        }


    }

    /**
     * <p>Synchronously load the application bootstrap data.</p>
     *
     * @param customApi   a custom application bootstrap URL. This must not be {@code null}.
     * @param requestData Request body data.
     * @param tags        tags for the network transaction.
     * @return the appboot data.
     * @throws MslException         Unable to perform the requested operation.
     * @throws MslErrorException    Remote error performing the requested operation.
     * @throws IOException          HTTP error.
     * @throws com.netflix.android.org.json.JSONException Unable to load the JSON response.
     */
    public final com.netflix.android.org.json.NetworkError NetworkError(final String customApi,
                                                              final com.netflix.android.org.json.NetworkError requestData,
                                                              final List<Object> tags)
            throws MslException, MslErrorException, IOException, com.netflix.android.org.json.JSONException {
        // Like AuthFailureError but for a custom base URL; here the reporter is notified only when
        // no second key exists, before the original error is rethrown.
        int a = counter + 53;
        otherCounter = a % 128;
        int b = a % 2;
        final com.netflix.android.org.json.NetworkError response;
        try {
            response = requestAppBootAt(customApi, requestData, tags);
        } catch (final Throwable appBootError) {

            if (ParseError_3.sendPriority().ServerError().ParseError().ParseError() == null) {
                ParseError_3.sendPriority().ServerError().ParseError().NetworkError().NetworkError();
                final boolean verboseErrors = ParseError_3.TimeoutError().valueOf().ParseError();
                errorReporter.ParseError(new com.netflix.msl.client.AuthFailureError.JSONException(appBootError, verboseErrors));
                throw appBootError;
            }


            // Passing customApi makes the fallback report record this URL rather than "default".
            reportFallback(appBootError, customApi);

            int a2 = counter + 61;
            otherCounter = a2 % 128;
            int b2 = a2 % 2;
            try {
                // Retries once at the same custom URL; a second failure is rethrown as the retry's
                // own exception.
                return requestAppBootAt(customApi, requestData, tags);
            } catch (final Throwable throwable) {

                final boolean verboseErrors2 = ParseError_3.TimeoutError().valueOf().ParseError();

                new com.netflix.msl.client.AuthFailureError.JSONException(throwable, verboseErrors2);
                throw throwable;
            }
        }
        int a3 = otherCounter + 15;
        counter = a3 % 128;
        int b3 = a3 % 2;
        return response;
    }


    /**
     * Builds the request body: msltruststore and ssltruststore objects are always present, with
     * "hash" only for non-null hashes, and retrystrategy is 1. For example (5L, null, null) gives
     * msltruststore {hash: 5}, an empty ssltruststore and retrystrategy 1.
     */
    public static com.netflix.android.org.json.NetworkError JSONException(
            final Long trustedMslHash,
            final Long trustedSslHash,
            final byte[] fbToken)
            throws com.netflix.android.org.json.JSONException {
        final com.netflix.android.org.json.NetworkError networkData = new com.netflix.android.org.json.NetworkError();

        final com.netflix.android.org.json.NetworkError msltruststore = new com.netflix.android.org.json.NetworkError();
        if ((trustedMslHash != null ? 1 : 0) != 0) {

            int a = otherCounter + 1;
            counter = a % 128;
            int b = a % 2;
            msltruststore.AuthFailureError("hash", trustedMslHash.longValue());
        }
        networkData.AuthFailureError("msltruststore", msltruststore);

        final com.netflix.android.org.json.NetworkError ssltruststore = new com.netflix.android.org.json.NetworkError();
        if (trustedSslHash != null) {
            int a2 = otherCounter + 75;
            counter = a2 % 128;
            ssltruststore.AuthFailureError("hash", trustedSslHash.longValue());
            if (a2 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }


        networkData.AuthFailureError("ssltruststore", ssltruststore);
        networkData.AuthFailureError("retrystrategy", 1);

        // A challenge object built from fbToken is added only when the token is non-null, under a
        // key name produced by decodeString.
        if (fbToken != null) {
            final com.netflix.android.org.json.NetworkError fb = new com.netflix.android.org.json.NetworkError();
            fb.AuthFailureError("challenge", (Object) com.netflix.msl.f.JSONException.NetworkError(fbToken));
            int a3 = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            networkData.AuthFailureError(decodeString("", a3).intern(), fb);
        }
        int a4 = counter + 79;
        otherCounter = a4 % 128;
        int b3 = a4 % 2;
        return networkData;

    }

    /**
     * Constant inputs to decodeString's arithmetic.
     */
    private static final char keyB = (char) 36850;
    /**
     * Static counters that many methods update without locking, shared across all instances; their
     * values do not affect the returned results.
     */
    private static int otherCounter = 0;
    private static final char keyD = (char) 49172;
    private static final char keyC = (char) 16810;
    private static final char keyA = (char) 21681;
    private static int counter = 1;

    /**
     * Decodes an obfuscated string constant, keeping the first {@code index} characters.
     */
    private static String decodeString(java.lang.String source, int index) {
        // Works on pairs of characters, each run through 16 rounds that mix in the four key
        // constants while verification drops by 40503 per round. The source length must therefore
        // be even.
        char[] string = source == null ? null : source.toCharArray();
        // The loop index is a static field of TimeoutError, so this lock keeps concurrent decodes
        // from sharing it.
        synchronized (TimeoutError.NetworkError) {
            char[] string2 = new char[string.length];
            TimeoutError.AuthFailureError = 0;
            char[] c = new char[2];
            while (TimeoutError.AuthFailureError < string.length) {
                int verification = 58224;
                c[0] = string[TimeoutError.AuthFailureError];
                c[1] = string[TimeoutError.AuthFailureError + 1];
                int rounds = 16;
                while (rounds > 0) {
                    c[1] -= ((c[0] << 4) + keyC) ^ (c[0] + verification) ^ ((c[0] >>> 5) + keyA);
                    c[0] -= ((c[1] << 4) + keyB) ^ (c[1] + verification) ^ ((c[1] >>> 5) + keyD);
                    verification -= 40503;
                    rounds--;
                }
                string2[TimeoutError.AuthFailureError] = c[0];
                string2[TimeoutError.AuthFailureError + 1] = c[1];
                TimeoutError.AuthFailureError += 2;
            }
            // Only the first index characters are kept, so index must not exceed the source
            // length.
            return new String(string2, 0, index);
        }
    }
}
