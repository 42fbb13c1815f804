/*
 * Per-game achievement access for the UI, keyed by a game id. Suspending calls load entries, save
 * a list of entries and mark a game's achievements as read. Flows observe filtered entries, the
 * total count and the unread count.
 */
package com.netflix.games.progression.achievements.uiInfra.api;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AchievementUiApi {
    Object loadAchievements(String gameId, Continuation<? super List<AchievementEntry>> continuation);

    Object markAsRead(String gameId, Continuation<? super Unit> continuation);

    Flow<List<AchievementEntry>> observeAchievements(String gameId, AchievementFilter filter);

    Flow<Integer> observeCount(String gameId);

    Flow<Integer> observeUnreadCount(String gameId);

    Object saveAchievements(List<AchievementEntry> entries, Continuation<? super Unit> continuation);
}
