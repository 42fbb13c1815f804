/*
 * Ignores its companion argument and always returns ReleaseResourcesValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun releaseResourcesValues(tier: Token.Dimension.Companion): Token.Dimension = ReleaseResourcesValues
