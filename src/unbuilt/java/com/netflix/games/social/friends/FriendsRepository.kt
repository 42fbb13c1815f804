/*
 * Keeps a local store of connected friends filled from the social service and exposes it as a
 * flow. getFriendsFlow reads the database. refresh and fetchFriends call the service with the
 * current player id and profile guid, and write any returned list into the database as CONNECTED,
 * so flow observers see the update. Both need a user agent with these ids; without one the flow is
 * empty and refresh does nothing.
 */
package com.netflix.games.social.friends

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.config.FeatureGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialService
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

class FriendsRepository(
  private val context: Context,
  private val userAgent: UserAgent?,
  private val socialDatabaseManager: SocialDatabaseManager,
  private val socialService: SocialService,
  private val tag: String,
  private val featureGate: FeatureGate
) {
  fun getFriendsFlow(): Flow<List<SocialPlayer>> =
    userAgent?.currentPlayerId?.let {
      socialDatabaseManager.getSocialPlayersFlow(it, SocialRelationship.CONNECTED)
    } ?: flowOf(emptyList())

  /**
   * Runs only when both the player id and the profile guid are known. Otherwise it returns
   * silently. Unlike fetchFriends, it goes through the feature gate.
   */
  suspend fun refresh() {
    userAgent?.currentPlayerId?.let { pid ->
      userAgent?.currentProfileGuid?.let { ucid ->
        loadFriends(ucid, pid)
      }
    }
  }

  /**
   * Unlike refresh, this ignores the feature gate, runs the call on the IO dispatcher, and also
   * hands the service result back to the caller.
   */
  suspend fun fetchFriends(): NetflixResult<List<SocialPlayer>> =
    userAgent?.currentPlayerId?.let { pid ->
      userAgent?.currentProfileGuid?.let { ucid ->
        withContext(Dispatchers.IO) {
          val result = socialService.getFriends(ucid, pid, tag)
          result.data?.let {
            // Only a non-null payload is written, so a response without data leaves the database
            // untouched.
            socialDatabaseManager.insertServerList(pid, it, SocialRelationship.CONNECTED)
          }
          toFriendsResult(result)
        }
      }
    } ?: run {
      Log.error("OperationGetIncomingInvites", "Profile ucid not found when attempting to get my friends")
      // Reached when either the player id or the profile guid is missing.
      NetflixResult.withError(-3, "Profile ucid not found")
    }

  // Does nothing while the feature gate is closed.
  private suspend fun loadFriends(ucid: String, pid: String) {
    if (!featureGate.isEnabled()) return

    val result = socialService.getFriends(ucid, pid, tag)
    result.data?.let {
      socialDatabaseManager.insertServerList(pid, it, SocialRelationship.CONNECTED)
    }
  }
}
