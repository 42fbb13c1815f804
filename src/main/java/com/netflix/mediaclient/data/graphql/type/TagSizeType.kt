package com.netflix.mediaclient.data.graphql.type

import com.apollographql.apollo.api.EnumType
import com.netflix.mediaclient.a.d.c.TagSize

/**
 * Schema enum CLCSTagSize, whose values [TagSize] gives.
 */
class TagSizeType {
    companion object {
        fun type(): EnumType = TagSize.enumType
    }
}
