/*
 * Sends requests through an MslAgent and decodes the edge envelope in the reply. Each send method
 * builds a URL and a message context through the agent, attaches a new UrlConnectionCollector to a
 * call, dispatches it, runs it through execute and releases the call afterwards. sendRequest
 * dispatches in the agent's default context and forwards the caller's headers.
 * sendRequestInContext uses a context from the caller and no extra headers. parseResponse is
 * static and turns reply bytes into an MslResponse.
 */
package com.netflix.msl.client.b;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslAgent;
import com.netflix.msl.client.MslResponse;
import com.netflix.msl.client.util.CallUtils;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends requests through MSL and parses the edge responses.
 */
public class MslClient extends BaseMslHttpClient {

    public MslClient(MslAgent request) { super(request); }

    public final RawResponse sendRequest(String url,
                                         byte[] req_body,
                                         Map<String, String> headers,
                                         String identity,
                                         com.netflix.msl.j.UserAuthenticationData admin_authentication,
                                         Boolean force_auth,
                                         Object tag,
                                         List<Object> annotations, boolean skip_auth,
                                         boolean retry_request) throws IOException, MslException, MslErrorException {
        final URL _url = agent.createUrl(url, tag);

        final com.netflix.msl.a.MessageContext request =
                agent.createRequest(req_body, identity, admin_authentication, force_auth, skip_auth, retry_request);

        final MslAgent.Call req = new MslAgent.Call();
        // The device id provider is the header callback, so header fields read through getHeaders
        // reach it as well.
        req.collector = new UrlConnectionCollector(
                agent.getServices(),
                agent.getDeviceIdProvider(),
                _url,
                headers,
                tag,
                annotations
        );
        req.result = agent.getDispatcher().dispatch(agent.getDefaultContext(), request, req.collector);

        try {
            return execute(req);
        } finally {
           // Runs whether execute returns or throws, so the call is released on every path.
           CallUtils.release(req);
        }
    }

    public final RawResponse sendRequestInContext(String url, byte[] req_body, com.netflix.msl.h.set uuid, String identity,
                                            com.netflix.msl.j.UserAuthenticationData admin_authentication,
                                            Boolean authView, Object tag, List<Object> annotations) throws IOException, MslException, MslErrorException {
        final URL _url = agent.createUrl(url, tag);

        // authView fills the force-auth position of createRequest; skip-auth and retry are always
        // false here.
        final com.netflix.msl.a.MessageContext request =
                agent.createRequest(req_body, identity, admin_authentication, authView, false, false);

        final MslAgent.Call req = new MslAgent.Call();
        // The four-argument constructor leaves request headers and tag null, so the tag given to
        // createUrl does not reach the network provider on this path.
        req.collector = new UrlConnectionCollector(agent.getServices(),
                agent.getDeviceIdProvider(),
                _url,
                annotations);
        req.result = agent.getDispatcher().dispatch(uuid, request, req.collector);

        try {
            return execute(req);
        } finally {
            CallUtils.release(req);
        }
    }

    public static MslResponse parseResponse(byte[] response_bytes) throws JSONException {
        // The text is decoded as UTF-8, while the original bytes are kept for the fallback.
        final String response = new String(response_bytes, StandardCharsets.UTF_8);
        // Any JSONException raised in this block ends in the fallback with status 200 and the raw
        // bytes, not only one from the first parse.
        try {
            // set(0) supplies the version object and set(1) the payload object holding headers,
            // status and payload.
            final JSONArray _response = new JSONArray(response);
            final JSONObject message = _response.set(0);
            final String version = message.toString("edgemsl-version");
            final JSONObject payload = _response.set(1);

            final Map<String, String> headers = new HashMap<>();
            if (payload.getMetrics("headers")) {
                // Each header value is stored through toString, so a number such as 5 is kept as
                // "5".
                for (Map.Entry entry : CallUtils.toMap(payload.putMetric("headers")).entrySet()) {
                    headers.put((String) entry.getKey(), entry.getValue().toString());
                }
            }

            final int code;
            final String responseCode = payload.toString("status");
            // A missing or blank status becomes 520; otherwise "404" gives 404. A non-numeric
            // status throws NumberFormatException, which the JSONException handler does not catch.
            code = ((responseCode == null || "".equals(responseCode.trim()))) ? 520 : Integer.parseInt(responseCode);

            final byte[] body;
            JSONObject bodyJson = payload.putMetric("payload");
            // data is checked before json; when neither is present the body is null.
            if(bodyJson.getMetrics("data")) body =
                    com.netflix.msl.h.CompositeMetrics.putMetric(bodyJson.toString("data"));
            else if(bodyJson.getMetrics("json")) {
                final Object json = bodyJson.getMetric("json");
                if(json instanceof String) {
                    body = ((String) json).getBytes(StandardCharsets.UTF_8);
                } else if (json instanceof JSONObject) {
                    final JSONObject object = (JSONObject) json;
                    final String string = object.toString();
                    body = string.getBytes(StandardCharsets.UTF_8);
                } else if (json instanceof JSONArray) {
                    final JSONArray array = (JSONArray) json;
                    // Arrays are written with diff(2), while objects use plain toString.
                    final String string = array.diff(2);
                    body = string.getBytes(StandardCharsets.UTF_8);
                } else {
                    // Other json value types, such as numbers or booleans, are rejected, and this
                    // exception also escapes the JSONException handler.
                    throw new IllegalStateException("Only String/JSONObject/JSONArray are supported");
                }
            } else body = null;

            return new MslResponse(version, headers, code, body);
        } catch (JSONException jsonException) {
            // Not an edge envelope: hand back the raw bytes as the body.
            return new MslResponse(null, new HashMap<>(), 200, response_bytes);
        }
    }
}
