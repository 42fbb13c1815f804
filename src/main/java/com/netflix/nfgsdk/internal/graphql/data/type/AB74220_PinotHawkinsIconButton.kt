/*
 * Describes a schema object type without interfaces, built once and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotHawkinsIconButton {
  companion object {
    private val metric = ObjectType.Builder("AB74220_PinotHawkinsIconButton").build()

    fun type() : ObjectType = metric
    }

  }
