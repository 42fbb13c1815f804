package com.netflix.games

import android.content.Context
import com.netflix.games.internal.DependencyGraph

/**
 * Only created through getInstanceInternal, which needs ApplicationHolder initialized first.
 */
class NetflixGames private constructor(context: Context) {
    private val dependencyGraph = DependencyGraph(context)

    /**
     * getInstance calls this on every lookup, so dependencyGraph.initialize runs each time, not
     * only after creation.
     */
    fun init() {
        dependencyGraph.initialize()
    }

    companion object {
        // A const, so Kotlin and Java callers inline this value when they compile.
        const val SDK_VERSION = "1.11.0+4.ba7ef4ba"

        @Volatile
        private var instance: NetflixGames? = null

        @JvmName("getInstance")
        @JvmStatic
        @Synchronized
        fun getInstance(): NetflixGames = getInstanceInternal().also {
            // Runs on every call, including calls that return an already created instance.
            it.init()
        }

        @JvmStatic
        @Synchronized
        internal fun getInstanceInternal(): NetflixGames {
            if (instance == null) {
                // The method is already synchronized on the companion object, and this block locks
                // that same object again.
                synchronized(this) {
                    if (instance == null) {
                        // If ApplicationHolder is not initialized this throws and instance stays
                        // null, so a later call tries again.
                        instance = NetflixGames(ApplicationHolder.requireApplication())
                    }
                    return instance!!
                }
            }
            return instance!!
        }
    }
}
