package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

/** Schema type helper used by the generated selections of this package. */
object EnumTypes {
    object Arrangement {
        fun arrangementType(): EnumType = EnumType("CLCSButtonGroupArrangement", listOf("START", "END", "SPACE_BETWEEN", "FILL", "STACK"))
    }
}
