/*
 * Holds no colors itself; each call returns SocialPlayerEntry, the amber at alpha 10.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.SocialNotificationStateWhenMappings(): Token.Color =
    SocialPlayerEntry
