/*
 * Handles the case with no signed-in user: start logs and reports OK at once, with no network call
 * or state change here, so this initialization step ends right away.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.ServiceProvider

internal class UserNotSignedInHandler(provider: ServiceProvider) : BaseInitializationHandler(provider) {

  init {
    Log.d("nf_userAgent_init_not_signed_in", "UserNotSignedInHandler::")
  }

  override fun start() {
    Log.d(
      "nf_userAgent_init_not_signed_in",
      "No profile ID, user is not logged in, try to sign in using SSO token if exist"
    )
    callback.onComplete(CommonStatus.OK)
  }

  companion object
}
