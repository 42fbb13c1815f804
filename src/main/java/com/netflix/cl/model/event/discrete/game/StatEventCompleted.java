/*
 * Logs completion of a stat event for a stat item and stats service within a gameplay session. It
 * adds a numeric value and a status to the three fields that StatEventStarted carries. Values are
 * fixed in the constructor and added to the base event's JSON by toJSONObject.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.model.game.StatsService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.StatEventCompleted" client-logging event: stat, service, value, status, gamePlaySessionId. */
public class StatEventCompleted extends DiscreteEvent {

    private final StatItem stat;
    private final StatsService service;
    private final Long value;
    /**
     * Typed as Object, so any status representation is accepted and passed as-is to the JSON
     * helper.
     */
    private final Object status;
    private final String gamePlaySessionId;

    /**
     * The boxed Long value can be null, which lets a caller log completion without a numeric
     * result.
     */
    public StatEventCompleted(StatItem stat, StatsService service, Long value, Object status, String gamePlaySessionId) {
        this.stat = stat;
        this.service = service;
        this.value = value;
        this.status = status;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.StatEventCompleted");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Adds stat, service, value, status and session id to the base event's JSON, in that
        // order.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "stat", stat);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addObjectToJson(json, "value", value);
        ExtCLUtils.addObjectToJson(json, "status", status);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        return json;
    }
}
