/*
 * Immutable value holder for a GraphQL input object with four optional fields, each defaulting to
 * Optional.Absent. Equality, hashing and toString are written by hand, and they take the same four
 * fields in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Absent and Present(null) are different values: in Apollo, Absent leaves the field out of the
 * sent input, and Present(null) sends an explicit null. The JvmName annotations rename the getters
 * that Java callers see.
 */
class addItself(
    @get:JvmName("diff")
    val base: Optional<ApiEnd?> = Optional.Absent,
    @get:JvmName("CompositeMetrics")
    val capabilitiesByButton: Optional<Operation?> = Optional.Absent,
    @get:JvmName("set")
    val maxTotalButtons: Optional<Int?> = Optional.Absent,
    @get:JvmName("getMetric")
    val characterCountWidth: Optional<Int?> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An instance of any other class is never equal, so the comparison is not symmetric with
        // subclasses.
        if (other !is addItself) {
            return false
        }
        if (base != other.base) {
            return false
        }
        if (capabilitiesByButton != other.capabilitiesByButton) {
            return false
        }
        if (maxTotalButtons != other.maxTotalButtons) {
            return false
        }
        if (characterCountWidth != other.characterCountWidth) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in declaration order using multiplier 31: h = ((base*31 + capabilities)*31
     * + max)*31 + width. Equal objects therefore get equal hashes.
     */
    override fun hashCode(): Int {
        return ((base.hashCode() * 31 + capabilitiesByButton.hashCode()) * 31 + maxTotalButtons.hashCode()) * 31 +
            characterCountWidth.hashCode()
    }

    override fun toString(): String {
        return "PinotCapabilitiesBoxshotWithReminderEntityTreatmentInput(base=" + base + ", capabilitiesByButton=" +
            capabilitiesByButton + ", maxTotalButtons=" + maxTotalButtons + ", characterCountWidth=" +
            characterCountWidth + ")"
    }
}
