package com.netflix.games.status

/**
 * Each value describes the active network; read it again rather than keeping it, since the active
 * network can change.
 */
interface ConnectivityInfo {
    /**
     * Returns true if the active network is metered and background data is restricted.
     * @return true if active network is metered and restricted
     */
    val isMeteredRestricted: Boolean

    /**
     * Returns true if the active network has internet capability and is validated.
     * @return true if has the required capabilities
     */
    val hasRequiredCapabilities: Boolean

    /**
     * Returns true if the active network uses a cellular transport.
     * @return true if network is cellular
     */
    val isCellular: Boolean
}
