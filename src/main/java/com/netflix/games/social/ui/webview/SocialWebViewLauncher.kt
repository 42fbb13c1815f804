package com.netflix.games.social.ui.webview

import android.content.Context

/** Opens the menu's social pages in the social web view screen. */
object SocialWebViewLauncher {
    fun openFriends(context: Context) = SocialWebViewActivity.openFriendsList(context)

    fun openOnlineVisibility(context: Context) = SocialWebViewActivity.openPrivacySettings(context)

    fun openBlockedPlayers(context: Context) = SocialWebViewActivity.openBlockedPlayers(context)
}
