package com.netflix.nfgsdk.internal.graphql.data.adapter

/**
 * The public users query writes its ids through the first commit's UsersByIdsQueryVariablesAdapter.
 */
internal typealias PublicUsersVariablesAdapter = UsersByIdsQueryVariablesAdapter
