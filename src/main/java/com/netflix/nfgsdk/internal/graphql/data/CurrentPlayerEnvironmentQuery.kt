/*
 * Describes a GraphQL query with no variables that asks for the current player's id, test-player
 * flag and environment details. The instance methods hand the query client the shared root field,
 * adapter and document text kept in the companion object, and the adapter turns the response into
 * Data. Since the query carries no state, equals and hashCode depend only on the class, so any two
 * instances compare equal and hash alike.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpCurrentPlayerEnvironmentQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete

class CurrentPlayerEnvironmentQuery() : Query<CurrentPlayerEnvironmentQuery.Data> {
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * ngpCurrentPlayer is nullable, so a null value for that field in the response still yields a
     * Data object.
     */
    data class Data(
        val ngpCurrentPlayer: NgpCurrentPlayer?
    ) : Query.Data

    data class NgpCurrentPlayer(
        val id: String,
        val testPlayer: Boolean,
        val environment: Environment
    )

    data class Environment(
        val environmentId: String,
        val environmentName: String,
        val productionEnvironment: Boolean
    )

    override fun id(): String = "ee6d32a7-07b3-4e4f-aff5-cb99646d6923"

    override fun document(): String = Definition.document()

    override fun name(): String = "NgpCurrentPlayerEnvironment"

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * The body is empty because the document declares no variables, whatever the withKeys flag
     * says.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: kotlin.Boolean
    ) {
        // This operation has no variables to write.
    }

    /**
     * ROOT_FIELD and ADAPTER are built once when the companion is first used, and every instance
     * returns these same objects.
     */
    public companion object Definition : ExecutableDefinition<CurrentPlayerEnvironmentQuery.Data> {
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = FirstTimeUserExperienceStepComplete.query
        ).selections(NgpCurrentPlayerEnvironmentQuerySelections.fields()).build()

        override val ADAPTER: Adapter<Data> = CpuMetricsCollectorInitializer.DataAdapter.obj()

        /**
         * This text is sent as the operation, and its selections match the fields of
         * NgpCurrentPlayer and Environment one for one.
         */
        fun document(): String =
            "query NgpCurrentPlayerEnvironment { ngpCurrentPlayer { id testPlayer environment { environmentId environmentName productionEnvironment } } }"
    }
}
