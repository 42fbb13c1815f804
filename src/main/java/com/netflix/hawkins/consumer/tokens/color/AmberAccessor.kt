/*
 * Publishes the internal Amber token; Java callers reach it as AmberAccessor.amber().
 */
@file:JvmName("AmberAccessor")

package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun amber(metric: Token.Color.M3ColorReferenceType): Token.Color {
  return Amber
}
