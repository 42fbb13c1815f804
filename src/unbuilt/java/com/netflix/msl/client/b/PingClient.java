/*
 * Builds a ping request as a JSON array holding an empty message object and a payload object. It
 * sends the request through sendRequestInContext in the given context to the "/msl" API URI. Path,
 * query, headers and data come from an MslRequest built from the provider's endpoint path and a
 * fixed query string.
 */
package com.netflix.msl.client.b;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslAgent;
import com.netflix.msl.client.MslResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * Sends a ping request through the MSL endpoint.
 */
public final class PingClient extends MslClient {

    public PingClient(MslAgent request) { super(request); }

    public final void ping(com.netflix.msl.h.set admin, String identity, com.netflix.msl.j.UserAuthenticationData admin_authentication)
            throws IOException, MslException, MslErrorException {
        // The fields used below are read back from this request through set, diff, getMetric and
        // putMetric.
        final com.netflix.msl.MslRequest parse = new com.netflix.msl.MslRequest(
                agent.getServices().getNetworkProvider().getApiEndpointPath(), "GET", null,
                "path%3D%5B%27ping%27%5D", null);
        final String path = parse.set,
                method = "GET",
                data = parse.diff;
        final Map<String,String> headers = parse.getMetric;
        final Object query = parse.putMetric;

        final JSONObject message = new JSONObject();
        final JSONObject payload = new JSONObject();
        payload.diff("path", path);

        final JSONObject headerJson = new JSONObject();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                headerJson.diff(entry.getKey(), entry.getValue());
            }
        }
        // A null query is sent as an empty JSONObject, in the same way that a null header map
        // leaves headerJson empty.
        payload.diff("query", ((query == null) ? new JSONObject() : query));
        payload.diff("headers", headerJson);

        // Data is nested under payload and data only when non-blank, the same nesting that
        // parseResponse reads from replies.
        if (data != null && !"".equals(data.trim())) {
            final JSONObject body = new JSONObject();
            payload.diff("payload", body);
            body.diff("data", data);
        }

        if (method != null && !"".equals(method.trim())) {
            payload.diff("method", method);
        }

        JSONArray req = new JSONArray();
        req.putMetric(message);
        req.putMetric(payload);
        final String req_debug = req.toString();

        // "PING" reaches only createUrl as the tag; Boolean.FALSE fills authView and the
        // annotation list is empty.
        MslResponse json = parseResponse(sendRequestInContext(
                agent.getServices().getNetworkProvider().getGroovyApiUri("/msl").toExternalForm(), req_debug.getBytes(StandardCharsets.UTF_8), admin,
                identity, admin_authentication, Boolean.FALSE, "PING", Collections.EMPTY_LIST).body);

        String debug = new String(json.getBody(), StandardCharsets.UTF_8);
    }
}
