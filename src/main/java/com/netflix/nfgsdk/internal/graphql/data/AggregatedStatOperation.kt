package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation that reads one aggregated stat by name; AggregatedStatOperationVariablesAdapter writes it.
 */
interface AggregatedStatOperation {
    val aggregatedStatName: String
}
