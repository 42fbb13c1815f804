/*
 * Exposes the internal ComponentForegroundColor through the public
 * Token.Color.componentForeground(), typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.componentForeground(): Token.Color = ComponentForegroundColor
