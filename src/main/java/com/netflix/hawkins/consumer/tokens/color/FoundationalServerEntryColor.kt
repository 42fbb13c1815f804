/*
 * Extension on Token.Color's companion that returns the low-alpha
 * FoundationalUpdateOnNrtsRelationshipEventColor object as foundationalServerEntryColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.foundationalServerEntryColor(): Token.Color = FoundationalUpdateOnNrtsRelationshipEventColor
