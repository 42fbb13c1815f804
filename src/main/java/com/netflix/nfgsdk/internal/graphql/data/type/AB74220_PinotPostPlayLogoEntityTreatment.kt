/*
 * Describes a schema object type implementing prepareForSending interface, built once at companion
 * initialization and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotPostPlayLogoEntityTreatment {
  companion object {
    private val metric = ObjectType.Builder("AB74220_PinotPostPlayLogoEntityTreatment").interfaces(listOf(
      prepareForSending.type(),
    )).build()

    fun type() : ObjectType = metric
    }

  }
