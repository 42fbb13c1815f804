package com.netflix.games.social.ui.models

/** The first commit's components name a player's [Availability] PresenceStatus. */
typealias PresenceStatus = Availability
