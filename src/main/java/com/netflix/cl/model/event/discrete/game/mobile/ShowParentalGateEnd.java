/*
 * Logs how a parental gate ended, as a game.mobile.ShowParentalGateEnd event. It holds the gate
 * location, the result and failure reason, the attempt, result code and description, the duration,
 * and the game and session identifiers. The constructor stores all twelve values unchanged and
 * tags the context type. toJSONObject writes each to the superclass JSON under a key equal to its
 * field name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.ParentalGateLocation;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.ShowParentalGateEnd" client-logging event: location, result, traceId, failureReason, attempt, resultCode, gamePlaySessionId, resultDescription, duration, gameName, gameSdkType, sequenceNumber. */
public class ShowParentalGateEnd extends DiscreteEvent {

    private final ParentalGateLocation location;
    /**
     * result, traceId and failureReason are typed Object. The compiler therefore accepts any
     * value, and it reaches the serializer unconverted.
     */
    private final Object result;
    private final Object traceId;
    private final Object failureReason;
    private final Long attempt;
    private final String resultCode;
    private final String gamePlaySessionId;
    private final String resultDescription;
    private final Long duration;
    private final String gameName;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * Twelve positional parameters. resultCode and gamePlaySessionId are Strings, and so are
     * resultDescription and gameName. Argument order alone decides which key receives each value.
     */
    public ShowParentalGateEnd(ParentalGateLocation location, Object result, Object traceId, Object failureReason, Long attempt, String resultCode, String gamePlaySessionId, String resultDescription, Long duration, String gameName, GameSdkType gameSdkType, Long sequenceNumber) {
        this.location = location;
        this.result = result;
        this.traceId = traceId;
        this.failureReason = failureReason;
        this.attempt = attempt;
        this.resultCode = resultCode;
        this.gamePlaySessionId = gamePlaySessionId;
        this.resultDescription = resultDescription;
        this.duration = duration;
        this.gameName = gameName;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.ShowParentalGateEnd");
    }

    /**
     * Every field has its own literal-keyed call here. A field added to the class is left out of
     * the JSON until a matching line is added.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Extends the superclass object so the base event's JSON stays in the result.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "location", location);
        ExtCLUtils.addObjectToJson(json, "result", result);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "failureReason", failureReason);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "resultCode", resultCode);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "resultDescription", resultDescription);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "gameName", gameName);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
