/*
 * Always returns the Tracked token; the metric argument is not read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.e.Tracked
import com.netflix.hawkins.consumer.tokens.Token

fun tracked(metric: Token.Color.Companion): Token.Color = Tracked
