/*
 * Declares the schema object type Profile, which implements Value.interfaceType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Object representing a user profile
 */
class Profile() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("Profile").interfaces(
        listOf(
            Value.interfaceType
        )
    ).build()

    /**
     * Getter alias that returns the same objectType instance on every read.
     */
    val type: ObjectType get() = objectType
  }
}
