package com.netflix.android.api.stats

/** Outcome of a stats request of the older public API: OK, or the failure's cause. */
enum class StatsStatus {
    OK,
    ERROR_UNKNOWN,
    ERROR_INTERNAL,
    ERROR_NETWORK,
    ERROR_TIMED_OUT,
    ERROR_UNAVAILABLE,
    ERROR_UNKNOWN_STAT,
    ERROR_ARCHIVED_STAT,
    ERROR_STAT_VALUE_NOT_FOUND,
    ERROR_PLATFORM_NOT_INITIALIZED,
    ERROR_USER_PROFILE_NOT_SELECTED,
    ERROR_INTERRUPTED_BY_PROFILE_SWITCH
}
