/*
 * Decodes and encodes an ActionButton and its onPress object for the Apollo runtime.
 * ActionButtonAdapter reads the button's own fields and hands the onPress object to
 * OnPressAdapter. OnPressAdapter takes __typename first, rewinds the reader and lets
 * PressActionAdapter read the same object as a fragment. Encoding mirrors this, writing the
 * fragment's fields flat into the onPress object after __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ActionButtonAdapters {
    object OnPressAdapter : Adapter<ActionButton.OnPress> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionButton.OnPress {
            var typename: String? = null
            // Only __typename is picked out here. The object's other fields are read by the
            // fragment adapter after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from the start.
            reader.rewind()
            val pressAction = PressActionAdapters.PressActionAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required. If it is absent, missingField throws, even though the
            // fragment has already been parsed by then.
            return ActionButton.OnPress(typename ?: missingField(reader, "__typename"), pressAction)
        }

        /**
         * No name is written for the fragment, so its fields go into the same object as
         * __typename, matching how fromJson reads them from one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionButton.OnPress) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            PressActionAdapters.PressActionAdapter.toJson(writer, customScalarAdapters, value.pressAction)
        }
    }

    object ActionButtonAdapter : Adapter<ActionButton> {
        private val RESPONSE_NAMES = listOf("__typename", "displayString", "onPress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionButton {
            var typename: String? = null
            var displayString: String? = null
            var onPress: ActionButton.OnPress? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        // obj(true) buffers the nested object so that OnPressAdapter's rewind can
                        // return to its start.
                        onPress = OnPressAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // onPress is required and throws through missingField when absent, while displayString
            // may stay null.
            return ActionButton(
                typename ?: missingField(reader, "__typename"),
                displayString,
                onPress ?: missingField(reader, "onPress"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionButton) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("displayString")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
            writer.name("onPress")
            OnPressAdapter.obj(true).toJson(writer, customScalarAdapters, value.onPress)
        }
    }
}
