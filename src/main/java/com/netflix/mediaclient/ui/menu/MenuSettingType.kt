package com.netflix.mediaclient.ui.menu

/**
 * Which discovery page the menu opens on, before or after play, or the profile gate before play;
 * [path] names the page asked for (and cached) for it.
 */
enum class MenuSettingType(val path: String) {
    DISCOVERY_HOME_PRE_PLAY("discovery/home/pre-play"),
    DISCOVERY_HOME_POST_PLAY("discovery/home/post-play"),
    DISCOVERY_PROFILE_GATE_PRE_PLAY("discovery/profile-gate"),
}
