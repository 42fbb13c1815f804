/*
 * Holds the seven values of one "game.mobile.ExternalControllerConnected" event and serializes
 * them for client logging. The constructor stores each argument in a final field, then tags the
 * instance with its context type. Afterwards, toJSONObject adds every field to the base
 * DiscreteEvent JSON under a key spelled like the field. Four getters also expose the controller
 * values directly, so code can read them without going through JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.ControllerCharacteristics;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.ExternalControllerConnected" client-logging event: characteristics, controllerId, controllerName, controllerNumber, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class ExternalControllerConnected extends DiscreteEvent {

    private final ControllerCharacteristics characteristics;
    private final String controllerId;
    private final String controllerName;
    private final Long controllerNumber;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    public ExternalControllerConnected(ControllerCharacteristics characteristics, String controllerId, String controllerName, Long controllerNumber, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.characteristics = characteristics;
        this.controllerId = controllerId;
        this.controllerName = controllerName;
        this.controllerNumber = controllerNumber;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.ExternalControllerConnected");
    }

    /**
     * Returns the stored ControllerCharacteristics reference itself; the same object is also what
     * toJSONObject passes to the JSON helper.
     */
    public ControllerCharacteristics getControllerCharacteristics() {
        return characteristics;
    }

    public String getControllerId() {
        return controllerId;
    }

    public String getControllerName() {
        return controllerName;
    }

    /**
     * Returns the controllerNumber field even though the getter name differs, and the value can be
     * null because the field is a boxed Long.
     */
    public Long getControllerNbr() {
        return controllerNumber;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The base object is built first and all seven fields are added to it. Any JSONException
        // ends the method without a result.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "characteristics", characteristics);
        ExtCLUtils.addObjectToJson(json, "controllerId", controllerId);
        ExtCLUtils.addObjectToJson(json, "controllerName", controllerName);
        ExtCLUtils.addObjectToJson(json, "controllerNumber", controllerNumber);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
