/*
 * Sends this game's metadata in the HelpMetadata mutation and reads back the help page's URL.
 * serializeVariables writes the single input object by hand. The companion's ADAPTER and
 * ROOT_FIELD describe the response, a nullable helpMetadata object holding a nullable url, and
 * every instance shares them.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.Fields
import com.netflix.nfgsdk.internal.graphql.data.type.GameMetadata
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

/**
 * Asks for the help page of this game (helpMetadata), sending the game's versions, the device's state
 * and the attributes the game set for player support. The answer carries the page's URL.
 */
data class HelpMetadataMutation(
  val input: GameMetadata,
) : Mutation<HelpMetadataMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Everything below is written inside input until the final endObject, so that call must stay
    // last.
    writer.name("input").beginObject()
    // gameId is always written. Each later field is written only when it is Optional.Present, so
    // Absent leaves out the key, while Present(null) writes a JSON null.
    writer.name("gameId").value(input.gameId)
    (input.gameAppVersion as? Optional.Present)?.let { writer.name("gameAppVersion"); NullableStringAdapter.toJson(writer, customScalarAdapters, it.value) }
    (input.gameAppBuildVersion as? Optional.Present)?.let { writer.name("gameAppBuildVersion"); NullableStringAdapter.toJson(writer, customScalarAdapters, it.value) }
    (input.helpMetadata as? Optional.Present)?.let { entries ->
      writer.name("helpMetadata").beginArray()
      // Each entry becomes a {key, value} object using the key's rawValue, in list order. An empty
      // list still writes helpMetadata as [].
      entries.value.forEach { writer.beginObject().name("key").value(it.key.rawValue).name("value").value(it.value).endObject() }
      writer.endArray()
    }
    (input.gameAppAttributes as? Optional.Present)?.let { attributes ->
      writer.name("gameAppAttributes").beginArray()
      // Attributes use name instead of key but follow the same order and the same empty-list rule.
      attributes.value.forEach { writer.beginObject().name("name").value(it.name).name("value").value(it.value).endObject() }
      writer.endArray()
    }
    writer.endObject()
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(val helpMetadata: HelpMetadata?) : Mutation.Data {
    fun helpMetadata(): HelpMetadata? = helpMetadata
  }

  data class HelpMetadata(val url: String?) {
    fun url(): String? = url
  }

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String = "HelpMetadata"

    const val OPERATION_NAME: String = "HelpMetadata"

    val OPERATION_DOCUMENT: String
      get() = "mutation HelpMetadata(\$input: GameMetadata!) { helpMetadata(input: \$input) { url } }"

    /**
     * The three Fields arguments must stay in step: response keys paired with their adapters, the
     * value's fields in that same order, and a builder that reads by index, so it[0] is url.
     */
    private val HELP_METADATA: Adapter<HelpMetadata> =
      Fields(listOf("url" to NullableStringAdapter), { listOf(it.url) }, { HelpMetadata(it[0]) })

    /**
     * helpMetadata is read as a nullable object, so a null in the response gives Data(null).
     */
    override val ADAPTER: Adapter<Data> =
      Fields<Data>(listOf("helpMetadata" to HELP_METADATA.obj().nullable()), { listOf(it.helpMetadata) }, { Data(it[0]) }).obj()

    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(listOf(CompiledField.Builder("helpMetadata", MutationType.type)
        .selections(listOf(CompiledField.Builder("url", GraphQLString.type).build())).build()))
      .build()
  }
}
