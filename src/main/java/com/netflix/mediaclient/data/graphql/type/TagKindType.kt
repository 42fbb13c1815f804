package com.netflix.mediaclient.data.graphql.type

import com.apollographql.apollo.api.EnumType
import com.netflix.mediaclient.graphql.generated.type.CLCSTagType

/**
 * Schema enum CLCSTagType, whose values [CLCSTagType] gives.
 */
class TagKindType {
    companion object {
        fun type(): EnumType = CLCSTagType.type
    }
}
