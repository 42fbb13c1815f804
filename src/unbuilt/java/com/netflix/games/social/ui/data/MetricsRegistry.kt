/*
 * Keeps the latest record per key so callers can tell when a key receives a record matching the
 * previous one in id, type and data.
 */
package com.netflix.games.social.ui.data

import com.netflix.mediaclient.service.nrts.model.NrtsPayload

class MetricsRegistry {
    private val metrics = mutableMapOf<String, NrtsPayload.Record?>()

    /**
     * Keys seeded here hold null, so their first record is stored and reported as new.
     */
    fun addKeys(keys: List<String>) {
        keys.forEach { metrics.putIfAbsent(it, null) }
    }

    // Stores the record under the key and reports whether it equals the one stored before.
    fun update(key: String, data: NrtsPayload): Boolean {
        // Payloads other than Record leave the map untouched.
        if (data !is NrtsPayload.Record) {
            return false
        }

        val current = metrics[key]
        if (current == null) {
            metrics[key] = data
            return false
        }

        val isDuplicate =
            (current.id() == data.id()) &&
                (current.type() == data.type()) &&
                (current.data() == data.data())

        metrics[key] = data

        return isDuplicate
    }
}
