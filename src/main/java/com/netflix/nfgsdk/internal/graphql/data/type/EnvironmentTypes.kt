package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The environment a player belongs to (environmentId, environmentName, productionEnvironment).
 */
object EnvironmentTypes {
  object Environment {
    private val type: ObjectType = ObjectType.Builder(name = "NGPEnvironment").build()

    fun type(): ObjectType = type
  }
}
