/*
 * Logs that an achievement notification was shown, with the view, achievement ids, metadata and
 * source. It mirrors AchievementNotificationSelected without a command. One constructor records
 * gamePlaySessionId, the other records gameSdkType and sequenceNumber, and toJSONObject emits all
 * seven keys.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.AchievementNotificationShown" client-logging event: view, achievementIds, metadata, source, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class AchievementNotificationShown extends DiscreteEvent {

    /**
     * Left non-final so each constructor can skip the fields it does not take, which then stay
     * null.
     */
    private AppView view;
    private String[] achievementIds;
    private AchievementMetadata metadata;
    private String source;
    private String gamePlaySessionId;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;

    /**
     * gameSdkType and sequenceNumber stay null with this constructor.
     */
    public AchievementNotificationShown(AppView view, String[] achievementIds, AchievementMetadata metadata, String source, String gamePlaySessionId) {
        this.view = view;
        // Stores the array reference itself, not a copy.
        this.achievementIds = achievementIds;
        this.metadata = metadata;
        this.source = source;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.mobile.AchievementNotificationShown");
    }

    /**
     * gamePlaySessionId stays null with this constructor; the leading four parameters match the
     * other constructor's order.
     */
    public AchievementNotificationShown(AppView view, String[] achievementIds, AchievementMetadata metadata, String source, GameSdkType gameSdkType, Long sequenceNumber) {
        this.view = view;
        this.achievementIds = achievementIds;
        this.metadata = metadata;
        this.source = source;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.AchievementNotificationShown");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Emits all seven keys, including the fields left null by the chosen constructor.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "achievementIds", achievementIds);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "source", source);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
