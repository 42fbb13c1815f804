/*
 * Public accessor returning the CreateHttpRequestColor object typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun createHttpRequestColor(metric: Token.Color.Companion): Token.Color = CreateHttpRequestColor
