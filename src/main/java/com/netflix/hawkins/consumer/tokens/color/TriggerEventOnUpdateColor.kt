/*
 * Extension on Token.Color's companion that returns InsertAndTriggerOnUpdateColor, the
 * white-or-black component token, as triggerEventOnUpdateColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.triggerEventOnUpdateColor(): Token.Color = InsertAndTriggerOnUpdateColor
