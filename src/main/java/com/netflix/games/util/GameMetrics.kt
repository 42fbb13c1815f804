package com.netflix.games.util

/**
 * Metrics provider that collects key/value pairs.
 */
interface GameMetrics {
    /**
     * Adds a constant value to a key; same as [addLazy] with a value that is always [value].
     *
     * @param key key to be modified
     * @param value value to be added to the key
     */
    fun addMetric(key: String, value: String) {
        // Wrapping the constant in a lambda lets implementations handle only the lazy form; the
        // string is already built, so nothing is deferred here.
        addLazy(key) { value }
    }

    /**
     * Adds a value to a key.
     *
     * The value is provided lazily.
     *
     * @param key key to be modified
     * @param lazyValue value to be added to the key
     */
    fun addLazy(key: String, lazyValue: () -> String)

    /**
     * Records a constant value for a key; same as [recordLazy] with a value that is always [value].
     *
     * @param key key to be modified
     * @param value value to be recorded for the key
     */
    fun recordMetric(key: String, value: String) {
        // This default delegates to recordLazy, so overriding recordLazy also changes what
        // recordMetric does.
        recordLazy(key) { value }
    }

    /**
     * Records a value for a key.
     *
     * The value is provided lazily.
     *
     * @param key key to be modified
     * @param lazyValue value to be recorded for the key
     */
    fun recordLazy(key: String, lazyValue: () -> String)

    /**
     * Sets a constant value for a key; same as [setLazy] with a value that is always [value].
     *
     * @param key key to be modified
     * @param value value to be recorded for the key
     */
    fun setMetric(key: String, value: String) {
        // This default delegates to setLazy, so overriding setLazy also changes what setMetric
        // does.
        setLazy(key) { value }
    }

    /**
     * Sets a value for a key.
     *
     * The value is provided lazily.
     *
     * @param key key to be modified
     * @param lazyValue value to be recorded for the key
     */
    fun setLazy(key: String, lazyValue: () -> String)

    /**
     * Puts a value for a key.
     *
     * The value is provided lazily.
     *
     * @param key key to be modified
     * @param lazyValue value to be set on the key
     */
    fun putLazy(key: String, lazyValue: () -> String)
}
