/*
 * Reads and writes an SsoToken as a JSON object with one string field, ssoToken. fromJson keeps
 * the last value it matched for that name, and toJson writes the value back under the same name.
 */
package app.graphql.adapters

import app.graphql2.SsoToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SsoTokenAdapter : Adapter<SsoToken> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoToken {
        var ssoToken: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the position of "ssoToken" in RESPONSE_NAMES, and any other result
                // ends the loop.
                0 -> ssoToken = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws if no ssoToken field was matched, so an object without the field fails
        // here instead of producing a token.
        return SsoToken(
            ssoToken = ssoToken!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoToken) {
        writer.name("ssoToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
    }

    private val RESPONSE_NAMES = listOf("ssoToken")
}
