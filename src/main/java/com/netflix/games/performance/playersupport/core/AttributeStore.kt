package com.netflix.games.performance.playersupport.core

import com.netflix.games.NetflixResult
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Thread-safe, SDK-held key/value attribute store for player support.
 *
 * Enforces two constraints:
 * 1. Key and value must each be ≤ 1024 bytes (rejected by [AttributeValidator]).
 * 2. Once [capacity] distinct keys are reached, new keys are rejected.
 *    Updating an existing key always succeeds regardless of capacity.
 *
 * All public methods are synchronized via a [ReentrantLock].
 *
 * @param capacity maximum number of distinct key/value pairs allowed
 */
internal class AttributeStore(
    private val capacity: Int = DEFAULT_CAPACITY,
) {
    private val lock = ReentrantLock()
    /**
     * Read and written only while holding lock.
     */
    private val attributes = mutableMapOf<String, String>()

    /**
     * Stores [key] → [value], replacing any existing value for [key].
     *
     * Validates both key and value length via [AttributeValidator.validate].
     * Rejects new keys once [capacity] is reached; existing keys are always
     * updatable.
     *
     * Thread-safe: acquires [lock] before mutation.
     *
     * @return [NetflixResult.withData] on success; [NetflixResult.withError]
     *   with the validation error if validation fails, or with error code
     *   -10003 if capacity is reached for a new key.
     */
    fun put(
        key: String,
        value: String,
    ): NetflixResult<Unit> {
        // Validation reads only the arguments, so it runs before taking the lock. A rejected pair
        // never touches the map.
        val validation = AttributeValidator.validate(key, value)
        if (validation.error != null) return validation

        return lock.withLock {
            // An existing key is always updatable, even at full capacity. With 100 keys stored, a
            // new 101st key gets -10003, but overwriting any of the 100 succeeds.
            if (!attributes.containsKey(key) && attributes.size >= capacity) {
                NetflixResult.withError(
                    -10003,
                    "Cannot add new key: $capacity-pair limit reached",
                )
            } else {
                attributes[key] = value
                NetflixResult.withData(Unit)
            }
        }
    }

    /**
     * Removes the entry for [key], if present.
     * No-op if [key] does not exist.
     *
     * Thread-safe: acquires [lock] before mutation.
     */
    fun remove(key: String) {
        lock.withLock {
            attributes.remove(key)
        }
    }

    /**
     * Returns an immutable snapshot of the current attribute map.
     *
     * Thread-safe: acquires [lock] before reading. Mutations to the
     * returned map do not affect the store.
     */
    fun snapshot(): Map<String, String> =
        lock.withLock { attributes.toMap() }

    private companion object {
        private const val DEFAULT_CAPACITY = 100
    }
}
