/*
 * Immutable record of an achievement's text and icons for its locked and unlocked states, plus
 * optional creation time and sort order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.AndroidAuthenticator

data class AchievementDefinition(
    val title: String,
    val lockedDescription: String,
    val lockedIconUrl: Any?,
    val unlockedDescription: String,
    val unlockedIconUrl: Any?,
    val createdAt: Any?,
    val lockedSortOrder: Int?,
) : AndroidAuthenticator
