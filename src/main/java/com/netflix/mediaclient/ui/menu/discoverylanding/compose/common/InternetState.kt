package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

/** Whether the discovery landing has something to show: OFFLINE only while offline with no page fetched. */
enum class InternetState {
    ONLINE,
    OFFLINE,
}
