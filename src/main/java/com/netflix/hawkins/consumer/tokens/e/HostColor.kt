/*
 * Returns the shared HostColor object, the same instance on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun hostColor(metric: Token.Color.Companion): Token.Color = HostColor
