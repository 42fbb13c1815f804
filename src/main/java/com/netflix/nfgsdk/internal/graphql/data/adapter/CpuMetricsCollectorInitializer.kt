/*
 * Builds three Fields adapters bottom-up: environment, then player, then the root, each reading
 * its listed fields by index and constructing the query's classes. Every player and environment
 * field is fetched with required, so an absent or null one throws IllegalStateException. Only the
 * root's ngpCurrentPlayer is wrapped in nullable(), so a JSON null there gives Data(null).
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerEnvironmentQuery

/**
 * Response adapters of [CurrentPlayerEnvironmentQuery] (NgpCurrentPlayerEnvironment), under the name
 * the query imports. The player and its environment have only non-null fields; the player is null.
 */
object CpuMetricsCollectorInitializer {
  /**
   * Declared above the player adapter, which calls EnvironmentAdapter.obj() while initializing;
   * object properties initialize top to bottom, so this order matters.
   */
  private val EnvironmentAdapter: Adapter<CurrentPlayerEnvironmentQuery.Environment> = Fields(
    listOf("environmentId" to StringAdapter, "environmentName" to StringAdapter, "productionEnvironment" to BooleanAdapter),
    { listOf(it.environmentId, it.environmentName, it.productionEnvironment) },
    { CurrentPlayerEnvironmentQuery.Environment(it.required(0), it.required(1), it.required(2)) },
  )

  private val NgpCurrentPlayerAdapter: Adapter<CurrentPlayerEnvironmentQuery.NgpCurrentPlayer> = Fields(
    listOf("id" to StringAdapter, "testPlayer" to BooleanAdapter, "environment" to EnvironmentAdapter.obj()),
    { listOf(it.id, it.testPlayer, it.environment) },
    { CurrentPlayerEnvironmentQuery.NgpCurrentPlayer(it.required(0), it.required(1), it.required(2)) },
  )

  val DataAdapter: Adapter<CurrentPlayerEnvironmentQuery.Data> = Fields(
    listOf("ngpCurrentPlayer" to NgpCurrentPlayerAdapter.obj().nullable()),
    { listOf(it.ngpCurrentPlayer) },
    { CurrentPlayerEnvironmentQuery.Data(it[0]) },
  )
}
