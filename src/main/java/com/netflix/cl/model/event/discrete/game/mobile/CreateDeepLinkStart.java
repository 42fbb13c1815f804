/*
 * Holds five values of one "game.mobile.CreateDeepLinkStart" event, tags the instance with that
 * context type, and adds the values to the base DiscreteEvent JSON, with keys named like the
 * fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.CreateDeepLinkStart" client-logging event: payload, profileCuid, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class CreateDeepLinkStart extends DiscreteEvent {

    /**
     * This is a plain String, so whatever form the caller gives the payload is what toJSONObject
     * hands to the JSON helper.
     */
    private final String payload;
    private final String profileCuid;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    public CreateDeepLinkStart(String payload, String profileCuid, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.payload = payload;
        this.profileCuid = profileCuid;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        // The event name is set only here. Because the JSON keys are separate literals, renaming a
        // field does not rename its key.
        addContextType("game.mobile.CreateDeepLinkStart");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The fields are added to the object built by the base class, and any JSONException
        // propagates without a result.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "payload", payload);
        ExtCLUtils.addObjectToJson(json, "profileCuid", profileCuid);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
