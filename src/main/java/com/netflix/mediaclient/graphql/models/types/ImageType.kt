package com.netflix.mediaclient.graphql.models.types

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object CLCSImage, an image by its url and size.
 */
class ImageType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSImage").build()
    }
}
