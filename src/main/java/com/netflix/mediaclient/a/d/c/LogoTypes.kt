package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

/** Schema type helper used by the generated selections of this package. */
object LogoTypes {
    object Sizes {
        fun logoSizeType(): EnumType = EnumType("CLCSLogoSize", LogoSize.entries.filter { it != LogoSize.UNKNOWN__ }.map { it.value })
    }
}
