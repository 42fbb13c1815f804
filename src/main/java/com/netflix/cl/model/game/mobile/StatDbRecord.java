/*
 * Records one stored stat submission for the mobile game events. It has the same fields and JSON
 * keys as the record in com.netflix.cl.model.game, but a different context type. toJSONObject adds
 * each non-null value to the Data base's JSON.
 */
package com.netflix.cl.model.game.mobile;

import com.netflix.cl.model.Data;
import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.StatDbRecord" client-logging record: timestamp, stat, profileGuid, retries. */
public class StatDbRecord extends Data {

    private final String timestamp;
    /**
     * StatItem reaches json.put as the object itself, because addObjectToJson only nests Data and
     * TrackingInfo values.
     */
    private final StatItem stat;
    private final String profileGuid;
    private final Long retries;

    public StatDbRecord(String timestamp, StatItem stat, String profileGuid, Long retries) {
        this.timestamp = timestamp;
        this.stat = stat;
        this.profileGuid = profileGuid;
        this.retries = retries;
        // This context type is the only thing that tells this record apart from the game-package
        // StatDbRecord in the output.
        addContextType("game.mobile.StatDbRecord");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp);
        ExtCLUtils.addObjectToJson(json, "stat", stat);
        ExtCLUtils.addObjectToJson(json, "profileGuid", profileGuid);
        ExtCLUtils.addObjectToJson(json, "retries", retries);
        return json;
    }
}
