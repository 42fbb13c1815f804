package com.netflix.nfgsdk.internal.cloudsave.logging

import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/**
 * Receives the slot rows that DatabaseManagerImpl.logToCl reads, to summarise the database.
 */
interface CloudLogger {
    fun log(slots: List<Slot>)
}
