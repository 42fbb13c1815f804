/*
 * Reports an error in a game-play session with its view, type and details. The longer form also
 * carries a message, the SDK type and a sequence number. The short constructor delegates to the
 * long one with nulls for those three values, so every path assigns every field and tags the event
 * once. toJSONObject appends all seven fields to the base event JSON, writing the two strings
 * through the string helper and the rest through the object helper.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** An error in the game SDK, with the game-play session it happened in. */
public class ErrorOccurred extends DiscreteEvent {

    private final AppView view;
    private final ErrorType errorType;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;
    private final String message;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    public ErrorOccurred(AppView view, ErrorType errorType, ErrorDetails errorDetails, String gamePlaySessionId) {
        // The argument order differs between the two forms: here errorDetails follows errorType
        // directly, while the long form puts message between them.
        this(view, errorType, null, errorDetails, gamePlaySessionId, null, null);
    }

    /** The form the SDK's feature loggers use: with a message, the SDK type and a sequence number. */
    public ErrorOccurred(AppView view, ErrorType errorType, String message, ErrorDetails errorDetails, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.view = view;
        this.errorType = errorType;
        this.message = message;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        // This runs only once per instance, because the short constructor reaches it only through
        // this(...).
        addContextType("game.ErrorOccurred");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        // gamePlaySessionId and message use addStringToJson rather than addObjectToJson, so any
        // string-specific handling in that helper applies to these two keys only.
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addStringToJson(json, "message", message);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
