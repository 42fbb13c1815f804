package com.netflix.games.development.environment

import com.netflix.games.Callback

/** The environment the current player plays in (for developers and testers). */
interface EnvironmentApi {
    fun getEnvironment(callback: Callback<Environment>)
}
