/*
 * Returns the EntryColor object in this package, so callers get its Base and Debug values.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun entriesByRelationshipFlowColor(metric: Token.Color.Companion): Token.Color =
    EntryColor
