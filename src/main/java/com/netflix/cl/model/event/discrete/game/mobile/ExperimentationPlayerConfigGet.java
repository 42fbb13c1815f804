/*
 * Holds the four values of one "game.mobile.ExperimentationPlayerConfigGet" event, tags the
 * instance with that context type, and adds the four values to the base DiscreteEvent JSON under
 * keys that match the field names.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.ExperimentationPlayerConfigGet" client-logging event: requestId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class ExperimentationPlayerConfigGet extends DiscreteEvent {

    private final String requestId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * requestId and gamePlaySessionId are both String, so passing them in the wrong order compiles
     * but logs each under the other's key.
     */
    public ExperimentationPlayerConfigGet(String requestId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.ExperimentationPlayerConfigGet");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The base object is built first and the four keys are added to it. Any JSONException
        // propagates and nothing is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
