/*
 * Extension on Token.Color's companion that returns BindColor as
 * foundationalUpdateOnNrtsPresenceEventColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.foundationalUpdateOnNrtsPresenceEventColor(): Token.Color = BindColor
