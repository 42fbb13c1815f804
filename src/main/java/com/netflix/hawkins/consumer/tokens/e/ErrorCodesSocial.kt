/*
 * Adds a read-only Token.Color companion property whose getter returns one fixed object on each
 * read.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.netflixSdkInitializer: Token.Color
  get() = NetflixSdkInitializer
