/*
 * Fetches an environment asynchronously and reports it through a callback. Each getEnvironment
 * call launches a coroutine in this object's own scope, then switches to the Main dispatcher,
 * where both the fetch and the callback run. Any Exception from the fetch becomes an error result,
 * so the callback still gets exactly one result.
 */
package com.netflix.games.development.environment.impl

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.development.environment.Environment
import com.netflix.games.development.environment.EnvironmentApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnvironmentImpl private constructor(
  private val metrics: EnvironmentFetcher,
  override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() + exceptionHandler
) : EnvironmentApi, CoroutineScope {

  override fun getEnvironment(callback: Callback<Environment>) {
    launch {
      withContext(Dispatchers.Main) {
        val result = try {
          metrics.fetchEnvironment()
        } catch (e: Exception) {
          // Error code -1 carries the exception message, which may be null.
          NetflixResult.withError(-1, e.message)
        }
        callback.onResult(result)
      }
    }
  }

  private companion object {
    private val exceptionHandler =
      object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        // Failures are only printed to stderr; a failed fetch reaches the callback as an error
        // result (-1), so only a throwing callback ends up here.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
          System.err.println("EnvironmentImpl#getEnvironment caught uncaught exception: $exception")
        }
      }
  }
}
