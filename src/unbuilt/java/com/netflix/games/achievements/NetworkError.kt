/*
 * Adapts the suspend-based NoConnectionError service to the callback-style Achievements interface.
 * Each call launches a coroutine in this scope (Dispatchers.IO by default), awaits the service,
 * logs the result, then delivers the callback on Dispatchers.Main.
 */
package com.netflix.games.achievements

import com.netflix.games.f.ParseError
import com.netflix.games.util.Callback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Client implementation of the achievement service.
 *
 * Uses coroutines and dispatches callbacks onto the main (UI) thread.
 */
internal class NetworkError private constructor(
  private val achievementService: NoConnectionError,
  val logger: ParseError,
  override val coroutineContext: CoroutineContext
) : Achievements, CoroutineScope {

  /**
   * Supplies Dispatchers.IO as the whole scope context, so service calls run off the main thread
   * and launched coroutines have no parent Job.
   */
  constructor (
    achievementService: NoConnectionError,
    logger: ParseError
  ) : this(achievementService, logger, Dispatchers.IO)

  override fun getAchievements(callback: Callback<AchievementsResult>) {
    launch {
      val result = achievementService.getAchievements()
      logger.i(TAG, "getAchievements(callback=${result.status}, ${result.achievements?.size})")
      // The child launch keeps the scope context but swaps IO for Main, so the callback runs on
      // the UI thread only after the result arrives.
      launch(Dispatchers.Main) {
        callback.onResult(result)
      }
    }
  }

  override fun showAchievementsPanel() {
    logger.i(TAG, "showAchievementTray()")
    // The tray call itself runs on Main, not IO, and reports nothing back.
    launch(Dispatchers.Main) {
      achievementService.showAchievementTray()
    }
  }

  override fun unlockAchievement(achievementName: String, callback: Callback<UnlockAchievementResult>) {
    launch {
      val result = achievementService.unlockAchievement(achievementName)
      logger.i(TAG, "unlockAchievement(unlockAchievementNow=${result.status}, callback=${result.achievement}")
      launch(Dispatchers.Main) {
        callback.onResult(result)
      }
    }
  }

  companion object {
    private const val TAG = "nf_achievementClientImpl"
  }
}
