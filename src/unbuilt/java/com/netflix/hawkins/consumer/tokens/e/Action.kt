@file:JvmName("Action")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Result is SessionCanceled, independent of the receiver passed in.
 */
@Suppress("unused")
public fun Token.Color.Companion.set(): Token.Color = SessionCanceled
