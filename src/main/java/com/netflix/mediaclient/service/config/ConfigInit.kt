/*
 * Runs init in a fixed order: load and store config for the Init event, observe the user agent,
 * then publish the status derived from initState.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.android.app.Status

internal suspend fun SdkConfig.initConfig() {
  loadAndStore(LifecycleEvent.Init)
  observeUserAgent(userAgent)
  publishStatus(toStatus(initState) as Status)
}
