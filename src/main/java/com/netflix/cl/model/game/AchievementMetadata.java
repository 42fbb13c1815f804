/*
 * Carries three lists of achievement names. toJSONObject writes each non-null array as a JSON
 * array of its strings on top of the Data base's JSON.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.AchievementMetadata" client-logging record: unlockedAchievements, achievementLabels, inProgressAchievements. */
public class AchievementMetadata extends Data {

    /**
     * The constructor keeps the caller's array itself, so changes made to it before toJSONObject
     * runs show up in the output. A null array is left out, and an empty one is written as [].
     */
    private final String[] unlockedAchievements;
    private final String[] achievementLabels;
    private final String[] inProgressAchievements;

    public AchievementMetadata(String[] unlockedAchievements, String[] achievementLabels, String[] inProgressAchievements) {
        this.unlockedAchievements = unlockedAchievements;
        this.achievementLabels = achievementLabels;
        this.inProgressAchievements = inProgressAchievements;
        addContextType("game.AchievementMetadata");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "unlockedAchievements", unlockedAchievements);
        ExtCLUtils.addObjectToJson(json, "achievementLabels", achievementLabels);
        ExtCLUtils.addObjectToJson(json, "inProgressAchievements", inProgressAchievements);
        return json;
    }
}
