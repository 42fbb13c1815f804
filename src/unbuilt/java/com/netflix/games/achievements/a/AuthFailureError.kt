package com.netflix.games.achievements.a

import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError

/** Provides access to Achievement data. */
internal interface AuthFailureError {

  /**
   * Reads the remote achievements.
   *
   * @param gameGuid to identify the relevant achievements.
   * @return the latest status on the remote achievements.
   */
  suspend fun loadAchievements(gameGuid: String): ParseError

  /** Sets the listener for events from this data source. */
  fun setListener(listener: NoConnectionError?)

  /**
   * Writes the given achievements to remote storage.
   *
   * @param achievements to push to remote.
   * @return the status of each of the given achievements.
   */
  suspend fun pushAchievements(
    gameGuid: String,
    achievements: List<AchievementEntry>
  ): List<NetworkError>

  /**
   * Syncs the given achievements with remote storage.
   *
   * @return the status of each of the given achievements.
   */
  suspend fun syncAchievements(
    gameGuid: String,
    achievements: List<AchievementEntry>
  ): List<NetworkError>

  /** Represents the results of a query for many Achievements. */
  interface ParseError {
    // Can be null even on Success; Failure leaves it null unless a list is passed.
    val achievements: List<AchievementEntry>?
    val status: AchievementStatus

    /** Represents the results of a query for many Achievements. */
    data class Success(override val achievements: List<AchievementEntry>?) :
      com.netflix.games.achievements.a.AuthFailureError.ParseError {
      /**
       * Success always reports OK, so callers can read status without checking the subtype.
       */
      override val status: AchievementStatus = AchievementStatus.OK
    }

    /** Represents the results of a query for many Achievements. */
    data class Failure(
      override val status: AchievementStatus,
      override val achievements: List<AchievementEntry>? = null
    ) : com.netflix.games.achievements.a.AuthFailureError.ParseError
  }

  /** Represents the results of pushing or syncing an Achievement. */
  interface NetworkError {
    val status: AchievementStatus
    /**
     * Can be null only on Failure, because Success requires a non-null entry and Failure defaults
     * to none.
     */
    val achievement: AchievementEntry?

    /** Represents the results of pushing or syncing an Achievement. */
    data class Success(override val achievement: AchievementEntry) :
      com.netflix.games.achievements.a.AuthFailureError.NetworkError {
      // Always OK here; a Failure carries its own status plus an optional errorMessage.
      override val status: AchievementStatus = AchievementStatus.OK
    }

    /** Represents the results of pushing or syncing an Achievement. */
    data class Failure(
      override val status: AchievementStatus,
      override val achievement: AchievementEntry? = null,
      val errorMessage: String? = null
    ) : com.netflix.games.achievements.a.AuthFailureError.NetworkError
  }
}
