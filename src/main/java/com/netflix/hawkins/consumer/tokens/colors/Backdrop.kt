/*
 * Exposes the shared BackdropColor token as Token.Color.backdrop(), returning one instance.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.BackdropColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.backdrop(): Token.Color = BackdropColor
