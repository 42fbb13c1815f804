/*
 * Logs the start of a stat operation as a game.mobile.StatEventStarted event. It carries the stat
 * item, the service, a uniqueKey, and the session identifiers. These are the same stat, service
 * and uniqueKey fields and keys as in StatEventCompleted. The constructor stores the values
 * without checks and tags the context type. toJSONObject adds them to the superclass JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.model.game.StatsService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.StatEventStarted" client-logging event: stat, service, uniqueKey, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class StatEventStarted extends DiscreteEvent {

    private final StatItem stat;
    private final StatsService service;
    private final String uniqueKey;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * uniqueKey and gamePlaySessionId are adjacent Strings, so passing them in the wrong order
     * still compiles.
     */
    public StatEventStarted(StatItem stat, StatsService service, String uniqueKey, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.stat = stat;
        this.service = service;
        this.uniqueKey = uniqueKey;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.StatEventStarted");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The keys are literals equal to the field names. Keeping them identical to those in
        // StatEventCompleted is what lets both events share the same names.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "stat", stat);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addObjectToJson(json, "uniqueKey", uniqueKey);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
