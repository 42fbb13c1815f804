package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.games.player.access.ParentalGateResult

/** The gate's outcome as client logging records it. */
fun ParentalGateResult.toClResult(): String = name
