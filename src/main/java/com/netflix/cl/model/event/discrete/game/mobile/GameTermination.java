/*
 * Holds the eight values of one "game.mobile.GameTermination" event and serializes them for client
 * logging. The constructor stores each argument in a final field, then tags the instance with its
 * context type. Afterwards, toJSONObject adds every field to the base DiscreteEvent JSON under a
 * key spelled like the field. Both the termination kind and an optional ErrorDetails object travel
 * in the same event.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.TerminationType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.GameTermination" client-logging event: timestamp, terminationType, isMetricsActive, traceId, errorDetails, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class GameTermination extends DiscreteEvent {

    /**
     * timestamp and traceId are declared as Object, so any type is accepted for either and passed
     * to the JSON helper as given.
     */
    private final Object timestamp;
    private final TerminationType terminationType;
    /**
     * A boxed Boolean, so null is possible besides true and false, and it is logged as passed.
     */
    private final Boolean isMetricsActive;
    private final Object traceId;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * timestamp and traceId are both Object, so swapping them compiles but logs each under the
     * other's key.
     */
    public GameTermination(Object timestamp, TerminationType terminationType, Boolean isMetricsActive, Object traceId, ErrorDetails errorDetails, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.timestamp = timestamp;
        this.terminationType = terminationType;
        this.isMetricsActive = isMetricsActive;
        this.traceId = traceId;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.GameTermination");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The base object comes first and the eight keys are added to it. A JSONException from any
        // call ends the method with no result.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp);
        ExtCLUtils.addObjectToJson(json, "terminationType", terminationType);
        ExtCLUtils.addObjectToJson(json, "isMetricsActive", isMetricsActive);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
