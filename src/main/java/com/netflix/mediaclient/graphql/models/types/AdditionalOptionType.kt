/*
 * Exposes a payment additional option's schema type by delegation.
 */
package com.netflix.mediaclient.graphql.models.types

import com.apollographql.apollo.api.ObjectType
import com.netflix.mediaclient.a.d.c.PaymentSelectAdditionalOption

/**
 * Schema object CLCSPaymentSelectAdditionalOption, whose type [PaymentSelectAdditionalOption] holds.
 */
class AdditionalOptionType {
    companion object {
        /**
         * Builds nothing itself; each call defers to PaymentSelectAdditionalOption.
         */
        fun type(): ObjectType = PaymentSelectAdditionalOption.type()
    }
}
