/*
 * Java sees this top-level extension in class ActionFailed, and it returns the internal
 * ActionTracked object as a Token.Color.
 */
@file:JvmName("ActionFailed")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public fun Token.Color.Companion.diff(): Token.Color = ActionTracked
