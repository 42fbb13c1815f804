/*
 * Achievement storage through suspending calls and Flows. Entries can be read once or observed,
 * either all of them or through a filter. Counts are observed as AchievementCount, and entries are
 * cleared by a list of ids.
 */
package com.netflix.games.progression.achievements.uiInfra.api;

import com.netflix.games.progression.achievements.db.AchievementEntry;
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AchievementStore {
    Object clearAchievements(List<String> ids, Continuation<? super Unit> continuation);

    Object getAchievements(Continuation<? super List<AchievementEntry>> continuation);

    Flow<AchievementCount> observeCounts();

    Flow<List<AchievementEntry>> observeAchievements(AchievementFilter filter);

    Flow<List<AchievementEntry>> observeAllAchievements();
}
