@file:JvmName("DiscreteEventTracked")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Java callers pass Token.Dimension.Companion, under the DiscreteEventTracked class name.
 */
fun Token.Dimension.Companion.exceptionOccurred(): Token.Dimension = ExceptionOccurred
