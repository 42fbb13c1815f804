/*
 * Extends a Volley HTTP stack so that requests of type MSLVolleyRequest are answered with a
 * response built from the body and headers the request itself produces. All other requests are
 * handled by the superclass. The response is a synthetic HTTP/1.1 200 OK holding those bytes, with
 * the header map flattened into Header objects, one per key. For connections the superclass opens
 * through ParseError(URL, Request), the request is allowed to configure the connection before it
 * is returned. AuthFailureError(URL) opens connections through the injected factory.
 */
package com.netflix.mediaclient.service.msl.volley;

import android.content.Context;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.b.ServerError;
import com.netflix.mediaclient.util.send;
import com.netflix.mediaclient.util.valueOf;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public final class NoConnectionError extends ServerError {
    private final com.netflix.mediaclient.net.NoConnectionError connectionError;

    public NoConnectionError(Context context, com.netflix.mediaclient.net.NoConnectionError connectionFactory, int coolDownMultiplierInSeconds) {
        // Chains through both private constructors, so the superclass ends up with a null stack
        // and a null SSL socket factory.
        this(context, connectionFactory, null, 10000);
    }

    private NoConnectionError(Context context, com.netflix.mediaclient.net.NoConnectionError connectionError, ServerError.AuthFailureError stack, int readTimeout) {
        this(context, connectionError, stack, null);
    }

    private NoConnectionError(Context context, com.netflix.mediaclient.net.NoConnectionError connectionFactory, ServerError.AuthFailureError stack, SSLSocketFactory sslSocketFactory) {
        super(stack, sslSocketFactory);
        this.connectionError = connectionFactory;
        // Runs only after super(...) and the context is not stored, so this check guards
        // construction alone.
        if (context == null) {
            throw new IllegalStateException("If context is null!");
        }
    }

    public final HttpResponse NetworkError(Request<?> request, Map<String, String> map) throws IOException, com.netflix.android.volley.AuthFailureError {
        if (request instanceof MSLVolleyRequest) {
            // The request supplies the result: its NetworkError field becomes the body and its
            // NoConnectionError map becomes the headers.
            valueOf values = ((MSLVolleyRequest) request).NetworkError(map);
            // The status is fixed at 200 OK; a failure can only surface as an exception from the
            // request's NetworkError(map).
            BasicHttpResponse response = new BasicHttpResponse(new BasicStatusLine(new ProtocolVersion("HTTP", 1, 1), 200, "OK"));
            ByteArrayEntity entity = new ByteArrayEntity(values.NetworkError);
            // Marks the body as uncompressed bytes with a fixed text/plain type, whatever the
            // request produced.
            entity.setContentEncoding("identity");
            entity.setContentType("text/plain");
            response.setEntity(entity);
            response.setHeaders(NetworkError(values.NoConnectionError));
            return response;
        }
        return super.NetworkError(request, map);
    }

    public final HttpURLConnection ParseError(URL url, Request<?> request) throws IOException {
        HttpURLConnection connection = super.ParseError(url, request);
        // Hands the freshly opened connection to the request before returning it, so
        // request-specific settings are applied to it.
        request.JSONException(connection);
        return connection;
    }

    public final HttpURLConnection AuthFailureError(URL url) throws IOException {
        return this.connectionError.NetworkError(url);
    }

    /**
     * Allocates one slot per map key and fills each in iteration order, so the array has no null
     * entries; an empty map yields an empty array.
     */
    private static Header[] NetworkError(Map<String, List<String>> headers) {
        Header[] allHeaders = new Header[headers.size()];
        int i = 0;
        for (final Map.Entry<String, List<String>> entry : headers.entrySet()) {
            allHeaders[i] = new Header() {
                public final String getName() {
                    // Concatenating with "" turns a null key into the text "null" instead of
                    // returning null.
                    return "" + entry.getKey();
                }

                public final String getValue() {
                    // Combines all values listed under this key into one string via
                    // send.AuthFailureError.
                    return send.AuthFailureError(entry.getValue());
                }

                public final HeaderElement[] getElements() throws ParseException {
                    // No parsed elements are offered; callers of getElements() always get an empty
                    // array.
                    return new HeaderElement[0];
                }
            };
            i++;
        }
        return allHeaders;
    }
}
