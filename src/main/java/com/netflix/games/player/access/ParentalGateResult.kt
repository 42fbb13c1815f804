package com.netflix.games.player.access

/** How the parental gate shown to the player ended. */
enum class ParentalGateResult {
    Passed,
    Failed,
}
