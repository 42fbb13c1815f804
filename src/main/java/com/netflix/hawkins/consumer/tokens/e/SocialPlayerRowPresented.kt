/*
 * Holds no colors itself; each call returns SocialPresentActionSheetEnd, the amber token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.SocialPlayerRowPresented(): Token.Color =
    SocialPresentActionSheetEnd
