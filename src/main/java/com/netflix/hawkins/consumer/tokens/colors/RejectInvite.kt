/*
 * Makes Token.Color.rejectInvite return the ServerEntryColor object on every access.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.rejectInvite: Token.Color get() = ServerEntryColor
