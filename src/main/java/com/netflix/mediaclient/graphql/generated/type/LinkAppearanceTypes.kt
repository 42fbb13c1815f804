package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.EnumType
import com.netflix.mediaclient.a.d.c.TextLinkAppearance

/** Schema type helper used by the generated selections of this package. */
object LinkAppearanceTypes {
    val linkAppearanceType: EnumType = TextLinkAppearance.type()
}
