package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.ServePlayerAutoGenHandle" client-logging event: handle, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class ServePlayerAutoGenHandle extends DiscreteEvent {

    private final String handle;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * handle and gamePlaySessionId are both Strings in adjacent positions. Passing them in the
     * wrong order compiles but logs the session id as the handle.
     */
    public ServePlayerAutoGenHandle(String handle, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.handle = handle;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.ServePlayerAutoGenHandle");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Four literal keys are added to the superclass object. Changing a key string here changes
        // the field name consumers see.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "handle", handle);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
