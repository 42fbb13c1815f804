package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

/** Schema interface LocalizedString, the plain content of a text. */
object ContentTypes {
    object localizedString {
        fun get(): InterfaceType = InterfaceType.Builder("LocalizedString").build()
    }
}

/** Schema interface LocalizedFormattedString, the rich content of a text. */
object FormattedContentTypes {
    object localizedFormatted {
        fun get(): InterfaceType = InterfaceType.Builder("LocalizedFormattedString").build()
    }
}
