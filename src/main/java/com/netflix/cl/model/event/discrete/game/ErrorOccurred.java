package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** An error in the game SDK, with the game-play session it happened in. */
public class ErrorOccurred extends DiscreteEvent {

    private final AppView view;
    private final ErrorType errorType;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;

    public ErrorOccurred(AppView view, ErrorType errorType, ErrorDetails errorDetails, String gamePlaySessionId) {
        this.view = view;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.ErrorOccurred");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        return json;
    }
}
