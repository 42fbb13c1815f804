/*
 * Turns the JSON response of NgpPlayersOperation into its data classes and writes them back out.
 * DataAdapter reads the ngpPlayers array and passes each element, buffered, to
 * PlayerResultAdapter. PlayerResultAdapter reads __typename, then rewinds so the member adapter
 * whose type matches can read the same object again. The two error adapters hand their optional
 * localizedDescription object to MetricAdapter or PlayerAdapter. Rewinding works only because
 * DataAdapter buffers each element with obj(true), so the adapters further down should be reached
 * through it. Each toJson mirrors its fromJson and writes every member's fields into the single
 * element object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersOperation

public object NgpPlayersOperationResponseAdapter {
  public object DataAdapter : Adapter<NgpPlayersOperation.Data> {
    /**
     * selectName returns the position of a name in this list, and the when branches match on that
     * position, so reordering the list would send values to the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpPlayers")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayersOperation.Data {
        // Stays null when the response has no ngpPlayers key, which gives a Data with a null list.
        var metric: List<NgpPlayersOperation.NgpPlayer>? = null
      // The loop reads names until selectName returns a value that no branch matches, which ends
      // it.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each player object so that PlayerResultAdapter can rewind over it,
          // and nullable() lets a JSON null array through as null.
          0 -> metric = PlayerResultAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NgpPlayersOperation.Data(
        ngpPlayers = metric
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpPlayersOperation.Data
    ) {
      // Uses the same adapter chain as fromJson, so a null list is written as JSON null.
      writer.name("ngpPlayers")
      PlayerResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPlayers)
    }
  }

  /**
   * Reads the description object of the not-found error, whose only field is the nullable string
   * value.
   */
  public object MetricAdapter : Adapter<NgpPlayersOperation.NotFoundLocalizedDescription> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayersOperation.NotFoundLocalizedDescription {
        // Stays null both when the value key is absent and when it holds JSON null.
        var metric: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> metric = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NgpPlayersOperation.NotFoundLocalizedDescription(
        value = metric
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpPlayersOperation.NotFoundLocalizedDescription
    ) {
      // value is always written, as JSON null when the property is null.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Has the same shape as MetricAdapter but builds the description type of the lookup error.
   */
  public object PlayerAdapter : Adapter<NgpPlayersOperation.LookupErrorLocalizedDescription> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayersOperation.LookupErrorLocalizedDescription {
        var metric: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> metric = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NgpPlayersOperation.LookupErrorLocalizedDescription(
        value = metric
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpPlayersOperation.LookupErrorLocalizedDescription
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads one list element whose __typename decides which of three members is filled.
   */
  public object PlayerResultAdapter : Adapter<NgpPlayersOperation.NgpPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayersOperation.NgpPlayer {
        // __typename is required here because no member can be chosen without it, so its absence
        // fails with IllegalStateException.
        var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename: String = typename
        ?: throw IllegalStateException("__typename was not found")

        // The typename decides which of the concrete members is read from the rewound object
        var metric: NgpPlayersOperation.OnNGPPlayer? = null
        // Each check compares the read __typename with one type on its own, so every member whose
        // type matches is filled and the rest stay null. For example, __typename
        // NGPPlayerLookupError leaves metric and notFoundError null and sets only lookupError.
        if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has already consumed part of the object, so rewinding returns to its
        // start and the member adapter reads every field it needs.
        reader.rewind()
        metric = NgpPlayerAdapter.fromJson(reader, customScalarAdapters)
      } else {
        metric = null
      }
        var notFoundError: NgpPlayersOperation.OnNGPPlayerNotFoundError? = null
        if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        notFoundError = NgpPlayerNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
      } else {
        notFoundError = null
      }
        var lookupError: NgpPlayersOperation.OnNGPPlayerLookupError? = null
        if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        lookupError = NgpPlayerLookupErrorAdapter.fromJson(reader, customScalarAdapters)
      } else {
        lookupError = null
      }
      return NgpPlayersOperation.NgpPlayer(
        __typename = __typename,
        onNGPPlayer = metric,
        onNGPPlayerNotFoundError = notFoundError,
        onNGPPlayerLookupError = lookupError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpPlayersOperation.NgpPlayer
    ) {
      // Members write their fields straight into this object after __typename, not as nested
      // values.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Members that are null write nothing.
      if (value.onNGPPlayer != null) {
        NgpPlayerAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayer)
      }
      if (value.onNGPPlayerNotFoundError != null) {
        NgpPlayerNotFoundErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerNotFoundError)
      }
      if (value.onNGPPlayerLookupError != null) {
        NgpPlayerLookupErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerLookupError)
      }
    }
  }

  /**
   * Reads the player member, made of __typename plus five fragments that are each parsed from the
   * whole object.
   */
  public object NgpPlayerAdapter : Adapter<NgpPlayersOperation.OnNGPPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayersOperation.OnNGPPlayer {
        var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every fragment reads the same object again from its start
      reader.rewind()
      // The first pass collects only __typename, and if it was absent, missingField fails only
      // after all five fragments have been read.
      val firstPlayerFragment: com.netflix.nfgsdk.internal.graphql.data.fragment.FirstPlayerFragment = com.netflix.nfgsdk.internal.graphql.data.fragment.FirstPlayerFragmentAdapters.FirstPlayerFragmentAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val secondPlayerFragment: com.netflix.nfgsdk.internal.graphql.data.fragment.SecondPlayerFragment = com.netflix.nfgsdk.internal.graphql.data.fragment.SecondPlayerFragmentAdapters.SecondPlayerFragmentAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val thirdPlayerFragment: com.netflix.nfgsdk.internal.graphql.data.fragment.ThirdPlayerFragment = com.netflix.nfgsdk.internal.graphql.data.fragment.ThirdPlayerFragmentAdapters.ThirdPlayerFragmentAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val fourthPlayerFragment: com.netflix.nfgsdk.internal.graphql.data.fragment.FourthPlayerFragment = com.netflix.nfgsdk.internal.graphql.data.fragment.FourthPlayerFragmentAdapters.FourthPlayerFragmentAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val fifthPlayerFragment: com.netflix.nfgsdk.internal.graphql.data.fragment.FifthPlayerFragment = com.netflix.nfgsdk.internal.graphql.data.fragment.FifthPlayerFragmentAdapters.FifthPlayerFragmentAdapter.fromJson(reader, customScalarAdapters)
      // missingField throws when __typename never appeared, so a returned value always carries a
      // typename.
      return NgpPlayersOperation.OnNGPPlayer(
        __typename = typename ?: missingField(reader, "__typename"),
        firstPlayerFragment = firstPlayerFragment,
        secondPlayerFragment = secondPlayerFragment,
        thirdPlayerFragment = thirdPlayerFragment,
        fourthPlayerFragment = fourthPlayerFragment,
        fifthPlayerFragment = fifthPlayerFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpPlayersOperation.OnNGPPlayer
    ) {
      // Each fragment adapter then adds its fields to the same object, in the order in which they
      // were read.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.netflix.nfgsdk.internal.graphql.data.fragment.FirstPlayerFragmentAdapters.FirstPlayerFragmentAdapter.toJson(writer, customScalarAdapters, value.firstPlayerFragment)
      com.netflix.nfgsdk.internal.graphql.data.fragment.SecondPlayerFragmentAdapters.SecondPlayerFragmentAdapter.toJson(writer, customScalarAdapters, value.secondPlayerFragment)
      com.netflix.nfgsdk.internal.graphql.data.fragment.ThirdPlayerFragmentAdapters.ThirdPlayerFragmentAdapter.toJson(writer, customScalarAdapters, value.thirdPlayerFragment)
      com.netflix.nfgsdk.internal.graphql.data.fragment.FourthPlayerFragmentAdapters.FourthPlayerFragmentAdapter.toJson(writer, customScalarAdapters, value.fourthPlayerFragment)
      com.netflix.nfgsdk.internal.graphql.data.fragment.FifthPlayerFragmentAdapters.FifthPlayerFragmentAdapter.toJson(writer, customScalarAdapters, value.fifthPlayerFragment)
    }
  }

  /**
   * Reads the not-found error member, where __typename and playerId are required and
   * localizedDescription is optional.
   */
  public object NgpPlayerNotFoundErrorAdapter : Adapter<NgpPlayersOperation.OnNGPPlayerNotFoundError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayersOperation.OnNGPPlayerNotFoundError {
        var typename: String? = null
        var playerId: String? = null
        // Holds the nested description and stays null when the key is absent or the value is JSON
        // null.
        var metric: NgpPlayersOperation.NotFoundLocalizedDescription? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns JSON null into null; otherwise MetricAdapter reads the nested object.
          2 -> metric = MetricAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws when typename or playerId never appeared: for example
      // {"__typename":"NGPPlayerNotFoundError"} with no playerId fails here.
      return NgpPlayersOperation.OnNGPPlayerNotFoundError(
        __typename = typename ?: missingField(reader, "__typename"),
        playerId = playerId ?: missingField(reader, "playerId"),
        localizedDescription = metric
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpPlayersOperation.OnNGPPlayerNotFoundError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("localizedDescription")
      // localizedDescription is always written, as JSON null when the property is null.
      MetricAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }

  /**
   * Follows the same fields and rules as NgpPlayerNotFoundErrorAdapter, but the description goes
   * through PlayerAdapter and the result is the lookup error type.
   */
  public object NgpPlayerLookupErrorAdapter : Adapter<NgpPlayersOperation.OnNGPPlayerLookupError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayersOperation.OnNGPPlayerLookupError {
        var typename: String? = null
        var playerId: String? = null
        var localizedDescription: NgpPlayersOperation.LookupErrorLocalizedDescription? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // A missing key or JSON null leaves localizedDescription null.
          2 -> localizedDescription = PlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // typename and playerId must have been read, or missingField throws before the object is
      // built.
      return NgpPlayersOperation.OnNGPPlayerLookupError(
        __typename = typename ?: missingField(reader, "__typename"),
        playerId = playerId ?: missingField(reader, "playerId"),
        localizedDescription = localizedDescription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpPlayersOperation.OnNGPPlayerLookupError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("localizedDescription")
      // Writes the nested description, or JSON null when there is none.
      PlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }
}
