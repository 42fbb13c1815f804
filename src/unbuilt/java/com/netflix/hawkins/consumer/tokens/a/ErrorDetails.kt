@file:JvmName("ErrorDetails")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Java callers pass Token.ThemeValues.Companion, under the ErrorDetails class name.
 */
fun Token.ThemeValues.Companion.inputKind(): Token.ThemeValues = InputKind
