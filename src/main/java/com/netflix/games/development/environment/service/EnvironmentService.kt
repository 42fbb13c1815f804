package com.netflix.games.development.environment.service

import com.netflix.games.NetflixResult
import com.netflix.games.development.environment.Environment

/** Fetches the current player's environment; failures come back as the result's error, not thrown. */
interface EnvironmentService {
    suspend fun getEnvironment(): NetflixResult<Environment>
}
