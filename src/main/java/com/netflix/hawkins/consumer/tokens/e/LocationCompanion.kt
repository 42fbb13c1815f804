package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns RedT30Color. Java sees it on class LocationCompanion.
 */
fun Token.Color.Companion.redT30(): Token.Color = RedT30Color
