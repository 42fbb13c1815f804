package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Public entry to the FailedColor object; every call returns that single instance.
 */
public fun failedColor(metric: Token.Color.Companion): Token.Color = FailedColor
