/*
 * Models one GraphQL mutation that withdraws push-notification consent for a single device token,
 * built on Apollo's Mutation API. An instance carries only the token, which serializeVariables
 * passes to a variables adapter. The companion Definition holds the query text, the response
 * adapter and the root field, and all instances share them. A parsed reply becomes nested value
 * classes Data, RevokePushConsent and Info, each compared and hashed by its one property.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.RevokePushConsentResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.RevokePushConsentVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.RootSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

class NgpRevokePushConsentMutation(val pushDeviceToken: String) : Mutation<NgpRevokePushConsentMutation.Data> {
    /**
     * A fixed identifier that is the same for every token, so it names the operation and not one
     * request.
     */
    override fun id(): String {
        return "4bfa8dd0-684e-472e-89ed-983cd5ea8713"
    }

    override fun document(): String {
        return Definition.document()
    }

    override fun name(): String {
        return "NgpRevokePushConsent"
    }

    /**
     * Passes this instance to the variables adapter, which writes pushDeviceToken under the name
     * the query declares; withDefaultValues is not consulted here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        RevokePushConsentVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> {
        return adapter
    }

    override fun rootField(): CompiledField {
        return rootField
    }

    /**
     * Equality and hashCode both depend only on pushDeviceToken, so two mutations for the same
     * token compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is NgpRevokePushConsentMutation) return false
        if (pushDeviceToken != other.pushDeviceToken) return false
        return true
    }

    override fun hashCode(): Int {
        return pushDeviceToken.hashCode()
    }

    override fun toString(): String {
        return "NgpRevokePushConsentMutation(pushDeviceToken=" + pushDeviceToken + ")"
    }

    companion object Definition : ExecutableDefinition<Data> {
        /**
         * Built once per process; obj() turns the data adapter into an object adapter, which reads
         * and writes the whole Data object.
         */
        private val adapter: Adapter<Data> = RevokePushConsentResponseAdapter.DataAdapter.obj()

        /**
         * The root is named "data" and typed as the mutation root, with its child selections taken
         * from RootSelections.
         */
        private val rootField = CompiledField.Builder(
            "data", NgpMutationTypes.MUTATION.type()
        )
            .selections(RootSelections.fields())
            .build()


        override val ADAPTER: Adapter<Data>
            get() = adapter

        override val ROOT_FIELD: CompiledField
            get() = rootField

        fun document(): String {
            // The token is a required String; osType is fixed to ANDROID in the text. Only
            // infos.success is selected, so the response adapter must read exactly that shape.
            return "mutation NgpRevokePushConsent(\$pushDeviceToken: String!) { revokePushConsent(revoke: { token: \$pushDeviceToken osType: ANDROID } ) { infos { success } } }";
        }

    }


    class Data(
        val revokePushConsent: RevokePushConsent
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true;
            }
            if (other !is Data) {
                return false;
            }
            if (revokePushConsent != other.revokePushConsent) {
                return false;
            }
            return true
        }

        override fun hashCode(): Int {
            return revokePushConsent.hashCode()
        }

        override fun toString(): String {
            return "Data(revokePushConsent=" + revokePushConsent + ")"
        }
    }


    /**
     * infos may be null when the server returns no list.
     */
    class RevokePushConsent(
        val infos: List<Info>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true;
            }
            if (other !is RevokePushConsent) {
                return false;
            }
            if (infos != other.infos) {
                return false;
            }
            return true
        }

        override fun hashCode(): Int {
            // A null infos hashes to 0 through Kotlin's nullable hashCode, so it needs no separate
            // null check.
            return infos.hashCode()
        }

        override fun toString(): String {
            return "RevokePushConsent(infos=" + infos + ")"
        }
    }


    /**
     * success is a nullable Boolean, so it holds three states: true, false, or absent.
     */
    class Info(
        val success: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true;
            }
            if (other !is Info) {
                return false;
            }
            if (success != other.success) {
                return false;
            }
            return true
        }

        override fun hashCode(): Int {
            return success.hashCode()
        }

        override fun toString(): String {
            return "Info(success=" + success + ")"
        }
    }

}
