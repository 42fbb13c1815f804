package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * VersionInfoInputAdapter writes the four version fields of the synthetic-allocation payload
 * under this name.
 */
typealias VersionInfoInput = SyntheticAllocationPayload
