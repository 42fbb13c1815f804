package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/*
 * Schema type helpers of the email-or-phone input selections, in the property form those
 * selections read.
 */

/** Schema object CLCSStringField: the input's country code, ISO code and login id fields. */
object NonNullTypes {
    @JvmField
    val stringType: ObjectType = ObjectType.Builder("CLCSStringField").build()
}

/** The input's size, an enum leaf. */
object SizeTypes {
    @JvmField
    val sizeType: EnumType = EnumType("CLCSEmailPhoneInputSize", listOf())
}

/** One country the input offers. */
object CountryOptionTypes {
    @JvmField
    val countryOptionType: ObjectType = ObjectType.Builder("CLCSCountryOption").build()
}

/** Schema interface CLCSEffect: what runs when the email or phone field changes. */
object FunctionTypes {
    @JvmField
    val functionType: InterfaceType = InterfaceType.Builder("CLCSEffect").build()
}
