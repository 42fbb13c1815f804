package com.netflix.games.social.ui.webview

import android.content.Context
import android.content.Intent

/**
 * Opens the social pages in the social web view screen. SocialWebViewActivity does not compile yet
 * (README), so it is started by its name, with the page it is to show.
 */
object SocialWebViewLauncher {
    private const val ACTIVITY = "com.netflix.games.social.ui.webview.SocialWebViewActivity"
    const val EXTRA_PAGE = "social_web_view_page"

    fun openFriends(context: Context) = open(context, "friends")

    fun openOnlineVisibility(context: Context) = open(context, "online_visibility")

    fun openBlockedPlayers(context: Context) = open(context, "blocked_players")

    private fun open(context: Context, page: String) {
        context.startActivity(Intent().setClassName(context, ACTIVITY).putExtra(EXTRA_PAGE, page))
    }
}
