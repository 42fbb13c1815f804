/*
 * Logging hooks for achievement detail, list, batch, error, unlock, notification and state
 * records, plus plain event, id and message logs. The two static helpers forward to the detail and
 * list methods. They fill the arguments their callers do not pass, so any change to those methods'
 * parameter order has to be mirrored in the helpers.
 */
package com.netflix.games.progression.achievements.b;

import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.NotificationSource;
import com.netflix.games.progression.achievements.Achievement;
import com.netflix.games.progression.achievements.AchievementContext;

import java.util.List;

public interface AchievementLogger {
    void logAchievementDetail(String source, String requestId, AchievementContext context, String achievementId, int code, boolean success, AchievementMetadata metadata);

    void logAchievementList(String source, String requestId, AchievementContext context, List<Achievement> achievements, boolean success, AchievementMetadata metadata);

    /**
     * Unlike the detail, list and unlock methods, this takes the code first and the request id
     * last.
     */
    void logBatch(int code, String source, List<String> achievementIds, AchievementMetadata metadata, String requestId);

    void logError(AchievementContext context, AchievementActionType actionType, int code, String achievementId, Throwable error, String requestId);

    void logEvent(String name, String value);

    void logId(String id);

    void logMessage(String message);

    void logNotification(String achievementId, NotificationSource notificationSource, List<String> achievementIds, AchievementMetadata metadata);

    void logState(String source, AchievementContext context, boolean success);

    void logUnlock(AchievementContext context, String achievementId, int code, AchievementMetadata metadata, String source, String requestId);

    // Uses null for the request id and metadata, and 0 for the code.
    static void logAchievement(AchievementLogger logger, String source, AchievementContext context, String achievementId, boolean success) {
        // Arguments follow the order of logAchievementDetail: source, request id, context,
        // achievement id, code, success, metadata.
        logger.logAchievementDetail(source, null, context, achievementId, 0, success, null);
    }

    // Uses null for the request id and metadata.
    static void logAchievements(AchievementLogger logger, String source, AchievementContext context, List list, boolean success) {
        // The raw List goes straight into the List<Achievement> parameter, so its element type is
        // not checked at this point.
        logger.logAchievementList(source, null, context, list, success, null);
    }
}
