/*
 * Pairs each online visibility choice with a resolved tag color and tag text; the friends-only
 * case also carries an optional game title.
 */
package com.netflix.games.social.ui.models

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.colors.OnlyFriendsTagColor
import com.netflix.hawkins.consumer.tokens.colors.OnlyYouTagColor

/** An online visibility setting with the color and text of its tag. */
sealed interface OnlineVisibilitySettingWrapper {
    val color: Token.Color
    val tag: String

    data object OnlyYou : OnlineVisibilitySettingWrapper {
        override val color: Token.Color = OnlyYouTagColor.resolve(Token.Color.VisibilityTag)
        override val tag: String = "Test Tag OnlyYou"
    }

    /**
     * Only gamePlaying takes part in equals and hashCode, because color and tag are body
     * properties.
     */
    data class OnlyFriends(
        val gamePlaying: String?,
    ) : OnlineVisibilitySettingWrapper {
        override val color: Token.Color = OnlyFriendsTagColor.resolve(Token.Color.VisibilityTag)
        /**
         * The tag text is a fixed literal, the same for every instance.
         */
        override val tag: String = "Test Tag OnlyFriends"
    }
}
