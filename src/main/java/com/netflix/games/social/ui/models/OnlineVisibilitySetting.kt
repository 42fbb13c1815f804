/*
 * Turns the GraphQL online visibility value into one of the two UI settings, or into null when no
 * setting applies.
 */
package com.netflix.games.social.ui.models

import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibility

enum class OnlineVisibilitySetting {
    ONLY_YOU, ONLY_FRIENDS;

    companion object {
        fun fromVisibility(visibility: OnlineVisibility?): OnlineVisibilitySetting? = when (visibility) {
            OnlineVisibility.YOU -> ONLY_YOU
            OnlineVisibility.FRIENDS -> ONLY_FRIENDS
            // Both an unrecognised value and a missing one give null, so callers must handle an
            // absent setting.
            OnlineVisibility.UNKNOWN__, null -> null
        }
    }
}
