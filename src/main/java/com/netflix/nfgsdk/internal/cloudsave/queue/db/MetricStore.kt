/*
 * Keeps an in-memory map from string keys to values of any type; each suspend member runs inside
 * the same coroutine Mutex, so calls from concurrent coroutines take turns.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MetricStore {
    private val metrics : MutableMap<String, Any> = mutableMapOf()
    private val mutex = Mutex()

    internal suspend fun put(key: String, value: Any) = mutex.withLock {
        metrics[key] = value
    }

    internal suspend fun size() : Int = mutex.withLock {
        metrics.size
    }

    internal suspend fun keys() : Set<String> = mutex.withLock {
        // Returns a copy made under the lock, so callers can iterate it while other calls keep
        // changing the map.
        metrics.keys.toSet()
    }

    internal suspend fun get(key : String) : Any? = mutex.withLock {
        metrics.get(key)
    }

    internal suspend fun remove(key : String): Any? = mutex.withLock {
        metrics.remove(key)
    }

    internal suspend fun lookup(key : String) : Any? = mutex.withLock {
        metrics.get(key)
    }

    // Clears the map without taking the lock.
    fun clear() {
        metrics.clear()
    }
}
