/*
 * Logs a summary of stat database records for a gameplay session. The constructor captures the
 * record array and session id, and toJSONObject writes both onto the base event's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.StatDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.SummarizeStatDB" client-logging event: records, gamePlaySessionId. */
public class SummarizeStatDB extends DiscreteEvent {

    private final StatDbRecord[] records;
    private final String gamePlaySessionId;

    public SummarizeStatDB(StatDbRecord[] records, String gamePlaySessionId) {
        // Stores the caller's array directly, so edits to it before serialization change the
        // logged records.
        this.records = records;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.SummarizeStatDB");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The record array goes through addObjectToJson like any other value.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "records", records);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        return json;
    }
}
