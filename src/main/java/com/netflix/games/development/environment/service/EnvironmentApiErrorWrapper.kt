package com.netflix.games.development.environment.service

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.development.environment.Environment
import com.netflix.games.development.environment.EnvironmentApi
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The [EnvironmentApi] games call: runs the [service] off the caller's thread and hands its result
 * to the callback. Anything the service throws reaches the callback as an error result (-1) instead.
 */
internal class EnvironmentApiErrorWrapper(
    private val service: EnvironmentService,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : EnvironmentApi {
    override fun getEnvironment(callback: Callback<Environment>) {
        scope.launch {
            val result = try {
                service.getEnvironment()
            } catch (e: Exception) {
                Log.e(logTag, "getEnvironment failed", e)
                NetflixResult.withError(-1, e.message)
            }
            callback.onResult(result)
        }
    }

    private companion object : LogTag("EnvironmentApiErrorWrapper")
}
