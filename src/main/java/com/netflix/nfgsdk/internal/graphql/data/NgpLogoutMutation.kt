/*
 * Describes a GraphQL mutation with no variables for Apollo Kotlin. The companion holds the
 * response adapter, the compiled root field and the operation text, and the instance methods hand
 * those same shared objects to the Apollo runtime. A response is parsed through the adapter into
 * Data, whose nullable ngpLogout holds a __typename plus one holder per inline fragment. The
 * operation carries no state, so every instance is interchangeable, and its equals and hashCode
 * reflect that. The nested result classes compare field by field, like data classes.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLogoutMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpLogoutMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

class NgpLogoutMutation : Mutation<NgpLogoutMutation.Data> {
    /**
     * The companion is the static definition, so ADAPTER and ROOT_FIELD can be reached without an
     * instance. The instance's adapter() and rootField() return these same private objects rather
     * than building new ones.
     */
    companion object OperationDefinition : ExecutableDefinition<Data> {
        override val ADAPTER: Adapter<Data>
            get() = dataAdapter
        /**
         * Built once when the companion is initialized; obj() wraps the response adapter so that
         * it reads Data as a JSON object.
         */
        private val dataAdapter: Adapter<Data> = NgpLogoutMutationResponseAdapter.Data.obj()

        override val ROOT_FIELD: CompiledField
            get() = dataField
        /**
         * The root field is named data and typed as the mutation root. Its selections come from a
         * separate selections object, and they must match the text in document() or parsing and
         * the request will disagree.
         */
        private val dataField: CompiledField = CompiledField.Builder(
          name = "data",
          type = MutationType.type
        ).selections(NgpLogoutMutationSelections.root).build()

        /**
         * The text selects __typename at both levels so the parser can tell which inline fragment
         * applies. The success branch yields message and the failure branch yields reason.
         */
        fun document(): String =
                "mutation NgpLogout { ngpLogout { __typename ... on NGPLogoutSuccess { __typename message } ... on NGPLogoutFailure { __typename reason } } }"
    }

    /**
     * Returns a constant operation id that does not depend on any instance state.
     */
    override fun id(): String = "5d66034d-5907-439c-9533-a0a176ba40cf"

    override fun document(): String = OperationDefinition.document()

    override fun name(): String = "NgpLogout"

    override fun adapter(): Adapter<Data> = dataAdapter

    override fun rootField(): CompiledField = dataField

    /**
     * With no fields, any two instances of this class are equal. hashCode uses the class hash so
     * that equal objects share one hash.
     */
    override fun equals(other: Any?): Boolean {
      return other != null && other::class == this::class
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
      // The mutation has no variables.
    }

    /**
     * Data is the parsed response root. ngpLogout is nullable, and equals compares it by value, so
     * two parsed responses with equal content are equal.
     */
    class Data(
        val ngpLogout: NgpLogout?
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }

            if (ngpLogout != other.ngpLogout) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = ngpLogout?.hashCode() ?: 0

        override fun toString(): String = "Data(ngpLogout=$ngpLogout)"
    }

    /**
     * The document requests message only on NGPLogoutSuccess and reason only on NGPLogoutFailure,
     * each through its own inline fragment. Callers can tell the outcome by checking which holder
     * is non-null, or by reading __typename.
     */
    class NgpLogout(
        val __typename: String,
        val onNGPLogoutSuccess: OnNGPLogoutSuccess?,
        val onNGPLogoutFailure: OnNGPLogoutFailure?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is NgpLogout) {
                return false
            }

            if (__typename != other.__typename) {
                return false
            }

            if (onNGPLogoutSuccess != other.onNGPLogoutSuccess) {
                return false
            }

            if (onNGPLogoutFailure != other.onNGPLogoutFailure) {
                return false
            }

            return true
        }

        /**
         * Combines the fields with the usual multiplier 31, with null counting as 0. For example,
         * a __typename hash of 97 with both holders null gives (31*97+0)*31+0 = 93217; Int
         * overflow simply wraps.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onNGPLogoutSuccess?.hashCode() ?: 0)
            result = 31 * result + (onNGPLogoutFailure?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "NgpLogout(__typename=$__typename, onNGPLogoutSuccess=$onNGPLogoutSuccess, onNGPLogoutFailure=$onNGPLogoutFailure)"
    }

    class OnNGPLogoutSuccess(
        val __typename: String,
        val message: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OnNGPLogoutSuccess) {
                return false
            }

            if (__typename != other.__typename) {
                return false
            }

            if (message != other.message) {
                return false
            }

            return true
        }

        /**
         * For __typename "a" (hash 97) and message "b" (hash 98), this gives 31*97+98 = 3105.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String =
                "OnNGPLogoutSuccess(__typename=$__typename, message=$message)"
    }

    class OnNGPLogoutFailure(
        val __typename: String,
        val reason: String
    ) {
        /**
         * An OnNGPLogoutSuccess never equals this class even when it holds the same strings,
         * because the type check fails first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OnNGPLogoutFailure) {
                return false
            }

            if (__typename != other.__typename) {
                return false
            }

            if (reason != other.reason) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + reason.hashCode()
            return result
        }

        override fun toString(): String =
                "OnNGPLogoutFailure(__typename=$__typename, reason=$reason)"
    }
}
