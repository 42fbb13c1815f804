package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused and only selects this call form; always returns the shared
 * GameAppVersion object.
 */
public fun AndroidWebViewPackageInfo(companion: Token.Color.Companion): Token.Color {
  return GameAppVersion
}

/** The accessor in the call form the lookup by name uses. */
public object AndroidWebViewPackageInfo { @JvmStatic fun putMetric(metric: Token.Color.Companion): Token.Color = AndroidWebViewPackageInfo(metric) }
