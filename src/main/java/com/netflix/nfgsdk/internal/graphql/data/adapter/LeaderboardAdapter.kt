/*
 * Writes a LeaderboardOperation's two variables, leaderboardName as a string and maxEntries as a
 * JSON number, as consecutive fields of an object the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardOperation

object LeaderboardAdapter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        value: LeaderboardOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
        // Fields come out in call order; each name call needs exactly one value write after it.
        writer.name("maxEntries")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxEntries)
    }
}
