/*
 * Models the end of a guest-mode setup as the discrete event game.mobile.GuestModeSetupEnd. It
 * records three Boolean outcome flags, a retry flag with an attempt count, and a result code and
 * name. It also holds a duration, a setup id, a session id, the SDK type and a sequence number.
 * All of these are final and set once in the constructor. toJSONObject adds them to the parent's
 * JSON object in declaration order, each under its field name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.GuestModeSetupEnd" client-logging event: guestModeEnabled, claimApiCalled, guestAccountCreated, traceId, isRetry, attempt, resultCode, resultName, duration, setupId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class GuestModeSetupEnd extends DiscreteEvent {

    /**
     * This flag and the next two are boxed Booleans, so each can be null as well as true or false.
     */
    private final Boolean guestModeEnabled;
    private final Boolean claimApiCalled;
    private final Boolean guestAccountCreated;
    /**
     * Held as Object, so the caller's trace value reaches the JSON helper in whatever type it was
     * given.
     */
    private final Object traceId;
    /**
     * Recorded separately from attempt, so the JSON carries both the retry flag and the count
     * exactly as the caller gave them, and this class does not check them against each other.
     */
    private final Boolean isRetry;
    private final Long attempt;
    private final String resultCode;
    private final String resultName;
    private final Long duration;
    private final String setupId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * Thirteen positional parameters, with runs of Booleans and Strings next to each other; the
     * compiler cannot catch two of them swapped, so callers must follow this order.
     */
    public GuestModeSetupEnd(Boolean guestModeEnabled, Boolean claimApiCalled, Boolean guestAccountCreated, Object traceId, Boolean isRetry, Long attempt, String resultCode, String resultName, Long duration, String setupId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.guestModeEnabled = guestModeEnabled;
        this.claimApiCalled = claimApiCalled;
        this.guestAccountCreated = guestAccountCreated;
        this.traceId = traceId;
        this.isRetry = isRetry;
        this.attempt = attempt;
        this.resultCode = resultCode;
        this.resultName = resultName;
        this.duration = duration;
        this.setupId = setupId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.GuestModeSetupEnd");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Each addObjectToJson call below writes one field under its own key, so renaming a field
        // here changes the key that consumers of the JSON receive.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "guestModeEnabled", guestModeEnabled);
        ExtCLUtils.addObjectToJson(json, "claimApiCalled", claimApiCalled);
        ExtCLUtils.addObjectToJson(json, "guestAccountCreated", guestAccountCreated);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "isRetry", isRetry);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "resultCode", resultCode);
        ExtCLUtils.addObjectToJson(json, "resultName", resultName);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "setupId", setupId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
