package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType
import com.netflix.mediaclient.a.d.c.AvatarShape

/**
 * Schema enum CLCSAvatarShape, whose values [AvatarShape] gives.
 */
class AvatarShapeType {
    companion object {
        fun type(): EnumType = AvatarShape.type
    }
}
