/*
 * Logs a mobile app state transition as a discrete event, recording the new and previous
 * AppStateType together with session, SDK type and sequence number. The constructor captures the
 * values and adds the context type, and toJSONObject writes them out.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.AppStateType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.AppStateChanged" client-logging event: currentState, previousState, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class AppStateChanged extends DiscreteEvent {

    private final AppStateType currentState;
    private final AppStateType previousState;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * currentState comes before previousState; both have the same type, so swapping them compiles
     * but reverses the logged transition.
     */
    public AppStateChanged(AppStateType currentState, AppStateType previousState, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.currentState = currentState;
        this.previousState = previousState;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.AppStateChanged");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Writes currentState then previousState, followed by the session and SDK fields, onto the
        // base event's JSON.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "currentState", currentState);
        ExtCLUtils.addObjectToJson(json, "previousState", previousState);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
