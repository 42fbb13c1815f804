/*
 * Public accessor returning the RequestFutureColor object typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun requestFutureColor(metric: Token.Color.Companion): Token.Color = RequestFutureColor
