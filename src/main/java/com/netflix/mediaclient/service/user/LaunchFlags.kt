package com.netflix.mediaclient.service.user

/**
 * How the game was launched, as the access check routes it: whether the discovery home or the
 * discovery profile gate may be shown before play, and whether the kids profile is offered after an
 * app update. A plain launch enables none of them.
 */
data class LaunchFlags(
    private val discoveryHome: Boolean = false,
    private val discoveryProfileGate: Boolean = false,
    private val kidsProfileAfterAppUpdate: Boolean = false,
) {
    fun isDiscoveryHomeEnabled(): Boolean = discoveryHome

    fun isDiscoveryProfileGateEnabled(): Boolean = discoveryProfileGate

    fun shouldShowDiscoveryHome(): Boolean = discoveryHome

    fun shouldShowDiscoveryProfileGate(): Boolean = discoveryProfileGate

    fun shouldShowKidsProfileAfterAppUpdate(): Boolean = kidsProfileAfterAppUpdate
}
