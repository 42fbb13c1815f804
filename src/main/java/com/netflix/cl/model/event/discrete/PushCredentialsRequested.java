/*
 * Logs the outcome of a request for push credentials: a PushCredentialsRequestedStatus of local,
 * notFound or remote, and an error of any type.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.PushCredentialsRequestedStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "PushCredentialsRequested" client-logging event: error, status. */
public class PushCredentialsRequested extends DiscreteEvent {

    private final Object error;
    private final PushCredentialsRequestedStatus status;

    public PushCredentialsRequested(Object error, PushCredentialsRequestedStatus status) {
        this.error = error;
        this.status = status;
        addContextType("PushCredentialsRequested");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "error", error);
        // The enum constant itself, not its name, is passed to ExtCLUtils.addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "status", status);
        return json;
    }
}
