/*
 * Exposes the internal SemanticRed publicly through a Token.Color companion property.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.semanticRed: Token.Color
    get() = SemanticRed
