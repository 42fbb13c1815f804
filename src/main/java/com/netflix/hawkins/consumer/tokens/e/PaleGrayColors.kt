/*
 * Public route to the internal PaleGrayColor; JVM callers call PaleGrayColors.diff.
 */
@file:JvmName("PaleGrayColors")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@JvmName("diff")
fun paleGrayColor(metric: Token.Color.Companion): Token.Color = PaleGrayColor
