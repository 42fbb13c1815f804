/*
 * Tries to restore a last known user that MSL does not know, using re-authorization data from the
 * MSL agent. If that data is found and passes the userId check, a coroutine in this IO scope
 * refreshes the credentials. Then, on the main thread, it either resets the user state on failure,
 * or installs the returned user, restores the profile, initializes sign-up and refreshes the
 * profiles. Every path ends with callback.onComplete(OK).
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.ServiceProvider
import com.netflix.mediaclient.service.user.ProfileChangeReason
import com.netflix.mediaclient.service.user.auth.CredentialRefresher
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.msl.j.getMetrics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LastKnownUserHandler(
  provider: ServiceProvider,
  private val userId: String
) : BaseInitializationHandler(provider) {

  override fun start() {
    Log.d("nf_userAgent_init_LastKnownUserIsNoyValid", "User is NOT know to MSL, check if re-authorization data exist!")
      // takeIf keeps the data only when userId equals CompositeMetrics on b; otherwise reAuthData
      // is null and the else branch below runs.
      val reAuthData = mslAgent().resetRenewUserAuthenticationData()?.takeIf {
          authData -> userId == com.netflix.mediaclient.service.user.b.CompositeMetrics
      }
    if (reAuthData != null) {
      Log.d("nf_userAgent_init_LastKnownUserIsNoyValid",
        "recoverUserWithMslAuthData:: recover user state with msl auth data")
        launch {
            val  mslAuthenticationData= getMetrics(
              reAuthData.putMetric,
              reAuthData.diff
            )
            val refresher = CredentialRefresher(mslAgent().getGraphQLRepository())
            val result = refresher.refresh()
            // The refresh result is applied to the user state on the main thread
            withContext(Dispatchers.Main) {
                val userSession = compute().userSession()

                // A failed refresh still completes with OK, after the user state is reset, so
                // initialization goes on with the user state cleared.
                if (result.statusCode() != StatusCode.OK) {
                    Log.e("nf_userAgent_init_LastKnownUserIsNoyValid",
                        "Failed to refresh credentials using ${mslAuthenticationData::class.java.simpleName}")

                    compute().resetUserState()
                    callback.onComplete(CommonStatus.OK)
                } else {
                    Log.d(
                        "nf_userAgent_init_LastKnownUserIsNoyValid",
                        "User recovery success using ${mslAuthenticationData::class.java.simpleName}"
                    )
                    val user = result.userData()
                    userSession.setUser(user?.toUser() as User?)
                    userSession.account().setId(com.netflix.mediaclient.service.user.b.CompositeMetrics)
                    // The stored userId is restored as the profile only when the session already
                    // has a current profile.
                    if (userSession.currentProfile() != null) {
                        userSession.switchProfile(
                            userId,
                            ProfileChangeReason.restoreProfile
                        )
                    }
                    val signUpAgent = compute().signUpAgent()
                    signUpAgent.initialize()
                    // This suspend call runs inside the Main context, so the final onComplete in
                    // refreshProfileList is delivered on the main thread.
                    refreshProfileList()
                }
            }

        }
    } else {
        Log.w("nf_userAgent_init_LastKnownUserIsNoyValid",
            "Restore data not found for %s, leave user in logout state", userId)
      compute().resetUserState()
      callback.onComplete(CommonStatus.OK)
    }
  }

  companion object
}
