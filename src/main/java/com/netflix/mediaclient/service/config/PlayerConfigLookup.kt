/*
 * Fetches player config for the current profile GUID. With no profile selected it logs a warning
 * and returns null.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log

internal suspend fun SdkConfig.fetchPlayerConfig(params: Map<String, String>): String? {
  val profile = userAgent.getCurrentProfileGuid()
  if (profile == null) {
    Log.w("nf_config_agent", "Cannot fetch experimentation player config: no profile selected")
    return null
  }
  return playerConfigFetcher.getConfig(
    profile,
    params,
  )
}
