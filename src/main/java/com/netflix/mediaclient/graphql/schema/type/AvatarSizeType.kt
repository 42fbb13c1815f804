package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType
import com.netflix.mediaclient.graphql.clcs.type.AvatarSize

/**
 * Schema enum CLCSAvatarSize, whose values [AvatarSize] gives.
 */
class AvatarSizeType {
    companion object {
        fun type(): EnumType = AvatarSize.avatarSize
    }
}
