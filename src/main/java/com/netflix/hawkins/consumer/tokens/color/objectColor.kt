/*
 * Maps the object() token to Navigation. The name needs backquotes because object is a Kotlin
 * keyword.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.`object`(): Token.Color = Navigation
