package com.netflix.android.api.leaderboard

/** Outcome of a leaderboard request of the older public API: OK, or the failure's cause. */
enum class LeaderboardStatus {
    OK,
    ERROR_UNKNOWN,
    ERROR_INTERNAL,
    ERROR_NETWORK,
    ERROR_VALIDATION,
    ERROR_PLATFORM_NOT_INITIALIZED,
    ERROR_USER_PROFILE_NOT_SELECTED,
    ERROR_UNKNOWN_LEADERBOARD,
    ERROR_ENTRY_NOT_FOUND,
    ERROR_VERSION_NOT_FOUND,
    ERROR_LEADERBOARD_NON_RECURRING
}
