/*
 * Loads and unlocks achievements and opens the achievements panel once the Netflix platform has
 * started. The init block registers a platform listener, and its onInitialized callback fills the
 * user agent, achievement database and client fields, then registers the headless receivers. Each
 * public call first reports the request to achievementCl and then reads the three fields. If any
 * of them is still null, the call reports and returns ERROR_PLATFORM_NOT_INITIALIZED without doing
 * more work. Otherwise it hands the work to AchievementsClient or AchievementUnlocker and reports
 * the resulting status together with metadata from the database.
 */
package com.netflix.games.achievements

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.Either
import com.netflix.games.achievements.AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
import com.netflix.games.achievements.AchievementStatus.OK
import com.netflix.games.achievements.cl.AchievementCl
import com.netflix.games.achievements.cl.AchievementClApi
import com.netflix.games.achievements.client.UserAgentAchievementsClientApi
import com.netflix.games.achievements.db.AchievementDatabaseApi
import com.netflix.games.achievements.ops.AchievementUnlocker
import com.netflix.games.achievements.ops.AchievementsClient
import com.netflix.games.logging.LoggerApi
import com.netflix.games.logging.WithErrorMapping
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.BuildFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

internal class AchievementServiceImpl private constructor(
    private val context: Context,
    private val netflixPlatform: NetflixPlatform,
    override val logger: LoggerApi,
    override val coroutineContext: CoroutineContext,
    override val tag: String,
    private val achievementCl: AchievementClApi,
) : AchievementApi, WithErrorMapping, CoroutineScope {

    /**
     * The public constructor supplies Dispatchers.IO as the coroutine context, TAG as the tag and
     * a new AchievementCl.
     */
    constructor(
        context: Context,
        netflixPlatform: NetflixPlatform,
        logger: LoggerApi,
    ) : this(context, netflixPlatform, logger, Dispatchers.IO, TAG, AchievementCl())

    /**
     * These three fields stay null until onInitialized runs. They stay null for good if platform
     * initialization fails.
     */
    private var client: UserAgentAchievementsClientApi? = null
    private var achievementDb: AchievementDatabaseApi? = null
    private var userAgent: UserAgent? = null

    init {
        Log.debug(TAG, "init ")
        netflixPlatform.addPlatformListener(object : NetflixPlatformListener {
            override fun onInitialized(
                userAgent: com.netflix.mediaclient.service.user.UserAgent,
            ) {
                Log.debug(TAG, "NetflixPlatformListener onInitialized")
                this@AchievementServiceImpl.userAgent = userAgent
                val services =
                    (netflixPlatform.services().getAgent("Game Features Agent") as GameFeaturesAgent)
                        .services
                achievementDb = services.achievementDatabase
                client = services.achievementsClient
                // Runs only after all three fields are assigned, so any call that reaches this
                // service through the receivers sees them set.
                registerHeadlessReceivers()
                Log.debug(TAG, "ready for game")
            }

            // Only logs the failure. The fields remain null, so every later load or unlock returns
            // ERROR_PLATFORM_NOT_INITIALIZED.
            override fun onInitializationFailed(status: Status) {
                Log.e(TAG, "NetflixPlatformListener onInitializationFailed $status")
            }
        })
    }

    override suspend fun loadAchievements(): AchievementsResult {
        // Reports the request before the readiness check, so calls that fail for lack of
        // initialization are reported too.
        achievementCl.loadAchievements()
        // Copies the mutable fields into locals so the null checks below smart-cast and the rest
        // of the call uses one consistent set.
        val userAgent = this.userAgent
        val achievementDb = this.achievementDb
        val client = this.client
        val isHeadless = HeadlessPlatform.isHeadlessNetflixPlatform(context)
        if (userAgent == null || achievementDb == null || client == null) {
            val status = ERROR_PLATFORM_NOT_INITIALIZED
            achievementCl.loadAchievements(
                status,
                emptyList(),
                isHeadless,
            )
            return AchievementsResult.Failure(status)
        }
        val result =
            AchievementsClient(context, userAgent, achievementDb, client)
                .getAchievements(isHeadless)
        // A null achievements list gives null ids, and that null is passed on unchanged to the
        // metadata lookup.
        val achievementIds = result.achievements?.map { it.name }
        achievementCl.loadAchievements(
            result.status,
            result.achievements,
            isHeadless,
            achievementDb.getAchievementMetaData(userAgent.currentProfileGuid, achievementIds),
        )
        return result
    }

    override suspend fun unlockAchievement(achievementId: String): UnlockAchievementResult {
        achievementCl.unlockAchievement(achievementId)
        val userAgent = this.userAgent
        val achievementDb = this.achievementDb
        val client = this.client
        val isHeadless = HeadlessPlatform.isHeadlessNetflixPlatform(context)
        if (userAgent == null || achievementDb == null || client == null) {
            val status = ERROR_PLATFORM_NOT_INITIALIZED
            // Reports version 0 because there is no database to look up the real version.
            achievementCl.notifyAchievementStatus(status, achievementId, 0, isHeadless)
            return UnlockAchievementResult.Failure(
                status,
                AchievementUnlocker.achievementFor(achievementId),
            )
        }
        val result =
            AchievementUnlocker(context, userAgent, achievementDb, client)
                .unlockAchievement(achievementId, isHeadless)
        notifyAchievementStatus(
            achievementId,
            userAgent.currentProfileGuid,
            achievementDb,
            result.status,
            isHeadless,
        )
        return result
    }

    override suspend fun showAchievementsPanel() {
        achievementCl.showAchievementsPanel()
        // The safe calls make this do nothing before initialization, or when the platform context
        // or UI API is null.
        userAgent?.platformContext?.sdkUiApi?.showAchievementsPanel()
    }

    override fun <A, X> wrapError(
        either: Either<A, X>,
        mapper: (X) -> String,
    ): Either<A, X> = super.wrapError(either, mapper)

    private suspend fun notifyAchievementStatus(
        achievementId: String,
        profileGuid: String?,
        achievementDb: AchievementDatabaseApi,
        status: AchievementStatus,
        isHeadless: Boolean,
    ) {
        // Looks up the version and the metadata separately and passes both into a single status
        // report.
        val version = findVersion(achievementId, profileGuid, achievementDb)
        val achievementMetadata =
            achievementDb.getAchievementMetaData(
                profileGuid = profileGuid,
                achievementIds = listOf(achievementId),
            )
        achievementCl.notifyAchievementStatus(
            status,
            achievementId,
            version,
            isHeadless,
            achievementMetadata,
        )
        // The unlocked notification goes out only for an OK status in a non-headless run. Every
        // other status is only reported.
        if (status == OK && !isHeadless) {
            achievementCl.notifyAchievementUnlocked(
                NotificationSource.sdk,
                listOf(achievementId),
                achievementMetadata,
            )
        }
    }

    private suspend fun findVersion(
        achievementId: String,
        profileGuid: String?,
        achievementDb: AchievementDatabaseApi,
    ) = if (profileGuid == null) {
        // A null profile gives version 0. So does a missing row or a null version, so version 3 is
        // reported only when a stored row holds 3.
        0
    } else {
        achievementDb
            .getAchievements(profileGuid, listOf(achievementId))
            .firstOrNull()
            ?.version ?: 0
    }

    private fun registerHeadlessReceivers() {
        // Headless receivers are registered only when headless support is enabled
        if (BuildFlags.HEADLESS_SUPPORT) {
            Log.info(TAG, "Registering headless achievement receiver")
            // These two actions are the only intents the shared receiver is registered for.
            val unlockFilter = IntentFilter("com.netflixgames.HEADLESS_UNLOCK")
            val showPanelFilter = IntentFilter("com.netflixgames.HEADLESS_SHOW_PANEL")
            val receiver = HeadlessReceiver(this)
            // Not exported: other apps cannot unlock achievements or open the panel (ContextCompat
            // guards the receivers by this app's own permission before Android 13)
            ContextCompat.registerReceiver(context, receiver, unlockFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            ContextCompat.registerReceiver(context, receiver, showPanelFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    companion object {
        /**
         * Serves both as the log tag and as the tag the public constructor passes in.
         */
        private const val TAG = "nf_achievementServiceImpl"
    }
}
