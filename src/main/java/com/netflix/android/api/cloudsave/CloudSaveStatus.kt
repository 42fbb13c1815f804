package com.netflix.android.api.cloudsave

/** Outcome of a cloud-save slot request of the older public API: OK, or the failure's cause. */
enum class CloudSaveStatus {
    OK,
    SLOT_CONFLICT,
    ERROR_UNKNOWN,
    ERROR_INTERNAL,
    ERROR_NETWORK,
    ERROR_IO,
    ERROR_VALIDATION,
    ERROR_UNKNOWN_SLOT_ID,
    ERROR_SIZE_LIMIT_EXCEEDED,
    ERROR_SLOT_LIMIT_EXCEEDED,
    ERROR_PLATFORM_NOT_INITIALIZED,
    ERROR_USER_PROFILE_NOT_SELECTED,
    ERROR_INTERRUPTED_BY_PROFILE_SWITCH
}
