package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Called as Token.Color.currentProfile() and yields CurrentProfileColor.
 */
fun Token.Color.Companion.currentProfile(): Token.Color = CurrentProfileColor
