/*
 * Maps the Token.Color companion to the shared ServerListColor object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun defaultColor(metric: Token.Color.Companion): Token.Color = ServerListColor
