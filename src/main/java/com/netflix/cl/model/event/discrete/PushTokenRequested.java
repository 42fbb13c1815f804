/*
 * Records the outcome of a push-token request as a discrete event and turns it into JSON. The
 * constructor stores the success flag and error details and tags the event with its context name.
 * toJSONObject builds the base event JSON first, then adds the two fields under fixed keys.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "PushTokenRequested" client-logging event: success, errorDetails. */
public class PushTokenRequested extends DiscreteEvent {

    private final Boolean success;
    private final ErrorDetails errorDetails;

    public PushTokenRequested(Boolean success, ErrorDetails errorDetails) {
        this.success = success;
        this.errorDetails = errorDetails;
        addContextType("PushTokenRequested");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // The Boolean is boxed, so a caller can pass null as well as true or false, and that value
        // is what reaches the helper.
        ExtCLUtils.addObjectToJson(json, "success", success);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        return json;
    }
}
