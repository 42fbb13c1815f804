/*
 * Logs a game app's move from one state to another within a game-play session. The constructor
 * stores the session id and both states and tags the event as game.AppStateChanged. toJSONObject
 * adds the three values on top of the base discrete-event JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AppStateType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.AppStateChanged" client-logging event: gamePlaySessionId, currentState, previousState. */
public class AppStateChanged extends DiscreteEvent {

    private final String gamePlaySessionId;
    private final AppStateType currentState;
    private final AppStateType previousState;

    /**
     * currentState comes before previousState and both have the same type, so swapped arguments
     * still compile and log the transition backwards.
     */
    public AppStateChanged(String gamePlaySessionId, AppStateType currentState, AppStateType previousState) {
        this.gamePlaySessionId = gamePlaySessionId;
        this.currentState = currentState;
        this.previousState = previousState;
        addContextType("game.AppStateChanged");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        // Enum values are passed to ExtCLUtils as plain objects, so that helper decides how they
        // are rendered.
        ExtCLUtils.addObjectToJson(json, "currentState", currentState);
        ExtCLUtils.addObjectToJson(json, "previousState", previousState);
        return json;
    }
}
