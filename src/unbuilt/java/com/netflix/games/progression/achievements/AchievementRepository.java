/*
 * Suspending achievement access: a list result for an id, a summary, and a sync that completes
 * with Unit.
 */
package com.netflix.games.progression.achievements;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AchievementRepository {
    Object getAchievements(String id, Continuation<? super AchievementListResult> continuation);

    Object getSummary(Continuation<? super AchievementSummary> continuation);

    Object sync(Continuation<? super Unit> continuation);
}
