/*
 * Exposes the shared OutlineColor token as Token.Color.outline(), returning one instance.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.OutlineColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.outline(): Token.Color = OutlineColor
