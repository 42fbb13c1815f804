/*
 * Logs the completion of a stat operation as a game.mobile.StatEventCompleted event. It holds the
 * stat item, the service, the uniqueKey, and the error code, name and reason with detail. It also
 * carries the trace and attempt data and the session identifiers. The constructor stores the
 * twelve values without checks and tags the context type. toJSONObject writes each one to the
 * superclass JSON under a key of the same name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.model.game.StatsService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.StatEventCompleted" client-logging event: stat, service, detail, traceId, attempt, errorCode, uniqueKey, errorName, reason, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class StatEventCompleted extends DiscreteEvent {

    private final StatItem stat;
    private final StatsService service;
    /**
     * detail, traceId and reason are typed Object. Any value the caller builds is kept and passed
     * to the serializer unconverted.
     */
    private final Object detail;
    private final Object traceId;
    private final Long attempt;
    private final String errorCode;
    /**
     * This is the same field and JSON key that StatEventStarted carries alongside stat and
     * service.
     */
    private final String uniqueKey;
    private final String errorName;
    private final Object reason;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * errorCode, uniqueKey and errorName are three adjacent Strings. Swapping them compiles and
     * writes the values under each other's keys.
     */
    public StatEventCompleted(StatItem stat, StatsService service, Object detail, Object traceId, Long attempt, String errorCode, String uniqueKey, String errorName, Object reason, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.stat = stat;
        this.service = service;
        this.detail = detail;
        this.traceId = traceId;
        this.attempt = attempt;
        this.errorCode = errorCode;
        this.uniqueKey = uniqueKey;
        this.errorName = errorName;
        this.reason = reason;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.StatEventCompleted");
    }

    /**
     * Every field is added through its own literal key. A field added to the class must also get a
     * call here to be logged.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Extends the superclass object so the base event's data is kept in the same JSON.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "stat", stat);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addObjectToJson(json, "detail", detail);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "errorCode", errorCode);
        ExtCLUtils.addObjectToJson(json, "uniqueKey", uniqueKey);
        ExtCLUtils.addObjectToJson(json, "errorName", errorName);
        ExtCLUtils.addObjectToJson(json, "reason", reason);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
