package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the ProfileUpdatedColor object itself, so its metrics apply here too.
 */
val Token.Color.Companion.preferredLanguage: Token.Color get() = ProfileUpdatedColor
