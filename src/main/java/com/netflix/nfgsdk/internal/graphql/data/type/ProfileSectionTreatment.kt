/*
 * Holds the descriptor for the GraphQL object type PinotProfileSectionTreatment, which declares a
 * single interface taken from PinotBaseSectionTreatment. It is built once, on first companion
 * access, and shared by both accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

public class ProfileSectionTreatment {
  public companion object {
    private val typeValue: ObjectType = ObjectType.Builder("PinotProfileSectionTreatment").interfaces(
        listOf(PinotBaseSectionTreatment.interfaceType())).build()

    public fun type(): ObjectType = typeValue

    public fun objectType(): ObjectType = type()
  }
}
