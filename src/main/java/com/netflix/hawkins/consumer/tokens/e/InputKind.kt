package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the single ForegroundSystemDestructiveColor object, so ForegroundSystemDestructiveColor.kt's values apply here.
 */
fun Token.Color.Companion.inputKind(): Token.Color = ForegroundSystemDestructiveColor
