package com.netflix.nfgsdk.internal.graphql.data

/**
 * A query for users by their ids; UsersByIdsQueryVariablesAdapter writes them.
 */
interface UsersByIdsQuery {
    val userIds: List<String>
}
