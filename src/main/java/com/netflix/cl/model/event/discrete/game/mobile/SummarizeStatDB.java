/*
 * Logs a summary of stat database records as a game.mobile.SummarizeStatDB event. The constructor
 * keeps the records array and the session identifiers and tags the context type. toJSONObject adds
 * them to the superclass JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.StatDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.SummarizeStatDB" client-logging event: records, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class SummarizeStatDB extends DiscreteEvent {

    /**
     * The constructor assigns the caller's array directly. Elements changed by the caller before
     * toJSONObject runs are what get serialized.
     */
    private final StatDbRecord[] records;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    public SummarizeStatDB(StatDbRecord[] records, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.records = records;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.SummarizeStatDB");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // The whole array is passed in one call. Its JSON shape, and how an empty or null array
        // comes out, depend on the serializer.
        ExtCLUtils.addObjectToJson(json, "records", records);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
