package com.netflix.cl.model.game;

/** The achievements call an event is about. */
public enum AchievementActionType {
    achievementReadReceipt,
    achievementUnlock,
    listAchievements
}
