/*
 * Resolves stackTraceColor to ServerLogsColors, which is imported from the e package rather than
 * this one.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.e.ServerLogsColors
import com.netflix.hawkins.consumer.tokens.Token

public fun stackTraceColor(metric: Token.Color.Companion): Token.Color =
    ServerLogsColors
