/*
 * Holds the lowest and highest allowed player ages in years, compared by value. The secondary
 * constructor reads both from the config query's PlayerAgeGate and uses 0 when that object or a
 * field is null.
 */
package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery

class PlayerAgeGate(
    val minimumAllowedAgeYears: Int,
    val maximumAllowedAgeYears: Int
) {
    constructor(builder: NgpSdkConfigQuery.PlayerAgeGate?) : this(
        builder?.minimumAllowedAgeYears ?: 0,
        builder?.maximumAllowedAgeYears ?: 0
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerAgeGate) return false

        if (minimumAllowedAgeYears != other.minimumAllowedAgeYears) return false
        if (maximumAllowedAgeYears != other.maximumAllowedAgeYears) return false

        return true
    }

    /**
     * Combines the two ages as 31 * minimum + maximum, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = minimumAllowedAgeYears.hashCode()
        result = 31 * result + maximumAllowedAgeYears.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerAgeGate(minimumAllowedAgeYears=$minimumAllowedAgeYears, maximumAllowedAgeYears=$maximumAllowedAgeYears)"
    }
}
