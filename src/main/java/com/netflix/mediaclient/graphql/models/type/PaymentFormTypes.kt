package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/*
 * Schema type helpers of the payment form selections, in the `X.type()` form those selections call.
 */

/** Scalar Boolean. */
class BooleanType {
    companion object {
        fun type(): CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}

/** Schema interface CLCSComponent, a component referred to by its key. */
class ComponentType {
    companion object {
        fun type(): InterfaceType = InterfaceType.Builder("CLCSComponent").build()
    }
}

/** Schema object CLCSPaymentSelectOption, one payment subtype the form offers. */
class PaymentSelectOptionType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSPaymentSelectOption").build()
    }
}

/** Schema interface CLCSPhoneInputLike, met by CLCSPhoneInput and CLCSPhoneInputProperties. */
class PhoneInputLikeType {
    companion object {
        fun type(): InterfaceType = InterfaceType.Builder("CLCSPhoneInputLike").build()
    }
}

/** Schema object CLCSStringField. */
class StringFieldType {
    companion object {
        fun type(): ObjectType = CLCSStringField.type
    }
}
