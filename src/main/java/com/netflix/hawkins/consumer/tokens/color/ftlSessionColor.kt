/*
 * Public accessor returning the FtlSessionColor object typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun ftlSessionColor(metric: Token.Color.Companion): Token.Color = FtlSessionColor
