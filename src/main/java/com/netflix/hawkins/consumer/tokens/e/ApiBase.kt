/*
 * Ignores its argument and always returns the ApiRequestCached object, sharing its table.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun ApiBase(companion: Token.Color.Companion): Token.Color {
  return ApiRequestCached
}
