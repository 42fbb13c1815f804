/*
 * Returns the EntryFlowColor object in this package, which is opaque Rgba(64, 97, 231, 255) under
 * Base.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun entryByHandleFlowColor(metric: Token.Color.Companion): Token.Color =
    EntryFlowColor
