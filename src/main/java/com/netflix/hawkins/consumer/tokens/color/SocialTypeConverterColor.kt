/*
 * Extension on Token.Color's companion that returns the nearly transparent
 * FoundationalServerListColor object as prototypePlayerColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.prototypePlayerColor(): Token.Color = FoundationalServerListColor
