/*
 * Models one discrete client-logging event whose context name is game.mobile.GamerProfileIdAccess,
 * holding four values fixed at construction. The constructor stores the values and then registers
 * the context name. toJSONObject starts from the parent's JSON object and hands each field to
 * ExtCLUtils.addObjectToJson under a key equal to the field's name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.GamerProfileIdAccess" client-logging event: traceId, traceInfo, gameSdkType, sequenceNumber. */
public class GamerProfileIdAccess extends DiscreteEvent {

    /**
     * Typed as Object, so any trace value the caller supplies is kept as given and passed to the
     * JSON helper without conversion.
     */
    private final Object traceId;
    private final String traceInfo;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    public GamerProfileIdAccess(Object traceId, String traceInfo, GameSdkType gameSdkType, Long sequenceNumber) {
        this.traceId = traceId;
        this.traceInfo = traceInfo;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.GamerProfileIdAccess");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "traceInfo", traceInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
