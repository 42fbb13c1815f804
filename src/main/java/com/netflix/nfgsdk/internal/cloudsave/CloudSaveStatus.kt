package com.netflix.nfgsdk.internal.cloudsave

/** The status name of the older slot requests (api/MutateSlotResponse). */
typealias SlotStatus = CloudSaveStatus

/**
 * Outcome of a cloud-save request, as the events log it and as the game gets it: OK, or the
 * negative error code of the failure.
 */
enum class CloudSaveStatus(private val errorCode: Int) {
    OK(0),
    PLATFORM_NOT_READY(-2),
    NO_PROFILE(-3),
    NETWORK(-1000),
    SLOT_CONFLICT(-1001),
    BLOB_NAME_NOT_FOUND(-1002),
    BLOB_NAME_INVALID(-1003),
    DISK_ACCESS(-1004),
    BLOB_EMPTY(-1005),
    INTERRUPTED_BY_PLAYER_SWITCH(-1006),
    INTERNAL(-1007);

    fun code(): Int = errorCode

    fun isError(): Boolean = this != OK

    companion object {
        /** The status of an error code the game was given; a code no status has counts as INTERNAL. */
        @JvmStatic
        fun fromErrorCode(code: Int): CloudSaveStatus = values().find { it.errorCode == code } ?: INTERNAL
    }
}
