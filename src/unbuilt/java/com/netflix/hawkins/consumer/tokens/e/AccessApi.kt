@file:JvmName("AccessApi")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Java callers reach this through the AccessApi facade class named by JvmName.
 */
@Suppress("unused")
public fun Token.Color.Companion.CompositeMetrics(): Token.Color = registerEventHandler
