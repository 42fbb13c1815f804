/*
 * Exposes SizeColors through a public function that takes the color companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun scrubDataColor(metric: Token.Color.Companion): Token.Color =
    SizeColors
