package com.netflix.mediaclient.ui.menu

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger

/**
 * Client logging of the menu: the player's taps on its entries, and the menu's own failures with
 * their numeric code, each tied to the game play session the menu was opened in.
 */
class MenuCL(
    private val gamePlaySessionId: String?,
    private val logger: ClLogger = DefaultClLogger(),
) {
    fun logAchievementsTapped() = logSelected(AppView.achievementsList)

    fun logFriendsListTapped() = logSelected(AppView.gameSocialFriendsList)

    fun logGuestSignInButtonClicked() = logSelected(AppView.signInButton)

    fun logGuestStartMembershipButtonClicked() = logSelected(AppView.getStartedButton)

    fun logErrorOccurred(reason: String, error: Int) {
        logger.logEvent(
            ErrorOccurred(
                AppView.netflixGameMenu,
                ErrorType.internalServer,
                ErrorDetails(reason, error.toString(), false, null, null),
                gamePlaySessionId,
            )
        )
    }

    private fun logSelected(view: AppView) {
        logger.logEvent(Selected(view, AppView.netflixGameMenu, CommandValue.SelectCommand, null))
    }
}
