package com.netflix.games.performance.playersupport.core

/**
 * Singleton provider for the player support attribute store.
 *
 * Holds a single global instance of the [AttributeStore] so that all
 * player support API instances read from and write to the same in-memory map.
 */
internal object AttributeStoreProvider {
    /**
     * Created once with the default capacity of 100 keys.
     */
    val store: AttributeStore = AttributeStore()
}
