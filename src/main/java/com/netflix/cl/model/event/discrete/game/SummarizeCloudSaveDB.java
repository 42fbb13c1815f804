/*
 * Logs a summary of cloud-save database records for a gameplay session. Two constructors exist:
 * the full one also records SDK type and sequence number, while the short one leaves those two
 * fields null. toJSONObject writes all four keys either way.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.CloudSaveDbRecord;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.SummarizeCloudSaveDB" client-logging event: records, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class SummarizeCloudSaveDB extends DiscreteEvent {

    /**
     * The fields are not final because the two-argument constructor leaves gameSdkType and
     * sequenceNumber unassigned, which leaves them null.
     */
    private CloudSaveDbRecord[] records;
    private String gamePlaySessionId;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;

    public SummarizeCloudSaveDB(CloudSaveDbRecord[] records, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        // The caller's array reference is kept, not copied, so later changes to that array show up
        // when the event is serialized.
        this.records = records;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.SummarizeCloudSaveDB");
    }

    /**
     * Leaves gameSdkType and sequenceNumber null; they are still passed to the helper in
     * toJSONObject.
     */
    public SummarizeCloudSaveDB(CloudSaveDbRecord[] records, String gamePlaySessionId) {
        this.records = records;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.SummarizeCloudSaveDB");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Adds all four keys regardless of which constructor built the event.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "records", records);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
