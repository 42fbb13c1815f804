package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.onSdkConfigUpdated
import com.netflix.nfgsdk.internal.request.SdkConfigRequest

private suspend fun SdkConfig.fetchSdkConfig(source: FetchSource) {
  try {
    Log.d("nf_config_agent", "Starting to fetch SDK Config source: ${source.description()}")
    // Prerequisites must finish before getConfigSource() is read for the request.
    awaitPrerequisites()

    val request = SdkConfigRequest(
      getConfigSource(),
      graphQLRepository,
    )

    val config = request.execute()

    // The cache is written before emitting, so collectors never receive a config the cache lacks.
    configCache.put(config)
    onSdkConfigUpdated(context)
    setPrefetch(source)
    clearConfigState()
    configFlow.emit(config)
  } catch (e: Exception) {
    ConfigErrorReporter.logFailure("Failed to fetch SDK Config", e)
  }
}
