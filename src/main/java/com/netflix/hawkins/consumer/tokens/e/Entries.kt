/*
 * Exposes EntriesColor through a function taking the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun entriesColor(metric: Token.Color.Companion): Token.Color = EntriesColor
