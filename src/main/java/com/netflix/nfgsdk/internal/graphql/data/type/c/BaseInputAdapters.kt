package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter

/*
 * The base adapters that the untyped input adapters of this package (`Adapter<Any>`, writing
 * `Optional.Present<Any?>`) name: the typed adapters of those base inputs, under the callers' names.
 */

/** The event base (`ApiEnd`), as `ApiEndAdapter` writes it. */
@Suppress("UNCHECKED_CAST")
val EventBaseInputAdapter: Adapter<Any> = ApiEndAdapter as Adapter<Any>

/** The metric base (`getControllerCharacteristics`), as `getControllerCharacteristicsAdapter` writes it. */
@Suppress("UNCHECKED_CAST")
val MetricBaseInputAdapter: Adapter<Any> = getControllerCharacteristicsAdapter as Adapter<Any>

/** The button capabilities (`Operation`), as `OperationAdapter` writes them. */
@Suppress("UNCHECKED_CAST")
val CapabilitiesByButtonInputAdapter: Adapter<Any> = OperationAdapter as Adapter<Any>
