/*
 * Wraps one required id string, which alone decides equals and hashCode; toString reports the id
 * under a label that differs from the class name.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.SectionTreatmentData

class SectionTreatment(
    val id: String,
) : SectionTreatmentData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionTreatment) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "PinotStandardSectionTreatment(id=$id)"
    }
}
