/*
 * Receives four broadcast actions that drive account state without UI: login with email and
 * password, logout, profile switch and guest account creation. Each one gets a matching completion
 * broadcast in reply. handle passes each intent to handleIntent, which looks up the UserAgent
 * service and branches on the action. Login registers a PlayerIdHandler with the access API before
 * logging in, starts an access check, and then suspends until that handler reports the player id
 * of the gained access. The request id from the incoming intent is echoed in the login, logout and
 * profile switch replies.
 */
package com.netflix.games.internal.c

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.netflix.games.NetflixGames
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessEventType
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import javax.security.auth.login.LoginException
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Handles the headless login, logout, profile switch and guest account broadcasts.
 */
internal object HeadlessCommands : GamesCommand("nf_LoginCommands") {
  /**
   * One filter per action; handleIntent branches on the same four strings, so an action added here
   * needs a matching branch there or it falls into the empty else.
   */
  override fun intentFilters(): List<IntentFilter> = listOf(
    "com.netflixgames.HEADLESS_LOGIN",
    "com.netflixgames.HEADLESS_LOGOUT",
    "com.netflixgames.HEADLESS_PROFILE_SWITCH",
    "com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT"
  ).map { IntentFilter(it) }

  override suspend fun handle(context: Context, platform: NetflixPlatform, intent: Intent) {
    handleIntent(context, intent, platform)
  }

  private suspend fun handleIntent(context: Context, intent: Intent, platform: NetflixPlatform) {
    val requestId = intent.getStringExtra("requestId")
    // Throws before any reply is sent if the platform has no services or no UserAgent, so the
    // sender gets no completion broadcast in that case.
    val userAgent = requireNotNull(platform.services()?.getService(UserAgent::class.java))
    return when (intent.action) {
      "com.netflixgames.HEADLESS_PROFILE_SWITCH" -> {
        // A missing profileGuid throws here and no reply is sent; the PIN may be absent and is
        // passed on as null.
        val profileGuid = intent.getStringExtra("profileGuid")!!
        val profilePin = intent.getStringExtra("profilePin")
        val result = switchProfile(userAgent, profileGuid, profilePin)
        val broadcast = Intent("com.netflixgames.HEADLESS_PROFILE_SWITCH_COMPLETE")
        broadcast.putExtra("success", result.success)
        broadcast.putExtra("requestId", requestId)
        broadcast.putExtra("ucid", result.playerId)
        context.sendBroadcast(broadcast)
      }
      "com.netflixgames.HEADLESS_LOGIN" -> {
        val email = intent.getStringExtra("email")!!
        val password = intent.getStringExtra("password")!!
        // Suspends for up to one minute; null stands for a rejected login, a timeout or a failed
        // wait for access.
        val playerId = loginHeadless(userAgent, email, password)
        Log.info(tag, "Headless login success: ${playerId != null}, sending broadcast")
        val broadcast = Intent("com.netflixgames.HEADLESS_LOGIN_COMPLETE")
        broadcast.putExtra("success", playerId != null)
        broadcast.putExtra("requestId", requestId)
        broadcast.putExtra("ucid", playerId)
        context.sendBroadcast(broadcast)
      }
      "com.netflixgames.HEADLESS_LOGOUT" -> {
        val status = userAgent.logoutUser()
        Log.info(tag, "Headless logout ended with $status")
        val broadcast = Intent("com.netflixgames.HEADLESS_LOGOUT_COMPLETE")
        // The logout reply carries only the request id; the logout status is logged but not
        // returned.
        broadcast.putExtra("requestId", requestId)
        context.sendBroadcast(broadcast)
      }
      "com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT" -> {
        // Answered asynchronously from the callback; neither outcome carries a request id, and on
        // success the player id is read from the agent when the callback runs.
        userAgent.signupCreateGuestAccount(object : UserAgent.NgpSignupStepCallback {
          override fun onSuccess(flowState: SignupFlowState) {
            Log.info(tag, "Headless guest creation complete")
            val broadcast = Intent("com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE")
            broadcast.putExtra("success", true)
            broadcast.putExtra("ucid", userAgent.currentPlayerId)
            context.sendBroadcast(broadcast)
          }

          override fun onFail(status: Status, flowState: SignupFlowState) {
            Log.info(tag, "Headless guest creation failed")
            val broadcast = Intent("com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE")
            broadcast.putExtra("success", false)
            context.sendBroadcast(broadcast)
          }
        })
      }
      else -> {}
    }
  }

  private data class ProfileSwitchResult(val success: Boolean, val playerId: String?)

  private suspend fun switchProfile(
    agent: UserAgent,
    profileGuid: String,
    profilePin: String?
  ): ProfileSwitchResult {
    Log.info(tag, "Switching to profile: $profileGuid")
    val result = agent.selectProfile(profileGuid, profilePin)
    if (result.status.statusCode != StatusCode.OK) {
      Log.warn(tag, "Profile switch failed with ${result.status}")
    }
    /**
     * Success means only that the status is OK; the player id is the agent's current one read
     * after selection, and it is null whenever the result has no profile, even if the status was
     * OK.
     */
    return ProfileSwitchResult(result.status.statusCode == StatusCode.OK, result.profile?.let { agent.currentPlayerId })
  }

  private suspend fun loginHeadless(agent: UserAgent, email: String, password: String): String? {
    // Registered before the login starts so an ACCESS_GAINED event fired during the login is not
    // missed; the finally block unregisters it on every exit path.
    val handler = PlayerIdHandler()
    try {
      NetflixGames.getInstance().accessApi.registerEventHandler(handler)
      // One limit of 60000 ms covers the retries and the wait for access together; with a network
      // error on every try, at most twelve attempts fit (at 0, 5, … 55 s), fewer if each login
      // call takes time.
      return withTimeout(1.minutes.inWholeMilliseconds) {
        while (true) {
          val loginParams = LoginParams.NativeLoginParams(email, password)
          val result = agent.loginUser(loginParams)
          if (result.status.isSuccess) {
            Log.info(tag, "Headless login user complete with ${result.status}")
            // The login's own access check, as CHECK_PLAYER_ACCESS runs it: the access service then
            // follows the user agent, so the profile the login goes on to gives ACCESS_GAINED.
            (NetflixGames.getInstance().accessApi as AccessClientImpl).checkPlayerAccess()
            Log.info(tag, "Waiting for player access gained...")
            return@withTimeout try {
              // A failure reported by the handler, such as an ACCESS_GAINED event with no player
              // id, surfaces here as an exception and becomes a null result.
              val playerId = handler.awaitPlayerId()
              Log.info(tag, "Player access gained with playerId $playerId")
              playerId
            } catch (e: Exception) {
              Log.errorWithThrowable(tag, "Headless login failed while waiting for access gained", e)
              null
            }
          } else if (result.status.statusCode == StatusCode.NET_GENERAL_NETWORK_ERROR) {
            Log.warn(tag, "Headless login network error, retrying in ${5.seconds.inWholeMilliseconds}ms")
            delay(5.seconds.inWholeMilliseconds)
          } else {
            Log.error(tag, "Headless login failed with ${result.status.statusCode}")
            return@withTimeout null
          }
        }
        // Unreachable
        null
      }
    } catch (e: TimeoutCancellationException) {
      Log.error(tag, "Headless login timed out after ${1.minutes.inWholeMilliseconds}ms")
      return null
    } finally {
      NetflixGames.getInstance().accessApi.unregisterEventHandler(handler)
    }
  }

  /**
   * Turns callback-style access events into one suspendable result: the first ACCESS_GAINED event
   * completes the deferred, and later events cannot change it because a CompletableDeferred
   * completes only once.
   */
  class PlayerIdHandler : EventHandler {
    private val playerIdDeferred = CompletableDeferred<String>()

    suspend fun awaitPlayerId(): String = playerIdDeferred.await()

    override fun onPlayerAccessChanged(event: PlayerAccessEvent) {
      if (event.eventType() == PlayerAccessEventType.ACCESS_GAINED) {
        // requireNotNull is inline, so the return in this block exits onPlayerAccessChanged: a
        // null player id fails the deferred with a LoginException instead of throwing from the
        // callback.
        val playerId = requireNotNull(event.current?.playerId) {
          playerIdDeferred.completeExceptionally(LoginException("Access gained but got null playerId"))
          return
        }
        playerIdDeferred.complete(playerId)
      }
    }

    /**
     * Transfer and UI visibility events are ignored; only access changes matter for the login
     * wait.
     */
    override fun onPlayerTransfer(info: PlayerTransferInfo) {}

    override fun onNetflixUiHidden() {}

    override fun onNetflixUiShown() {}
  }
}
