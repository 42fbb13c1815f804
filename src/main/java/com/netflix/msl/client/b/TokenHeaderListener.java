/*
 * Passes token headers to a TokenSink, taken either from a header map or from a response stream
 * whose headers a UrlConnectionCollector looks up by the stream's hash code. Each header's values
 * are joined with ", " and passed to the sink when the name matches one of two token names,
 * ignoring case.
 */
package com.netflix.msl.client.b;

import com.netflix.msl.client.services.TokenSink;
import com.netflix.msl.io.RemoteEntityUrl;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Picks the device id token and the SSO token out of response headers and passes them to the token sink.
 */
public final class TokenHeaderListener implements HeaderCallback, ResponseListener {
    private final TokenSink tokenSink;

    public TokenHeaderListener(TokenSink tokenSink) {
        this.tokenSink = tokenSink;
    }

    @Override
    public final void onHeaders(Map<String, List<String>> headers) {
        String value;
        // Scan headers for tokens.
        if(headers != null) {
            headers.size();
            for (String key : headers.keySet()) {
                final List<String> header = headers.get(key);

                // A null value list gives a null value, which neither token check passes on.
                if(header == null) { value = null; }
                else {
                    // Example: values ["a", "b"] join to "a, b"; an empty list gives an empty
                    // string, which is still passed to the sink.
                    final StringBuilder sb = new StringBuilder();
                    boolean first = true;
                    for(String item : header) {
                        if (first) {
                            first = false;
                        } else {
                            sb.append(", ");
                        }
                        sb.append(item);
                    }
                    value = sb.toString();
                }

                if("x-netflix-deviceidtoken".equalsIgnoreCase(key) && value != null) {
                    tokenSink.setDeviceIdToken(value);
                }

                if("x-netflix-ssotoken".equalsIgnoreCase(key) && value != null) {
                    tokenSink.onSsoTokenReceived(value);
                }
            }
        }
    }

    @Override
    public final void onResponse(RemoteEntityUrl collector, InputStream stream) {
        if (collector == null || stream == null || (!(collector instanceof UrlConnectionCollector))) return;
        final UrlConnectionCollector mslAwareCollector = ((UrlConnectionCollector) collector);
        // The stream must be the same object the wrapper registered; an unknown hash code gives an
        // empty map, so nothing reaches the sink.
        final Map<String,List<String>> headers = mslAwareCollector.getHeaders(stream.hashCode());
        onHeaders(headers);
    }
}
