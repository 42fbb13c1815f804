package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.present

/**
 * The adapter facade that the generated input adapters call: `_present` wraps an adapter in Apollo's
 * PresentAdapter, which writes the value of an Optional.Present.
 */
object Adapters {
  fun <T> _present(adapter: Adapter<T>): PresentAdapter<T> = adapter.present()
}
