/*
 * Writes the two variables of LeaderboardEntriesQuery, leaderboardName and then maxEntries, as
 * name/value pairs into an object the caller has already opened; nothing here begins or ends that
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesQuery as LeaderboardEntriesQuery

object LeaderboardInputWriter {
    fun write(writer: JsonWriter, input: LeaderboardEntriesQuery, adapters: CustomScalarAdapters) {
        // leaderboardName: String!
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, adapters, input.leaderboardName)

        // maxEntries: Int!
        writer.name("maxEntries")
        IntAdapter.toJson(writer, adapters, input.maxEntries)
    }
}
