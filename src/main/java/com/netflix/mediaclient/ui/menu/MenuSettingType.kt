package com.netflix.mediaclient.ui.menu

/** Which discovery page the menu opens on, before or after play, or the profile gate before play. */
enum class MenuSettingType {
    DISCOVERY_HOME_PRE_PLAY,
    DISCOVERY_HOME_POST_PLAY,
    DISCOVERY_PROFILE_GATE_PRE_PLAY,
}
