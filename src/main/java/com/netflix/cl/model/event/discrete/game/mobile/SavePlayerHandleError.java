/*
 * Logs a failed player-handle save as a game.mobile.SavePlayerHandleError event. It carries the
 * failure's classification, details, attempt count and timing, plus the session identifiers. The
 * constructor stores ten caller values without checks and tags the context type. toJSONObject
 * appends each one to the superclass JSON under a key named after the field.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.SavePlayerHandleError" client-logging event: fromServer, attempt, traceId, duration, errorType, requestId, errorDetails, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class SavePlayerHandleError extends DiscreteEvent {

    private final Boolean fromServer;
    private final Long attempt;
    private final Object traceId;
    /**
     * Typed as Object here, so whatever value the caller builds is stored and serialized as is. No
     * Long conversion happens.
     */
    private final Object duration;
    /**
     * Model types such as this and errorDetails are handed to the serializer as objects, so their
     * JSON form depends on how that serializer treats them.
     */
    private final ErrorType errorType;
    private final Object requestId;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * fromServer comes first and sequenceNumber last. attempt and sequenceNumber are both Long, so
     * the compiler cannot catch them being swapped.
     */
    public SavePlayerHandleError(Boolean fromServer, Long attempt, Object traceId, Object duration, ErrorType errorType, Object requestId, ErrorDetails errorDetails, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.fromServer = fromServer;
        this.attempt = attempt;
        this.traceId = traceId;
        this.duration = duration;
        this.errorType = errorType;
        this.requestId = requestId;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.SavePlayerHandleError");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Adds to the superclass object, so the base event's JSON and these ten error fields
        // travel together in one object.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "fromServer", fromServer);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
