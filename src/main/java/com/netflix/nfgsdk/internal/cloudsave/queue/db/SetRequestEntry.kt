/*
 * Gives RequestEntryDao a suspend setRequestEntry that passes the entry straight to set.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

internal suspend fun RequestEntryDao.setRequestEntry(entry: RequestEntry) {
    set(entry)
}
