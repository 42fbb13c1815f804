package com.netflix.games.performance.playersupport

import com.netflix.games.performance.playersupport.core.AttributeStore
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.menu.MenuCL
import com.netflix.mediaclient.ui.menu.MenuSettingsRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The general help page, opened when the server gives none for this game. */
private const val HELP_FALLBACK_URL = "https://help.example/help?source=android"

/**
 * Opens the help modal over the game's activity in front: the help page the server gives for this
 * game and the attributes the game set (HelpMetadataMutation, through the menu's repository). The
 * request [flag] is cleared once it has opened or failed, so the next request goes through.
 */
internal suspend fun openHelpModal(platform: NetflixPlatform, store: AttributeStore, flag: AtomicBoolean) {
    try {
        val activity = platform.services()?.activityTracker()?.currentActivity()
            ?: throw IllegalStateException("No game activity to open the help modal over")
        val url = MenuSettingsRepository(MenuCL(NetflixPlatformProvider.getGamePlaySessionId()))
            .getHelpUrl(activity, HELP_FALLBACK_URL, store.snapshot())
        withContext(Dispatchers.Main) { showHelpModalCoroutine(activity, url) }
    } finally {
        flag.set(false)
    }
}
