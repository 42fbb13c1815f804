/*
 * Exposes the internal FoundationalNearBlackTeal publicly through a read-only Token.Color
 * companion property.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.foundationalNearBlackTeal: Token.Color
    get() = FoundationalNearBlackTeal
