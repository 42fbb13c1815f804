/*
 * Initializes a user that MSL already knows: it reads from the SDK config whether SSO is disabled
 * and, in a coroutine, initializes the sign-up agent only when SSO is not disabled, then refreshes
 * the profiles, which reports OK.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.ServiceProvider
import kotlinx.coroutines.launch

internal class LastKnownUserIsValidHandler(provider: ServiceProvider) : BaseInitializationHandler(provider) {
  init {Log.d("nf_userAgent_init_LastKnownUserIsValid", "LastKnownUserIsValidHandler::") }
  override fun start() {
    Log.d("nf_userAgent_init_LastKnownUserIsValid", "User is known to MSL...")

      var disableSso = false
      if (sdkConfigAgent().shouldDisableSso()) {
          disableSso = true
      }
      Log.i("nf_userAgent_init_LastKnownUserIsValid", "doInitialize disableSso=%b", disableSso)
    launch {
      if (!disableSso) {
        this@LastKnownUserIsValidHandler.compute().signUpAgent().initialize()
      }
      refreshProfileList()
    }
  }

  companion object
}
