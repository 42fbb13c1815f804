/*
 * Logs the start of a leaderboard operation in one of two shapes with no field in common. The
 * six-argument constructor sets clSessionId, operation, service, metrics, the SDK type and a
 * sequence number. The three-argument one sets the leaderboard name, request type and game-play
 * session id. toJSONObject writes all nine keys on top of the base event JSON, so the group the
 * chosen constructor skipped is passed along as nulls.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.LeaderboardEventStarted" client-logging event: clSessionId, operation, service, metrics, gameSdkType, sequenceNumber, leaderboardName, requestType, gamePlaySessionId. */
public class LeaderboardEventStarted extends DiscreteEvent {

    private String clSessionId;
    /**
     * operation is typed Object, like service, metrics and requestType, so no type check limits
     * what is logged and ExtCLUtils decides the JSON form.
     */
    private Object operation;
    private Object service;
    private Object metrics;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;
    private String leaderboardName;
    private Object requestType;
    private String gamePlaySessionId;

    public LeaderboardEventStarted(String clSessionId, Object operation, Object service, Object metrics, GameSdkType gameSdkType, Long sequenceNumber) {
        this.clSessionId = clSessionId;
        this.operation = operation;
        this.service = service;
        this.metrics = metrics;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.LeaderboardEventStarted");
    }

    /**
     * These three fields match the ones set by LeaderboardEventCompleted's four-argument
     * constructor, which adds only a response code.
     */
    public LeaderboardEventStarted(String leaderboardName, Object requestType, String gamePlaySessionId) {
        this.leaderboardName = leaderboardName;
        this.requestType = requestType;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.LeaderboardEventStarted");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "clSessionId", clSessionId);
        ExtCLUtils.addObjectToJson(json, "operation", operation);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addObjectToJson(json, "metrics", metrics);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        ExtCLUtils.addObjectToJson(json, "leaderboardName", leaderboardName);
        ExtCLUtils.addObjectToJson(json, "requestType", requestType);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        return json;
    }
}
