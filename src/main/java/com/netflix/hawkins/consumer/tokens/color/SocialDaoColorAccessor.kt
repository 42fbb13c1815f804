/*
 * Returns SocialDaoColor through an extension on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.socialDaoColor(): Token.Color = SocialDaoColor
