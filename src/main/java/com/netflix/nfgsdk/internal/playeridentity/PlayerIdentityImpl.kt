/*
 * Implements the public PlayerIdentity interface as an immutable holder of id and handle.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.android.api.player.PlayerIdentity

internal class PlayerIdentityImpl(
    override val playerId: String,
    override val handle: String?
) : PlayerIdentity
