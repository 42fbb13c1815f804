package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

/** The plain content of a text: a LocalizedString. */
class PlainContent {
    companion object {
        @JvmField
        val type: InterfaceType = LocalizedString.type
    }
}

/** The rich content of a text: a LocalizedFormattedString with its string fields. */
class RichContent {
    companion object {
        @JvmField
        val type: InterfaceType = InterfaceType.Builder("CLCSRichContent").build()
    }
}
