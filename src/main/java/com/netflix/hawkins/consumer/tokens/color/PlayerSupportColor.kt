/*
 * Exposes playerSupport on the Token.Color companion, resolving to SharingApiColor on every
 * access.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.playerSupport: Token.Color get() = SharingApiColor
