package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.InterfaceType

/** Schema type helper used by the generated selections of this package. */
object RichTextTypes {
    val richTextType: InterfaceType = InterfaceType.Builder("LocalizedFormattedString").build()
}
