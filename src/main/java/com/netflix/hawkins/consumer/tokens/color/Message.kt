/*
 * Always returns the BuildConfig token; the metric argument is not read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun buildConfig(metric: Token.Color.Companion): Token.Color = BuildConfig
