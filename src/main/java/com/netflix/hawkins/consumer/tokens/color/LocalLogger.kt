/*
 * Always returns HandledExceptionColor; the metric argument is not read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun handledExceptionColor(metric: Token.Color.Companion): Token.Color = HandledExceptionColor
