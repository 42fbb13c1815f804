/*
 * Publishes the internal Blue token; Java callers reach it as BlueAccessor.blue().
 */
@file:JvmName("BlueAccessor")

package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun blue(metric: Token.Color.M3ColorReferenceType): Token.Color {
  return Blue
}
