package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType
import com.netflix.mediaclient.graphql.generated.type.CLCSFieldDependentContentTransition

/** Schema type helper used by the generated selections of this package. */
object TransitionTypes {
    object transition {
        fun get(): EnumType = CLCSFieldDependentContentTransition.type
    }
}
