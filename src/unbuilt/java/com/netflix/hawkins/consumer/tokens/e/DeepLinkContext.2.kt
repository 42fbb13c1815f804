package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the same DeepLinkContextColor object on every call, whatever the argument.
 */
public fun deepLinkContextColor(metric: Token.Color.Companion): Token.Color =
    DeepLinkContextColor
