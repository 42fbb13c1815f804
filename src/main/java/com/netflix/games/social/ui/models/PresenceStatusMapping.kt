/*
 * Maps ONLINE to Available and OFFLINE to Away, so this mapping never yields NA.
 */
package com.netflix.games.social.ui.models

import com.netflix.games.social.PresenceStatus

internal fun PresenceStatus.toAvailability() = when (this) {
    PresenceStatus.ONLINE -> Availability.Available
    PresenceStatus.OFFLINE -> Availability.Away
}
