/*
 * Describes the ConsumerCountry object type, which is declared to implement the interface returned
 * by CountryInterfaceType.type().
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class ConsumerCountryType() {
    companion object {
        /**
         * CountryInterfaceType.type() is called while this companion initializes, so that
         * descriptor is built first.
         */
        private val type: ObjectType = ObjectType.Builder("ConsumerCountry").interfaces(listOf(CountryInterfaceType.type())).build()

        public fun type(): ObjectType {
            return type
        }
    }
}
