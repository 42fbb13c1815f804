package com.netflix.mediaclient.ui

import com.netflix.games.player.access.ParentalGateResult

/** What an SDK screen reports to the flow that launched it when it finishes. */
sealed class NetflixActivityResult {
    /** The screen's part of the flow is over. */
    object EndUiFlow : NetflixActivityResult()

    /** The parental gate ended with [result]. */
    data class EndParentalGate(val result: ParentalGateResult) : NetflixActivityResult()
}
