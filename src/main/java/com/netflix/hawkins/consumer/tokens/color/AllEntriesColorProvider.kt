/*
 * Exposes AllEntriesColor as a Token.Color through a function taking Token.Color.Companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.e.AllEntriesColor
import com.netflix.hawkins.consumer.tokens.Token

fun allEntriesColor(metric: Token.Color.Companion): Token.Color = AllEntriesColor
