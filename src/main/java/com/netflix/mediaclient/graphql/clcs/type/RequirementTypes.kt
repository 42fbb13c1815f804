package com.netflix.mediaclient.graphql.clcs.type

import com.netflix.mediaclient.graphql.schema.type.ActionInputFieldRequirementType

/** Schema type helper used by the generated selections of this package. */
object RequirementTypes {
    @JvmField
    val type = ActionInputFieldRequirementType.actionInputFieldRequirement
}
