/*
 * Logs a finished leaderboard operation in one of two shapes that share no fields. The
 * eight-argument constructor records uid, outcome, service, description, clSessionId, metrics, the
 * SDK type and a sequence number. The four-argument one records the leaderboard name, request
 * type, response code and game-play session id. Each instance therefore carries one group with the
 * other left null. toJSONObject writes all twelve keys over the base JSON either way.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.LeaderboardEventCompleted" client-logging event: uid, outcome, service, description, clSessionId, metrics, gameSdkType, sequenceNumber, leaderboardName, requestType, responseCode, gamePlaySessionId. */
public class LeaderboardEventCompleted extends DiscreteEvent {

    private String uid;
    /**
     * outcome, service, metrics, requestType and responseCode are all typed Object, so the
     * compiler accepts any value and the JSON form depends on the runtime type handed to
     * ExtCLUtils.
     */
    private Object outcome;
    private Object service;
    private String description;
    private String clSessionId;
    private Object metrics;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;
    private String leaderboardName;
    private Object requestType;
    private Object responseCode;
    private String gamePlaySessionId;

    public LeaderboardEventCompleted(String uid, Object outcome, Object service, String description, String clSessionId, Object metrics, GameSdkType gameSdkType, Long sequenceNumber) {
        this.uid = uid;
        this.outcome = outcome;
        this.service = service;
        this.description = description;
        this.clSessionId = clSessionId;
        this.metrics = metrics;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.LeaderboardEventCompleted");
    }

    /**
     * This sets only the last four fields; for example, an instance built here serialises uid
     * through sequenceNumber as nulls.
     */
    public LeaderboardEventCompleted(String leaderboardName, Object requestType, Object responseCode, String gamePlaySessionId) {
        this.leaderboardName = leaderboardName;
        this.requestType = requestType;
        this.responseCode = responseCode;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.LeaderboardEventCompleted");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "uid", uid);
        ExtCLUtils.addObjectToJson(json, "outcome", outcome);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addObjectToJson(json, "description", description);
        ExtCLUtils.addObjectToJson(json, "clSessionId", clSessionId);
        ExtCLUtils.addObjectToJson(json, "metrics", metrics);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        ExtCLUtils.addObjectToJson(json, "leaderboardName", leaderboardName);
        ExtCLUtils.addObjectToJson(json, "requestType", requestType);
        ExtCLUtils.addObjectToJson(json, "responseCode", responseCode);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        return json;
    }
}
