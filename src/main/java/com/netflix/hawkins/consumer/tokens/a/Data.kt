@file:JvmName("Data")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * An extension on the Companion, so Kotlin callers write Token.Dimension.exclusive().
 */
fun Token.Dimension.Companion.exclusive(): Token.Dimension = Exclusive
