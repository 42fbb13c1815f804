@file:JvmName("DiscreteAction")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * An extension on the Companion, so Kotlin callers write Token.Dimension.closed().
 */
fun Token.Dimension.Companion.closed(): Token.Dimension = Closed
