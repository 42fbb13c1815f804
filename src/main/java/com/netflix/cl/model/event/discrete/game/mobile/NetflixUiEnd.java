/*
 * Models the end of a UI flow as the discrete event game.mobile.NetflixUiEnd. It holds an AppView,
 * a trace value, retry and attempt data, a result code and name, a duration, and tracking and
 * session ids, plus the SDK type and a sequence number. The eleven values are set once in the
 * constructor, which then registers the context name. toJSONObject adds them to the parent's JSON
 * object in declaration order, each under its field name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.NetflixUiEnd" client-logging event: view, traceId, isRetry, attempt, resultCode, resultName, duration, trackingId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class NetflixUiEnd extends DiscreteEvent {

    /**
     * The only AppView-typed field in these events; how an AppView renders into JSON is left to
     * ExtCLUtils.addObjectToJson.
     */
    private final AppView view;
    private final Object traceId;
    private final Boolean isRetry;
    private final Long attempt;
    private final String resultCode;
    private final String resultName;
    private final Long duration;
    private final String trackingId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * resultCode and resultName, and trackingId and gamePlaySessionId, are adjacent String pairs,
     * so swaps compile silently; callers must keep this order.
     */
    public NetflixUiEnd(AppView view, Object traceId, Boolean isRetry, Long attempt, String resultCode, String resultName, Long duration, String trackingId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.view = view;
        this.traceId = traceId;
        this.isRetry = isRetry;
        this.attempt = attempt;
        this.resultCode = resultCode;
        this.resultName = resultName;
        this.duration = duration;
        this.trackingId = trackingId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.NetflixUiEnd");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "isRetry", isRetry);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "resultCode", resultCode);
        ExtCLUtils.addObjectToJson(json, "resultName", resultName);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "trackingId", trackingId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
