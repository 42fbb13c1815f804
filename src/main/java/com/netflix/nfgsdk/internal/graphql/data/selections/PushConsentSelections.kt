/*
 * Describes the two push consent mutations. Both are built by one private helper, and they differ
 * only in the root field name and the result type.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean

/** <root>(...) { infos { success } }: what both push consent mutations select. */
private fun consent(root: String, type: String): List<CompiledSelection> = listOf(
  CompiledField.Builder(root, ObjectType.Builder(type).build()).selections(listOf(
    CompiledField.Builder("infos", ObjectType.Builder("PushConsentInfo").build().list()).selections(listOf(
      CompiledField.Builder("success", GraphQLBoolean.type).build())).build())).build())

/** The revoke mutation's selections. */
object RootSelections {
  // Each call runs consent() again and builds new objects, since no list is kept. infos is a
  // nullable list and success a nullable Boolean.
  fun fields(): List<CompiledSelection> = consent("revokePushConsent", "RevokePushConsentResponse")
}

/** The register mutation's selections. */
object MetricSelections {
  /**
   * Returns the same tree as fields(), only under registerPushConsent.
   */
  fun metricFields(): List<CompiledSelection> = consent("registerPushConsent", "RegisterPushConsentResponse")
}
