/*
 * Exposes the shared DisabledColor token as Token.Color.disabled(), returning one instance.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.DisabledColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.disabled(): Token.Color = DisabledColor
