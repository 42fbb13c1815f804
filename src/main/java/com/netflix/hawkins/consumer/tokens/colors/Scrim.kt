/*
 * Exposes the shared ScrimColor token as Token.Color.scrim(), returning one instance.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.ScrimColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.scrim(): Token.Color = ScrimColor
