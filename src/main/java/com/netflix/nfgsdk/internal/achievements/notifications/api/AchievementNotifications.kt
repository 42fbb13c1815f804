package com.netflix.nfgsdk.internal.achievements.notifications.api

/** Shows a toast over the game's activity when achievements are unlocked; it runs once started. */
interface AchievementNotifications
