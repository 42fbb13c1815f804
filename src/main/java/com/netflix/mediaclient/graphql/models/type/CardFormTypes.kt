package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType

/*
 * Schema type helpers that the card form selections of this package name, in the
 * `Holder.field.get()` form those selections call.
 */

/** Scalar String, for the card form's required strings. */
object StringScalars {
    object stringType {
        fun get(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}

/** Scalar String, for the card form's optional strings. */
object NullableStringTypes {
    object stringType {
        fun get(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}

/** The card number's format, an enum leaf. */
object CardFormatTypes {
    object cardFormat {
        fun get(): EnumType = EnumType("CLCSCardNumberFormat", listOf())
    }
}

/** An icon of the card form (a card brand). */
object ImageTypes {
    object imageType {
        fun get(): ObjectType = ObjectType.Builder("CLCSImage").build()
    }
}

/** The security code's help dialog. */
object DialogTypes {
    object dialogType {
        fun get(): ObjectType = ObjectType.Builder("CLCSModal").build()
    }
}

/** The EMVCo 3DS device collection configuration of the card form. */
object ThreeDsTypes {
    object threeDsType {
        fun get(): ObjectType = ObjectType.Builder("CLCSCardEmvcoThreeDsDeviceCollectionConfiguration").build()
    }
}
