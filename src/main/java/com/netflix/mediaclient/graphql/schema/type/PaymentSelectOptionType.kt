/*
 * Describes the CLCSPaymentSelectOption object type, declared to implement the interface from
 * PaymentOptionInterfaceType.type().
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class PaymentSelectOptionType() {
    companion object {
        /**
         * Initializing this companion calls PaymentOptionInterfaceType.type(), so that descriptor
         * is built first.
         */
        private val type: ObjectType = ObjectType.Builder("CLCSPaymentSelectOption").interfaces(listOf(PaymentOptionInterfaceType.type())).build()

        public fun type(): ObjectType {
            return type
        }
    }
}
