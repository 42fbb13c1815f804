/*
 * Returns ExtLogger, imported from the tokens.a package, as this color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.a.ExtLogger
import com.netflix.hawkins.consumer.tokens.Token

public fun eventAddedColor(metric: Token.Color.Companion): Token.Color {
    return ExtLogger
}
