/*
 * Fetches SDK config for a lifecycle event once prerequisites are met, caches it, notifies
 * listeners, records the source, clears state and emits it. Any exception is logged and swallowed.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.onSdkConfigUpdated
import com.netflix.nfgsdk.internal.request.SdkConfigRequest

internal suspend fun SdkConfig.fetchSdkConfig(source: LifecycleEvent) {
  try {
    Log.d("nf_config_agent", "Starting to fetch SDK Config source: ${source.eventName}")
    // The request is only built after awaitPrerequisites returns.
    awaitPrerequisites()

    val request = SdkConfigRequest(
      getConfigSource(),
      graphQLRepository,
    )

    val config = request.execute()

    configCache.storeConfig(config)
    onSdkConfigUpdated(context)
    setPrefetch(source)
    clearConfigState()
    // Emitting last means collectors get the config only after it is cached and state is cleared.
    configFlow.emit(config)
  } catch (e: Exception) {
    ConfigStore.logError("Failed to fetch SDK Config", e)
  }
}
