package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.Command as LoggingCommand

object LoggingAdapters {
    object LoggingCommandAdapter : Adapter<LoggingCommand> {
        const val ID: Int = 8
        private val responseNames = listOf("__typename", "loggingCommand")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggingCommand {
            var typename: String? = null
            var loggingCommand: String? = null
            // Fields may arrive in any order; the loop ends once selectName matches neither name
            // in responseNames.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A field error on loggingCommand is read as null.
                    1 -> loggingCommand = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws through missingField, while a missing or failed
            // loggingCommand stays null.
            return LoggingCommand(
                __typename = typename ?: missingField(reader, "__typename"),
                loggingCommand = loggingCommand
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LoggingCommand
        ) {
            // Both names are always written, so a null loggingCommand is emitted as an explicit
            // null rather than left out.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("loggingCommand")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.loggingCommand)
        }
    }
}
