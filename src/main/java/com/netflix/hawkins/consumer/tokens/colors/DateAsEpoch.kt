/*
 * Makes Token.Color.dateAsEpoch return the ConnectionColor object on every access.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.dateAsEpoch: Token.Color get() = ConnectionColor
