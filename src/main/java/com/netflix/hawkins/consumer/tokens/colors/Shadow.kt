/*
 * Exposes the shared ShadowColor token as Token.Color.shadow(), returning one instance.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.ShadowColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.shadow(): Token.Color = ShadowColor
