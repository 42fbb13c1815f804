/*
 * Adds Token.Color.SocialApi, whose getter returns SocialApiColor on each read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.SocialApi: Token.Color
    get() = SocialApiColor
