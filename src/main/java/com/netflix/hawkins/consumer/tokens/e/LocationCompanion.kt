package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns MembershipStatus. Java sees it on class LocationCompanion.
 */
fun Token.Color.Companion.locationCompanion(): Token.Color = MembershipStatus
