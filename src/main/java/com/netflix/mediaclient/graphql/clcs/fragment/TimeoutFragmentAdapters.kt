/*
 * Converts a flow-outcome object into a FlowSubmitActionOutcomeFragment and back again. read finds
 * __typename, rewinds to the start of the object, then fills at most one branch. The screen branch
 * hands the whole object to ScreenFragmentAdapter, and the flow-complete branch reads its account
 * through the private AccountAdapter. write mirrors this: __typename first, then the fields of the
 * branch that is set.
 */
package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.fragment.FlowSubmitActionOutcomeFragment

/**
 * Adapter of the flow outcome a submitted action gives (the submit-action adapters name it the
 * timeout fragment): a screen to show next, or the completed flow with its account. Reads a
 * buffered object: the __typename first, then the branch it names from the start again.
 */
object TimeoutFragmentAdapters {
    object TimeoutFragmentAdapter : Adapter<FlowSubmitActionOutcomeFragment> {
        private val TYPENAME = listOf("__typename")
        private val FLOW_COMPLETE_NAMES = listOf("account")
        /**
         * Index 0 is __typename and index 1 is ownerGuid, and AccountAdapter's when matches on
         * these positions, so reordering the list swaps the fields.
         */
        private val ACCOUNT_NAMES = listOf("__typename", "ownerGuid")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlowSubmitActionOutcomeFragment =
            read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlowSubmitActionOutcomeFragment) =
            write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlowSubmitActionOutcomeFragment {
            var typename: String? = null
            // Stops at the first selectName result other than 0; a repeated __typename keeps the
            // last value.
            while (reader.selectName(TYPENAME) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // missingField throws, so past this line typename is non-null, as the constructor
            // below needs.
            if (typename == null) missingField(reader, "__typename")
            var onScreen: FlowSubmitActionOutcomeFragment.OnCLCSScreen? = null
            var onFlowComplete: FlowSubmitActionOutcomeFragment.OnCLCSFlowComplete? = null
            // A typename that matches neither case leaves both branches null, so the result
            // carries only the typename.
            when (typename) {
                "CLCSScreen" -> {
                    // The typename loop has already consumed part of the object; rewinding lets
                    // the screen adapter read every field, __typename included.
                    reader.rewind()
                    onScreen = FlowSubmitActionOutcomeFragment.OnCLCSScreen(ScreenFragmentAdapters.ScreenFragmentAdapter.fromJson(reader, customScalarAdapters))
                }
                "CLCSFlowComplete" -> {
                    reader.rewind()
                    var account: FlowSubmitActionOutcomeFragment.Account? = null
                    // Reads until a name outside FLOW_COMPLETE_NAMES; account stays null when it
                    // is absent or when its JSON value is null.
                    while (true) {
                        when (reader.selectName(FLOW_COMPLETE_NAMES)) {
                            0 -> account = AccountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    onFlowComplete = FlowSubmitActionOutcomeFragment.OnCLCSFlowComplete(account)
                }
            }
            return FlowSubmitActionOutcomeFragment(typename, onScreen, onFlowComplete)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlowSubmitActionOutcomeFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The screen fragment's fields go straight into this object, not under a key, matching
            // how read parses them from the same object.
            value.onCLCSScreen?.let { ScreenFragmentAdapters.ScreenFragmentAdapter.toJson(writer, customScalarAdapters, it.screenFragment) }
            value.onCLCSFlowComplete?.let {
                writer.name("account")
                // obj() supplies the account's braces, and nullable() writes JSON null when
                // account is null.
                AccountAdapter.obj().nullable().toJson(writer, customScalarAdapters, it.account)
            }
        }

        private object AccountAdapter : Adapter<FlowSubmitActionOutcomeFragment.Account> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlowSubmitActionOutcomeFragment.Account {
                var typename: String? = null
                var ownerGuid: String? = null
                while (true) {
                    when (reader.selectName(ACCOUNT_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> ownerGuid = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Either field that never appeared makes missingField throw, so an Account never
                // holds a null; a field that appears twice keeps its last value.
                return FlowSubmitActionOutcomeFragment.Account(
                    typename ?: missingField(reader, "__typename"),
                    ownerGuid ?: missingField(reader, "ownerGuid"),
                )
            }

            /**
             * Writes only the two members; the braces come from the obj() wrapper in write.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlowSubmitActionOutcomeFragment.Account) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("ownerGuid")
                StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)
            }
        }
    }
}
