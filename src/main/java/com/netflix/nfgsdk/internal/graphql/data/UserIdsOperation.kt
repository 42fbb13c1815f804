package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation that asks about players by their ids; InitializerUserIdsSerializer writes them.
 */
interface UserIdsOperation {
    val userIds: List<String>
}
