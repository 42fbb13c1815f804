/*
 * Exposes the internal ComponentForeground50Color through the public
 * Token.Color.componentForeground50(), typed only as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.componentForeground50(): Token.Color = ComponentForeground50Color
