/*
 * Returns the shared PutColor object, the same instance on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun putColor(metric: Token.Color.Companion): Token.Color = PutColor
