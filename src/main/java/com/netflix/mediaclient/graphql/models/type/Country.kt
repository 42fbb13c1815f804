package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object CLCSCountry, a country a phone number can be entered for.
 */
class Country {
    companion object {
        @JvmField
        val type: ObjectType = ObjectType.Builder("CLCSCountry").build()
    }
}
