/*
 * Logs a user's selection of an achievement notification: the view, the command, the achievement
 * ids, metadata and source. Two constructors fill different context fields. The first records
 * gamePlaySessionId, and the second records gameSdkType and sequenceNumber instead. toJSONObject
 * writes all eight keys, so the ones a constructor skipped stay null.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.AchievementNotificationSelected" client-logging event: view, command, achievementIds, metadata, source, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class AchievementNotificationSelected extends DiscreteEvent {

    /**
     * Non-final because neither constructor assigns every field; each leaves the fields it skips
     * null.
     */
    private AppView view;
    private CommandValue command;
    private String[] achievementIds;
    private AchievementMetadata metadata;
    private String source;
    private String gamePlaySessionId;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;

    /**
     * Leaves gameSdkType and sequenceNumber null.
     */
    public AchievementNotificationSelected(AppView view, CommandValue command, String[] achievementIds, AchievementMetadata metadata, String source, String gamePlaySessionId) {
        this.view = view;
        this.command = command;
        // The caller's array is kept by reference, so changing it later changes the logged ids.
        this.achievementIds = achievementIds;
        this.metadata = metadata;
        this.source = source;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.mobile.AchievementNotificationSelected");
    }

    /**
     * Leaves gamePlaySessionId null. The argument order also differs from the other constructor,
     * with command coming after metadata, so a caller switching constructors must reorder the
     * arguments.
     */
    public AchievementNotificationSelected(AppView view, String[] achievementIds, AchievementMetadata metadata, CommandValue command, String source, GameSdkType gameSdkType, Long sequenceNumber) {
        this.view = view;
        this.achievementIds = achievementIds;
        this.metadata = metadata;
        this.command = command;
        this.source = source;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.AchievementNotificationSelected");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Writes every field whatever constructor was used, handing any unassigned null values to
        // the helper.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "achievementIds", achievementIds);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "source", source);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
