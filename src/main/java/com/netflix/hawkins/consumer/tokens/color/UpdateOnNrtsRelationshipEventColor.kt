/*
 * Extension on Token.Color's companion that returns the component-tier ServerEntryColor object as
 * updateOnNrtsRelationshipEventColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.updateOnNrtsRelationshipEventColor(): Token.Color = ServerEntryColor
