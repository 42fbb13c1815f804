package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [UpgradeMembership] color token; [metric] is not used.
 */
internal fun upgradeMembership(metric: Token.Color.Companion): Token.Color = UpgradeMembership
