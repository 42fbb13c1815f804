package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * The states a slot can be in, stored by ordinal
 */
enum class SlotState {
    /**
     * Stored by ordinal, so reordering or inserting constants changes what existing saved states
     * mean.
     */
    REMOTE,

    LOCAL_OFFLINE_WAITING_UPLOAD,

    CONFLICT,

    LOCAL_IN_FLIGHT;

    companion object {
        /**
         * Finds the slot state by given ordinal
         * null if not found
         */
        fun fromOrdinal(ordinal: Int): SlotState? {
            // An unknown ordinal gives null instead of throwing, unlike indexing values()
            // directly.
            return values().find { it.ordinal == ordinal }
        }

        /**
         * List of ordinals which are in waiting for upload or flight
         */
        fun inFlightAndWaitingOrdinals(): List<Int> {
            return listOf(
                LOCAL_IN_FLIGHT.ordinal,
                LOCAL_OFFLINE_WAITING_UPLOAD.ordinal,
            )
        }

        fun inFlightWaitingAndConflictOrdinals(): List<Int> {
            return listOf(
                LOCAL_IN_FLIGHT.ordinal,
                LOCAL_OFFLINE_WAITING_UPLOAD.ordinal,
                CONFLICT.ordinal,
            )
        }
    }
}
