/*
 * Reloads config on the config's own coroutine scope after a login, and after a profile change
 * only when changed is true.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.service.user.UserStatusListenerAdapter
import kotlinx.coroutines.launch

class SocialFlagsSetup(private val config: SdkConfig) : UserStatusListenerAdapter() {
  override fun onLogin() {
    // launch returns at once, so the callback does not wait for the reload to finish.
    config.launch {
      config.loadAndStore(LifecycleEvent.Login)
    }
  }

  override fun onProfileChange(changed: Boolean) {
    if (changed) {
      config.launch {
        config.loadAndStore(LifecycleEvent.ProfileChange)
      }
    }
  }
}
