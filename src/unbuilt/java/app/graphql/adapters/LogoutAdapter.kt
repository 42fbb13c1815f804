/*
 * Reads and writes LogoutData, whose only field, ngpLogout, is a nullable object parsed by
 * LogoutResultAdapter. If the name is never matched, ngpLogout stays null.
 */
package app.graphql.adapters

import app.graphql2.LogoutData
import app.graphql2.SessionResponse
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LogoutAdapter : com.apollographql.apollo3.api.Adapter<LogoutData> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): LogoutData {
        var ngpLogout: SessionResponse? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so its adapter can read it as a whole, and
                // nullable() turns a JSON null into a Kotlin null.
                0 -> ngpLogout = LogoutResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LogoutData(
            ngpLogout = ngpLogout
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: LogoutData) {
        writer.name("ngpLogout")
        // This uses the same wrapped adapter as fromJson, so a null ngpLogout is written as a JSON
        // null under the name.
        LogoutResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLogout)
    }

    private val RESPONSE_NAMES = listOf("ngpLogout")
}
