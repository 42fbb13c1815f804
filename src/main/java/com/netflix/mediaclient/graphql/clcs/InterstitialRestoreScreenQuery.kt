/*
 * Defines one GraphQL query that fetches a restore screen for an interstitial, built from a
 * server-state string plus locale and display settings. Apollo identifies it by the fixed id and
 * name and writes the five constructor values through the variables adapter. It then parses the
 * reply with the companion's ADAPTER into Data, whose nullable clcsRestoreScreen holds a typename
 * and a ScreenFragment. Every class here is immutable and compares by value, so two queries built
 * from equal arguments are equal and hash alike.
 */
package com.netflix.mediaclient.graphql.clcs

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.adapter.InterstitialRestoreScreenQuery_ResponseAdapter
import com.netflix.mediaclient.graphql.clcs.adapter.InterstitialRestoreScreenQuery_VariablesAdapter
import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragment
import com.netflix.mediaclient.graphql.clcs.selections.InterstitialRestoreScreenQuery_Selections
import com.netflix.mediaclient.graphql.clcs.type.Format
import com.netflix.mediaclient.graphql.clcs.type.ImageFormat
import com.netflix.mediaclient.graphql.clcs.type.QueryType
import com.netflix.mediaclient.graphql.clcs.type.ResolutionMode

class InterstitialRestoreScreenQuery(
    serverState: String,
    locale: String?,
    format: Format,
    resolutionMode: ResolutionMode,
    imageFormat: ImageFormat,
) : Query<InterstitialRestoreScreenQuery.Data> {

    val serverState: String = serverState

    val locale: String? = locale

    val format: Format = format

    val resolutionMode: ResolutionMode = resolutionMode

    val imageFormat: ImageFormat = imageFormat

    companion object : ExecutableDefinition<Data> {
        /**
         * All instances share this through the companion; obj() wraps the Data response adapter so
         * it reads a JSON object, and adapter() returns this same value.
         */
        override val ADAPTER: Adapter<Data> = InterstitialRestoreScreenQuery_ResponseAdapter.Data.obj()

        /**
         * Root field named data, typed as QueryType, carrying the selection tree from
         * InterstitialRestoreScreenQuery_Selections; rootField() returns it unchanged.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            "data",
            QueryType.Companion.type(),
        ).selections(InterstitialRestoreScreenQuery_Selections.rootSelections()).build()
    }

    /**
     * Fixed id that names this operation; because document() throws, the id and name() are the
     * only ways this class identifies its query.
     */
    override fun id(): String {
        return "5779554d-9980-4a4c-90d6-62b47cabc7df"
    }

    /**
     * Any caller asking for the query text gets IllegalStateException instead of a string.
     */
    override fun document(): String {
        throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }

    override fun name(): String {
        return "InterstitialRestoreScreen"
    }

    /**
     * Delegates variable writing to InterstitialRestoreScreenQuery_VariablesAdapter, handing it
     * this query so it can read the properties above.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
        with(InterstitialRestoreScreenQuery_VariablesAdapter) {
            serializeVariables(writer, this@InterstitialRestoreScreenQuery, customScalarAdapters)
        }
    }

    override fun adapter(): Adapter<Data> {
        return ADAPTER
    }

    override fun rootField(): CompiledField {
        return ROOT_FIELD
    }

    /**
     * Compares the five properties in constructor order and returns false at the first mismatch;
     * locale compares with ==, so two null locales are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is InterstitialRestoreScreenQuery) {
            return false
        } else if (serverState != other.serverState) {
            return false
        } else if (locale != other.locale) {
            return false
        } else if (format != other.format) {
            return false
        } else if (resolutionMode != other.resolutionMode) {
            return false
        } else if (imageFormat == other.imageFormat) {
            return true
        } else {
            return false
        }
    }

    /**
     * Folds the properties with multiplier 31 in the same order equals checks them, so equal
     * queries hash alike. A null locale adds 0: a serverState hash of 1 with a null locale gives
     * 31 before format is added, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result: Int = serverState.hashCode()
        result = result * 31 + if (locale == null) {
            0
        } else {
            locale.hashCode()
        }
        result = result * 31 + format.hashCode()
        result = result * 31 + resolutionMode.hashCode()
        result = result * 31 + imageFormat.hashCode()
        return result
    }

    override fun toString(): String {
        return "InterstitialRestoreScreenQuery(serverState=$serverState, " +
                "locale=$locale, " +
                "format=$format, " +
                "resolutionMode=$resolutionMode, " +
                "imageFormat=$imageFormat)"
    }

    /**
     * Parsed response root; clcsRestoreScreen is nullable, so readers must handle a reply without
     * a screen, and a Data holding null hashes to 0 and equals any other Data holding null.
     */
    class Data(
        clcsRestoreScreen: ClcsRestoreScreen?,
    ) : Query.Data {
        val clcsRestoreScreen: ClcsRestoreScreen? = clcsRestoreScreen

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Data) {
                return false
            } else if (clcsRestoreScreen == other.clcsRestoreScreen) {
                return true
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            return if (clcsRestoreScreen == null) {
                0
            } else {
                clcsRestoreScreen.hashCode()
            }
        }

        override fun toString(): String {
            return "Data(clcsRestoreScreen=$clcsRestoreScreen)"
        }
    }

    /**
     * Holds the object's __typename together with the ScreenFragment parsed from it; equality
     * needs both to match, and the hash is the typename hash times 31 plus the fragment hash.
     */
    class ClcsRestoreScreen(
        __typename: String,
        screenFragment: ScreenFragment,
    ) {
        val __typename: String = __typename

        val screenFragment: ScreenFragment = screenFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ClcsRestoreScreen) {
                return false
            } else if (__typename != other.__typename) {
                return false
            } else if (screenFragment == other.screenFragment) {
                return true
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            var result: Int = __typename.hashCode()
            result = result * 31 + screenFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "ClcsRestoreScreen(__typename=$__typename, screenFragment=$screenFragment)"
        }
    }
}
