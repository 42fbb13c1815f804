/*
 * Holds no colors itself; each call returns SocialRemoveFriendEnd, whose colors apply.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.SocialListFriendsStart(): Token.Color = SocialRemoveFriendEnd
