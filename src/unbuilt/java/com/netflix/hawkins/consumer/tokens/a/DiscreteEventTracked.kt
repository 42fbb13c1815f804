@file:JvmName("DiscreteEventTracked")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Java callers pass Token.ThemeValues.Companion, under the DiscreteEventTracked class name.
 */
fun Token.ThemeValues.Companion.exceptionOccurred(): Token.ThemeValues = ExceptionOccurred
