/*
 * Defines an Apollo GraphQL query named NgpCurrentPlatformGame that takes no variables and fetches
 * the current platform game: release status, sunset details, signup trial status, and the game
 * itself with a 200-wide app icon. The companion object holds the query text, the compiled root
 * field and the response adapter. The instance methods only return these, so every instance
 * behaves the same.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.CurrentPlatformGameResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PlatformGameSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

class SystemMetricsCollector: Query<SystemMetricsCollector.Data> {
    override fun id(): String {
        return "d766c475-5817-4ad9-a7e8-fa16e7e59cca"
    }

    /**
     * All instances compare equal and share one hash because the query has no variables, so any
     * two instances describe the same request.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun document(): String {
        return Definition.document()
    }

    override fun name(): String {
        return "NgpCurrentPlatformGame"
    }

    data class Data(
        val ngpCurrentPlatformGame: NgpCurrentPlatformGame?
    ) : Query.Data

    /**
     * Every field is nullable, so a response may leave out any of these sections.
     */
    data class NgpCurrentPlatformGame(
        val ngpReleaseStatus: ErrorDetails?,
        val ngpGameSunset: NgpGameSunset?,
        val ngpSignupConfig: NgpSignupConfig?,
        val game: Game?
    )

    data class NgpGameSunset(
        val ngpSunsetDate: Any?,
        val ngpDisplaySunsetWarning: Boolean?
    )

    data class NgpSignupConfig(
        val gameTrialStatus: NGP_GameTrialStatus?
    )

    /**
     * gameId and hasBeenPlayed are non-null, so the adapter must always find them in the game
     * object.
     */
    data class Game(
        val gameId: Int,
        val title: String?,
        val artwork: Artwork?,
        val hasBeenPlayed: Boolean
    )

    data class Artwork(
        val url: String?,
        val key: String?
    )

    companion object Definition : ExecutableDefinition<Data> {
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = QueryType.type
        ).selections(PlatformGameSelections.selections()).build()

        /**
         * obj() wraps the adapter so that it reads the response as a JSON object into Data.
         */
        override val ADAPTER: Adapter<Data> = CurrentPlatformGameResponseAdapter.CurrentPlatformGameAdapter.obj()

        fun document(): String {
            // The artwork arguments are fixed in the text. The selected fields must stay in step
            // with the root field selections and with the adapter.
            return "query NgpCurrentPlatformGame { ngpCurrentPlatformGame { ngpReleaseStatus ngpGameSunset { ngpSunsetDate ngpDisplaySunsetWarning } ngpSignupConfig { gameTrialStatus } game { gameId title artwork(params: { artworkType: APP_ICON dimension: { width: 200 }  } ) { url key } hasBeenPlayed } } }"
        }
    }

    override fun rootField(): CompiledField {
        return ROOT_FIELD
    }

    override fun adapter(): Adapter<Data> {
        return ADAPTER
    }

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // no op
    }
}
