@file:JvmName("ErrorDetails")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Java callers pass Token.Dimension.Companion, under the ErrorDetails class name.
 */
fun Token.Dimension.Companion.inputKind(): Token.Dimension = InputKind
