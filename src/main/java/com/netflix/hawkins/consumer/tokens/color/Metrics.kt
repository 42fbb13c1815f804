/*
 * Always returns ValidColor; the metric argument is not read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun validColor(metric: Token.Color.Companion): Token.Color = ValidColor
