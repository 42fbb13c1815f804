/*
 * Defines achievement status codes: zero for OK and a negative integer for every error, read
 * through code().
 */
package com.netflix.games.progression.achievements

/**
 * Status codes reported by achievement operations.
 */
enum class AchievementStatus(private val value: Int){
    OK(0),
    ERROR_NETWORK(-7),
    ERROR_PLATFORM_NOT_INITIALIZED(-2),
    ERROR_USER_PROFILE_NOT_SELECTED(-3),
    ERROR_INTERNAL(-1),
    ERROR_TIMED_OUT(-6),
    ERROR_UNAVAILABLE(-8),
    ERROR_UNKNOWN_ACHIEVEMENT(-5001),
    ERROR_ARCHIVED_ACHIEVEMENT(-5002);
    /**
     * Returns the assigned value rather than the ordinal, so reordering the constants leaves each
     * code unchanged.
     */
    fun code(): Int = value
}
