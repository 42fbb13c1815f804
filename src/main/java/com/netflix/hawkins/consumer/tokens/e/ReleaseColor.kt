/*
 * Returns the shared ReleaseColor object, the same instance on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun releaseColor(metric: Token.Color.Companion): Token.Color = ReleaseColor
