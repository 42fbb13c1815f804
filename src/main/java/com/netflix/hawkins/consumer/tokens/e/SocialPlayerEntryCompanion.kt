/*
 * Holds no colors itself; each call returns SocialRelationship, whose colors apply.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.SocialPlayerEntryCompanion(): Token.Color = SocialRelationship
