/*
 * Lists the views the web layer can open, each with its web-side identifier.
 */
package com.netflix.games.social.ui.webview

/**
 * Type of the view that should be open.
 */
public enum class OpenViewType(private val value: String) {
    FRIENDS_LIST("friendsList"),
    ACTION_SHEET("socialActionSheet"),
    BLOCK_PLAYER_SHEET("blockPlayerActionSheet"),
    REPORT_PLAYER_SHEET("reportPlayerActionSheet"),
    PRIVACY_SETTINGS("privacySettings"),
    BLOCKED_LIST("blockedList");

    /**
     * Yields the identifier, e.g. FRIENDS_LIST gives friendsList.
     */
    override fun toString() : String {
        return value
    }
}
