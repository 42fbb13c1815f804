@file:JvmName("Data")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * An extension on the Companion, so Kotlin callers write Token.ThemeValues.exclusive().
 */
fun Token.ThemeValues.Companion.exclusive(): Token.ThemeValues = Exclusive
