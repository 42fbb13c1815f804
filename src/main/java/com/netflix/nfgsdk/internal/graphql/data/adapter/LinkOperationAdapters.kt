/*
 * Turns the server's JSON answers to the link query and the link-generating mutation into their
 * data classes, and writes the variables each one sends. Each response adapter reads its single
 * root field into plain maps with AnyAdapter. It then builds the result from those maps, choosing
 * the typed branch by comparing __typename with fixed names. ReadAdapter refuses to write response
 * data, so these adapters only read. The variables writers emit names without opening an object,
 * so the caller must already have opened the variables object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkMutation
import com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields

/** The value of the one root field [name] of an operation's data (opened by obj()), as JSON maps; null when absent. */
@Suppress("UNCHECKED_CAST")
private fun JsonReader.rootField(name: String): Map<String, Any?>? {
  // Every other name is skipped, so the reader finishes at the end of the object. A repeated name
  // replaces the earlier value, but a later null does not clear it. A root value that is not a
  // JSON object makes the cast throw.
  var value: Map<String, Any?>? = null
  while (hasNext()) {
    if (nextName() != name) skipValue() else if (peek() == JsonReader.Token.NULL) nextNull() else value = AnyAdapter.fromJson(this, CustomScalarAdapters.Empty) as Map<String, Any?>
  }
  return value
}

/**
 * An absent key gives null, and a value of another JSON type makes the cast throw.
 */
@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.obj(name: String): Map<String, Any?>? = this[name] as Map<String, Any?>?

private fun Map<String, Any?>.string(name: String): String? = this[name] as String?

/** Response data of the link operations is only read from the server's answers. */
private abstract class ReadAdapter<T> : Adapter<T> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
    throw UnsupportedOperationException("response data of the link operations is only read")
}

/** fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon { ... } } */
private fun playerFields(player: Map<String, Any?>): PlayerFields = PlayerFields(
  player.string("id")!!,
  player.obj("publicIdentity")?.let { PlayerFields.PublicIdentity(it.obj("handle")?.let { h -> PlayerFields.Handle(h.string("fullHandle")) }) },
  player.obj("profileIcon")?.let {
    // The branch is chosen by which keys are present, not by __typename. A url makes the icon
    // branch and a message makes the error branch, and both may be set at once. The icon's
    // __typename and the player's id must be present, or !! throws.
    PlayerFields.ProfileIcon(it.string("__typename")!!,
      it["url"]?.let { url -> PlayerFields.OnNGPPlayer_ProfileIcon(url) },
      it.string("message")?.let { message -> PlayerFields.OnNGPPlayer_ProfileIconUnavailableError(message) })
  },
)

object GetLinkContextQueryResponseAdapter {
  val Data: Adapter<GetLinkContextQuery.Data> = object : ReadAdapter<GetLinkContextQuery.Data>() {
    // Each branch is filled only when __typename equals its name. For example,
    // {"__typename":"NGPLinks_LinkNotFoundError","developerMessage":"gone"} gives
    // NotFoundError("gone"), with the success and LinkError branches null. An unknown typename
    // leaves all three branches null, and a null or absent root field gives Data(null).
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLinkContextQuery.Data =
      GetLinkContextQuery.Data(reader.rootField("ngpLinks_getLinkContext")?.let { context ->
        val typename = context.string("__typename")!!
        GetLinkContextQuery.LinkContext(
          typename,
          context.obj("link")?.takeIf { typename == "NGPLinks_GetLinkContextSuccess" }?.let { link ->
            GetLinkContextQuery.OnSuccess(GetLinkContextQuery.Link(
              link.obj("player")?.let { GetLinkContextQuery.Player(it.string("__typename")!!, playerFields(it)) },
              link.string("payload"),
            ))
          },
          context.takeIf { typename == "NGPLinks_LinkNotFoundError" }?.let { GetLinkContextQuery.NotFoundError(it.string("developerMessage")) },
          context.takeIf { typename == "NGPLinks_LinkError" }?.let { GetLinkContextQuery.LinkError(it.string("developerMessage")) },
        )
      })
  }
}

object GetLinkContextQueryVariablesAdapter {
  /**
   * Only url is written, as a name and value inside the variables object the caller has opened.
   */
  fun serializeVariables(writer: JsonWriter, value: GetLinkContextQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("url").value(value.url)
  }
}

object GenerateLinkMutationResponseAdapter {
  val Data: Adapter<GenerateLinkMutation.Data> = object : ReadAdapter<GenerateLinkMutation.Data>() {
    // Reads the same way as the link query: the __typename of ngpLinks_generateLink must be
    // present and picks at most one of the three branches.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateLinkMutation.Data =
      GenerateLinkMutation.Data(reader.rootField("ngpLinks_generateLink")?.let { link ->
        val typename = link.string("__typename")!!
        GenerateLinkMutation.GenerateLink(
          typename,
          link.takeIf { typename == "NGPLinks_GenerateLinkSuccess" }?.let {
            GenerateLinkMutation.OnGenerateLinkSuccess(it.obj("link")?.let { l -> GenerateLinkMutation.Link(l.string("url")) })
          },
          link.takeIf { typename == "NGPLinks_PayloadSizeLimitExceededError" }?.let { GenerateLinkMutation.OnPayloadSizeLimitExceeded(it.string("developerMessage")) },
          link.takeIf { typename == "NGPLinks_LinkError" }?.let { GenerateLinkMutation.OnGenerateLinkError(it.string("developerMessage")) },
        )
      })
  }
}

object GenerateLinkMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: GenerateLinkMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input").beginObject()
    val payload = value.input.payload
    // Absent writes an empty input object, Present(null) writes "payload": null, and Present with
    // a value writes that value.
    if (payload is Optional.Present) payload.value.let { if (it == null) writer.name("payload").nullValue() else writer.name("payload").value(it) }
    writer.endObject()
  }
}
