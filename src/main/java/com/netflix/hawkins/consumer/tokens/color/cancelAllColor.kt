/*
 * Public accessor returning the CancelAllColor object typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun cancelAllColor(metric: Token.Color.Companion): Token.Color = CancelAllColor
