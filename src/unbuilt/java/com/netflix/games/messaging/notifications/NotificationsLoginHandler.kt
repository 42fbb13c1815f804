/*
 * Tracks whether the user is logged in and forwards login and logout events to the single listener
 * set by setListener. At construction it asks the platform for the user agent through a callback.
 * When the agent arrives, an existing login is reported and a status listener is attached for
 * later changes. Since this can happen before setListener, the state is cached in loggedIn so that
 * setListener can replay onLoggedIn.
 */
package com.netflix.games.messaging.notifications

import com.netflix.games.messaging.common.NotificationsApiImpl
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.UserAgentCallback
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter

internal class NotificationsLoginHandler(
  platform: NetflixPlatform
) : NotificationsApiImpl.LoginStateHandler {

  /**
   * This is cached so that a listener registered later still learns about a login that has already
   * happened.
   */
  private var loggedIn: Boolean = false
  private var notifications: NotificationsApiImpl.LoginStateHandler.Listener? = null

  init {

    val listener = object : UserStatusListenerAdapter() {
      override fun onLogin() {
        loggedIn = true
        notifications?.onLoggedIn()
      }

      override fun onLogout(reason: UserAgent.LogoutReason?) {
        loggedIn = false
        notifications?.onLoggedOut()
      }
    }

    platform.requestUserAgent(object : UserAgentCallback {

      override fun onUserAgentAvailable(userAgent: UserAgent) {
        // The current login is reported before the listener is attached. Otherwise a user already
        // logged in would never produce an onLogin event.
        if (userAgent.isUserLoggedIn) {
          loggedIn = true
          notifications?.onLoggedIn()
        }

        userAgent.addListener(listener)
      }

      // If the agent is unavailable, loggedIn stays false and no login events are ever forwarded.
      override fun onUserAgentUnavailable(status: Status) {}
    })
  }

  override fun setListener(listener: NotificationsApiImpl.LoginStateHandler.Listener) {
    // This replaces any earlier listener, because only one is held. A user who is already logged
    // in is reported to the new listener immediately.
    notifications = listener
    if (loggedIn) {
      listener.onLoggedIn()
    }
  }
}
