/*
 * Converts the SentInvitationsQuery response between JSON and its data classes, using the same
 * field names in both directions. Data flows from CurrentPlayerAdapter into the buffered
 * ngpCurrentPlayer object. There TypenameMetricAdapter reads __typename, rewinds, and hands the
 * same object to IdInvitationsAdapter for id and the invitation list. Each list entry goes through
 * CreatedAtReceiverAdapter, whose receiver object is also buffered, so TypenameReceiverAdapter can
 * read __typename and then rewind for ReceiverFieldsAdapters. On write, the split pieces are
 * emitted back into a single JSON object at each level.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.ReceiverFieldsAdapters

object CurrentPlayerAdapters {
  object CurrentPlayerAdapter : Adapter<SentInvitationsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SentInvitationsQuery.Data =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SentInvitationsQuery.Data,
    ) {
      write(writer, adapters, value)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SentInvitationsQuery.Data,
    ) {
      writer.name("ngpCurrentPlayer")
      // obj(true) buffers the player object so that TypenameMetricAdapter.read can rewind it;
      // nullable() writes null when ngpCurrentPlayer is null.
      TypenameMetricAdapter.obj(true).nullable().toJson(writer, adapters, value.ngpCurrentPlayer)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SentInvitationsQuery.Data {
      var ngpCurrentPlayer: SentInvitationsQuery.NgpCurrentPlayer? = null

      // The loop runs until selectName returns something other than 0; an absent ngpCurrentPlayer
      // leaves the variable null, which Data accepts without error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpCurrentPlayer =
              TypenameMetricAdapter.obj(true).nullable().fromJson(reader,
              adapters)
          else -> break
        }
      }

      return SentInvitationsQuery.Data(
        ngpCurrentPlayer = ngpCurrentPlayer
      )
    }
  }

  object CreatedAtReceiverAdapter : Adapter<SentInvitationsQuery.FriendshipSentInvitation> {
    /**
     * selectName gives 0 for createdAt and 1 for receiver; reordering this list without changing
     * the when branches would store each value in the other variable.
     */
    private val RESPONSE_NAMES: List<String> = listOf("createdAt", "receiver")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SentInvitationsQuery.FriendshipSentInvitation =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SentInvitationsQuery.FriendshipSentInvitation,
    ) {
      write(writer, adapters, value)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SentInvitationsQuery.FriendshipSentInvitation,
    ) {
      writer.name("createdAt")
      AnyAdapter.toJson(writer, adapters, value.createdAt)
      writer.name("receiver")
      TypenameReceiverAdapter.obj(true).toJson(writer, adapters, value.receiver)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SentInvitationsQuery.FriendshipSentInvitation {
      var createdAt: Any? = null
      var receiver: SentInvitationsQuery.Receiver? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createdAt = AnyAdapter.fromJson(reader, adapters)
          1 -> receiver = TypenameReceiverAdapter.obj(true).fromJson(reader, adapters)
          else -> break
        }
      }

      // createdAt and receiver are required: if either was never seen, missingField raises an
      // error naming it instead of building a partial invitation.
      return SentInvitationsQuery.FriendshipSentInvitation(
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        receiver = receiver ?: missingField(reader, "receiver")
      )
    }
  }

  /**
   * Reads the player object in two passes over the same buffered JSON: one here for __typename and
   * one in IdInvitationsAdapter for the rest.
   */
  object TypenameMetricAdapter : Adapter<SentInvitationsQuery.NgpCurrentPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SentInvitationsQuery.NgpCurrentPlayer =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SentInvitationsQuery.NgpCurrentPlayer,
    ) {
      write(writer, adapters, value)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SentInvitationsQuery.NgpCurrentPlayer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // IdInvitationsAdapter writes id and friendshipSentInvitations straight into this same
      // object, so playerFields appears flattened beside __typename rather than under its own key.
      IdInvitationsAdapter.write(writer, adapters, value.playerFields)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SentInvitationsQuery.NgpCurrentPlayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated __typename key overwrites the earlier value, so the last one wins.
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // Read the same object again from its start for the remaining fields
      reader.rewind()
      // This second pass relies on the reader being buffered, which CurrentPlayerAdapter arranges
      // with obj(true).
      val playerFields = IdInvitationsAdapter.read(reader, adapters)

      // For example, {"__typename":"P","id":"7","friendshipSentInvitations":[]} yields __typename
      // P and playerFields with id 7 and an empty list.
      return SentInvitationsQuery.NgpCurrentPlayer(
        __typename = __typename ?: missingField(reader, "__typename"),
        playerFields = playerFields
      )
    }
  }

  object IdInvitationsAdapter : Adapter<SentInvitationsQuery.PlayerFields> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "friendshipSentInvitations")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SentInvitationsQuery.PlayerFields =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SentInvitationsQuery.PlayerFields,
    ) {
      write(writer, adapters, value)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SentInvitationsQuery.PlayerFields,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("friendshipSentInvitations")
      // Each invitation is unbuffered; CreatedAtReceiverAdapter reads its fields in a single pass,
      // and only the nested receiver is buffered.
      CreatedAtReceiverAdapter.obj().list().toJson(writer, adapters, value.friendshipSentInvitations)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SentInvitationsQuery.PlayerFields {
      var id: String? = null
      var friendshipSentInvitations: List<SentInvitationsQuery.FriendshipSentInvitation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, adapters)
          1 -> friendshipSentInvitations =
              CreatedAtReceiverAdapter.obj().list().fromJson(reader, adapters)
          else -> break
        }
      }

      // An empty invitation array is non-null and passes; only an absent id or
      // friendshipSentInvitations triggers missingField.
      return SentInvitationsQuery.PlayerFields(
        id = id ?: missingField(reader, "id"),
        friendshipSentInvitations = friendshipSentInvitations ?: missingField(reader, "friendshipSentInvitations")
      )
    }
  }

  /**
   * Mirrors TypenameMetricAdapter for the receiver object, delegating everything except __typename
   * to ReceiverFieldsAdapters.ReceiverFieldsAdapter.
   */
  object TypenameReceiverAdapter : Adapter<SentInvitationsQuery.Receiver> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SentInvitationsQuery.Receiver =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SentInvitationsQuery.Receiver,
    ) {
      write(writer, adapters, value)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SentInvitationsQuery.Receiver,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // The fragment fields are written into the same receiver object after __typename, matching
      // the flattened shape that read gets back through rewind.
      ReceiverFieldsAdapters.ReceiverFieldsAdapter.write(writer, adapters, value.receiverFields)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SentInvitationsQuery.Receiver {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // Read the same object again from its start for the fragment fields
      reader.rewind()
      // Depends on CreatedAtReceiverAdapter reading the receiver with obj(true), which makes this
      // rewind possible.
      val receiverFields = ReceiverFieldsAdapters.ReceiverFieldsAdapter.read(reader, adapters)

      return SentInvitationsQuery.Receiver(
        __typename = __typename ?: missingField(reader, "__typename"),
        receiverFields = receiverFields
      )
    }
  }
}
