/*
 * Models the discrete event game.mobile.NetflixUi with four values set at construction: an SDK
 * session id, a game-play session id, the SDK type and a sequence number. toJSONObject appends
 * each field to the parent's JSON object under its own name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.NetflixUi" client-logging event: sdkSessionId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class NetflixUi extends DiscreteEvent {

    private final String sdkSessionId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * The two session ids are both Strings, so passing them in the wrong order compiles and writes
     * each under the other's key.
     */
    public NetflixUi(String sdkSessionId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.sdkSessionId = sdkSessionId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.NetflixUi");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sdkSessionId", sdkSessionId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
