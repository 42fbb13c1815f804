/*
 * Runs achievement requests against the repository on this client's own coroutine scope, which
 * uses the IO dispatcher unless another context is passed in. Each request result is logged,
 * turned into a NetflixResult, and handed to the caller's callback on the main dispatcher. Showing
 * the panel skips the background step and runs directly on main.
 */
package com.netflix.games.progression.achievements

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AchievementsClient internal constructor(
    private val repository: AchievementsSource,
    val metrics: Logger,
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : AchievementsApi, CoroutineScope {

    companion object {
        const val domain = "nf_achievementClientImpl"
    }

    override fun unlockAchievement(achievementId: String, callback: Callback<Achievement>) {
        launch {
            val it = repository.unlockAchievementNow(achievementId)
            metrics.log(
                domain,
                "unlockAchievement(" +
                        "unlockAchievementNow=${it.status}, " +
                        "callback=${it.achievement}"
            )

            // An OK status with a null achievement still becomes error -1, so a data result never
            // wraps null.
            val result = if (it.status == AchievementStatus.OK) {
                (it.achievement?.let { NetflixResult.withData(it) } ?: NetflixResult.withError(-1))
            } else {
                NetflixResult.withError(it.status.code())
            }

            // This child coroutine keeps the scope's context but switches to the main dispatcher,
            // so the callback runs only after the repository call and the log have finished.
            launch(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun getAchievements(callback: Callback<List<Achievement>>) {
        launch {
            val it = repository.fetchAchievements()
            metrics.log(domain, "getAchievements(" +
                    "callback=${it.status}, " +
                    "${it.achievements?.size})"
            )

            // An empty list is non-null, so it still counts as data. Only a null list under OK
            // maps to -1.
            val result = if (it.status == AchievementStatus.OK) {
                (it.achievements?.let { NetflixResult.withData(it) } ?: NetflixResult.withError(-1))
            } else {
                NetflixResult.withError(it.status.code())
            }
            launch(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun showAchievementsPanel() {
        metrics.log(domain, "showAchievementTray()")
        // The log call runs on the caller's thread before the tray coroutine is scheduled.
        launch(Dispatchers.Main) {
            repository.showTray()
        }
    }
}
