package com.netflix.games.social.ui.webview

/**
 * Enum with pages shown in web view.
 */
enum class WebViewPage {
    /**
     * Reordering or inserting constants changes ordinal() and values() order.
     */
    HOME,
    FRIENDS_LIST,
    PLAYER_ACTION,
    PRIVACY_SETTINGS,
    BLOCKED_PLAYERS,
    BLOCK_PLAYER,
    REPORT_PLAYER
}
