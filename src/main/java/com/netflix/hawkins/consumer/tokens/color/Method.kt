/*
 * Always returns FtlEligibleColor; the metric argument is not read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun ftlEligibleColor(metric: Token.Color.Companion): Token.Color = FtlEligibleColor
