/*
 * Lists where a player goes after login: nowhere, the profile gate or the discovery home.
 */
package com.netflix.mediaclient.service.config

enum class CompositeMetrics {
    NONE,
    PROFILE_GATE,
    DISCOVERY_HOME
}
