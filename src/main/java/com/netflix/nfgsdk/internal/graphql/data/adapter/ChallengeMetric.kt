/*
 * Writes the query's single variable, leaderboardName, as one JSON name/value pair; the caller
 * must open the enclosing object before this call and close it afterward.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery

object ChallengeMetric {
    fun write(writer: JsonWriter, collector: LeaderboardQuery, adapters: CustomScalarAdapters) {
        // leaderboardName: String!
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, adapters, collector.leaderboardName)
    }
}
