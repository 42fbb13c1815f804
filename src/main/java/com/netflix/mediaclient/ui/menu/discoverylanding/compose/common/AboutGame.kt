package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.nfgsdk.R

/**
 * The versions a support agent asks for: the device's ESN, the SDK and game versions and the messaging
 * settings. Nothing is shown before the menu has them; an empty value is left out.
 */
@Composable
internal fun AboutGame(game: MenuAboutGame?, modifier: Modifier = Modifier) {
    if (game == null) return
    val gameVersion = listOfNotNull(game.gameVersion, game.gameBuildVersion).filter { it.isNotEmpty() }.joinToString(" / ")
    Column(modifier = modifier) {
        listOf(
            R.string.menu_about_esn to game.esn,
            R.string.menu_about_sdk_version to game.sdkVersion,
            R.string.menu_about_game_version to gameVersion,
            R.string.menu_about_messaging to game.messagingVersion,
        ).filter { (_, value) -> value.isNotEmpty() }.forEach { (label, value) ->
            HawkinsText(text = stringResource(label, value))
        }
    }
}
