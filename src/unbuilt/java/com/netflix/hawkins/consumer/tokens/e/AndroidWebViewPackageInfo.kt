@file:JvmName("AndroidWebViewPackageInfo")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.a.GameAppVersion
import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused and only selects this call form; always returns the shared
 * GameAppVersion object.
 */
public fun AndroidWebViewPackageInfo(companion: Token.Color.Companion): Token.Color {
  return GameAppVersion
}
