/*
 * Extension on Token.Color's companion that returns the component-tier OnNotifiedColor object as
 * serverListColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.serverListColor(): Token.Color = OnNotifiedColor
