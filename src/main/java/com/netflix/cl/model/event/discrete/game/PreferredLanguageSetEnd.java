/*
 * Logs the end of a preferred-language set call: success flag, attempt number, error name and
 * code, latency, and the language involved, plus player, trace and SDK context. Values are
 * captured once in the constructor, which also adds the context type. toJSONObject copies them
 * onto the base event's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.PreferredLanguageSetEnd" client-logging event: playerId, traceId, success, attempt, errorName, errorCode, latency, language, traceInfo, gameSdkType, sequenceNumber. */
public class PreferredLanguageSetEnd extends DiscreteEvent {

    private final String playerId;
    /**
     * Declared as Object, unlike the String trace fields, so the caller decides its runtime type
     * and the helper decides its JSON form.
     */
    private final Object traceId;
    private final Boolean success;
    private final Long attempt;
    private final String errorName;
    private final String errorCode;
    private final Long latency;
    private final String language;
    private final String traceInfo;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * The parameter order differs from PreferredLanguageResetEnd: playerId comes first and
     * language follows latency. Because errorName, errorCode, language and traceInfo are all
     * Strings, a positional mix-up compiles and only shows as wrong values under the JSON keys.
     */
    public PreferredLanguageSetEnd(String playerId, Object traceId, Boolean success, Long attempt, String errorName, String errorCode, Long latency, String language, String traceInfo, GameSdkType gameSdkType, Long sequenceNumber) {
        this.playerId = playerId;
        this.traceId = traceId;
        this.success = success;
        this.attempt = attempt;
        this.errorName = errorName;
        this.errorCode = errorCode;
        this.latency = latency;
        this.language = language;
        this.traceInfo = traceInfo;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.PreferredLanguageSetEnd");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Writes all eleven fields onto the base event's JSON in constructor order. A
        // JSONException from the base or a helper reaches the caller.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "success", success);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "errorName", errorName);
        ExtCLUtils.addObjectToJson(json, "errorCode", errorCode);
        ExtCLUtils.addObjectToJson(json, "latency", latency);
        ExtCLUtils.addObjectToJson(json, "language", language);
        ExtCLUtils.addObjectToJson(json, "traceInfo", traceInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
