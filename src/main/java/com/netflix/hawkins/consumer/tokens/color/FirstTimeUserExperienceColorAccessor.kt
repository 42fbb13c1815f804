/*
 * Adds Token.Color.FirstTimeUserExperience; reading it returns FirstTimeUserExperienceColor each
 * time.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.FirstTimeUserExperience: Token.Color
    get() = FirstTimeUserExperienceColor
