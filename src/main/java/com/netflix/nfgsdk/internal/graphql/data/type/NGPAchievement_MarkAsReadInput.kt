package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Both fields are non-null with no defaults, so every input must supply them.
 */
data class NGPAchievement_MarkAsReadInput(
    /**
     * The name of the achievement to mark as read
     */
    val achievementName: String,
    /**
     * The idempotent key
     */
    val idempotentKey: String
)
