/*
 * Logs the start of a stat event, with the same stat, service and session id keys that
 * StatEventCompleted later reports. Values are set once in the constructor along with the context
 * type.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.model.game.StatsService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.StatEventStarted" client-logging event: stat, service, gamePlaySessionId. */
public class StatEventStarted extends DiscreteEvent {

    private final StatItem stat;
    private final StatsService service;
    private final String gamePlaySessionId;

    public StatEventStarted(StatItem stat, StatsService service, String gamePlaySessionId) {
        this.stat = stat;
        this.service = service;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.StatEventStarted");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Layers the three captured values onto the base DiscreteEvent JSON.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "stat", stat);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        return json;
    }
}
