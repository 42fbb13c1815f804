/*
 * Always returns the CurrentProfile token; the metric argument is not read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.e.CurrentProfile
import com.netflix.hawkins.consumer.tokens.Token

fun currentProfile(metric: Token.Color.Companion): Token.Color = CurrentProfile
