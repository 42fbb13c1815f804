package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType
import com.netflix.mediaclient.data.graphql.type.ThemeOverrideAppearance

/** Schema type helper used by the generated selections of this package. */
object ThemeAppearanceType {
    val type: EnumType = ThemeOverrideAppearance.type
}
