/*
 * Describes which controls a game controller has, as twelve nullable flags. The constructor takes
 * the flags by position and stores them, then passes "game.mobile.ControllerCharacteristics" to
 * addContextType. toJSONObject writes each non-null flag as a JSON boolean under its own key on
 * top of the Data base's JSON.
 */
package com.netflix.cl.model.game.mobile;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.ControllerCharacteristics" client-logging record: hasFaceButtons, hasDpad, hasLeftBumper, hasSensors, hasRightTrigger, hasRightBumper, hasRightStick, hasRumble, hasLeftStick, hasLeftTrigger, hasHomeOrMode, hasMicrophone. */
public class ControllerCharacteristics extends Data {

    /**
     * Each flag is a Boolean rather than a boolean: null means unknown and leaves the key out,
     * while false is written as false.
     */
    private final Boolean hasFaceButtons;
    private final Boolean hasDpad;
    private final Boolean hasLeftBumper;
    private final Boolean hasSensors;
    private final Boolean hasRightTrigger;
    private final Boolean hasRightBumper;
    private final Boolean hasRightStick;
    private final Boolean hasRumble;
    private final Boolean hasLeftStick;
    private final Boolean hasLeftTrigger;
    private final Boolean hasHomeOrMode;
    private final Boolean hasMicrophone;

    /**
     * All twelve parameters are Boolean, so the compiler cannot catch two swapped arguments.
     * Callers must follow this exact order, which differs from the order a controller's layout
     * might suggest, for example hasSensors comes fourth.
     */
    public ControllerCharacteristics(Boolean hasFaceButtons, Boolean hasDpad, Boolean hasLeftBumper, Boolean hasSensors, Boolean hasRightTrigger, Boolean hasRightBumper, Boolean hasRightStick, Boolean hasRumble, Boolean hasLeftStick, Boolean hasLeftTrigger, Boolean hasHomeOrMode, Boolean hasMicrophone) {
        this.hasFaceButtons = hasFaceButtons;
        this.hasDpad = hasDpad;
        this.hasLeftBumper = hasLeftBumper;
        this.hasSensors = hasSensors;
        this.hasRightTrigger = hasRightTrigger;
        this.hasRightBumper = hasRightBumper;
        this.hasRightStick = hasRightStick;
        this.hasRumble = hasRumble;
        this.hasLeftStick = hasLeftStick;
        this.hasLeftTrigger = hasLeftTrigger;
        this.hasHomeOrMode = hasHomeOrMode;
        this.hasMicrophone = hasMicrophone;
        addContextType("game.mobile.ControllerCharacteristics");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // The key order here follows the fields. JSON consumers read by key, so this order carries
        // no meaning.
        ExtCLUtils.addObjectToJson(json, "hasFaceButtons", hasFaceButtons);
        ExtCLUtils.addObjectToJson(json, "hasDpad", hasDpad);
        ExtCLUtils.addObjectToJson(json, "hasLeftBumper", hasLeftBumper);
        ExtCLUtils.addObjectToJson(json, "hasSensors", hasSensors);
        ExtCLUtils.addObjectToJson(json, "hasRightTrigger", hasRightTrigger);
        ExtCLUtils.addObjectToJson(json, "hasRightBumper", hasRightBumper);
        ExtCLUtils.addObjectToJson(json, "hasRightStick", hasRightStick);
        ExtCLUtils.addObjectToJson(json, "hasRumble", hasRumble);
        ExtCLUtils.addObjectToJson(json, "hasLeftStick", hasLeftStick);
        ExtCLUtils.addObjectToJson(json, "hasLeftTrigger", hasLeftTrigger);
        ExtCLUtils.addObjectToJson(json, "hasHomeOrMode", hasHomeOrMode);
        ExtCLUtils.addObjectToJson(json, "hasMicrophone", hasMicrophone);
        return json;
    }
}
