/*
 * Holds the IrmaTitleCardWithCharacterEntityTreatment schema object type as a single shared
 * ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Irma treatment for `TitleCardWithCharacter` entities.
 */
class IrmaTitleCardWithCharacterEntityTreatment {
  companion object {
    /**
     * Built once, on first companion access, from the four interface holders that the boxshot
     * treatments also use.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "IrmaTitleCardWithCharacterEntityTreatment"
    ).interfaces(listOf(add.getMetric.set(), isSuccess.getMetric.putMetric(), LoggingSource.type, prepareForSending.putMetric.CompositeMetrics())).build()
  }
}
