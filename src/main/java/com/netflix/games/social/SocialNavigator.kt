package com.netflix.games.social

import android.content.Context

/** Opens the social screens that an in-game social notification leads to. */
class SocialNavigator {
    companion object {
        fun openFriendsList(context: Context) = FriendsListActivity.launch(context, newTask = true)

        /** The player card of [playerId], over the game. */
        @Suppress("UNUSED_PARAMETER")
        fun openProfile(navigator: Companion, context: Context, playerId: String) =
            SocialPanels.showPlayerPanel(context, playerId, true)
    }
}
