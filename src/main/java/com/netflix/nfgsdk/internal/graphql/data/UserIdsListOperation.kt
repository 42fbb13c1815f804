package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation that asks about a list of players by id; NextUserIdsSerializer writes them.
 */
interface UserIdsListOperation {
    val userIds: List<String>
}
