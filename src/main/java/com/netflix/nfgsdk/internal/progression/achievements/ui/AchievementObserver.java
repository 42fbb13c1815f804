/*
 * Receives lists of Achievement models through two synchronous callbacks, one for progress and one
 * for unlocks.
 */
package com.netflix.nfgsdk.internal.progression.achievements.ui;

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement;

import java.util.List;

public interface AchievementObserver {
    void onProgress(List<Achievement> achievements);

    void onUnlocked(List<Achievement> achievements);
}
